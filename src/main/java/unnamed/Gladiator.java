package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * One gladiator: race, rolled attributes (Str, Dex, MP, HP), weapon skills, gear, spell, league
 * record and its state in a battle. Writes itself into a record and reads itself back.
 */
public final class Gladiator implements Persistable, Named, Countable {
    /**
     * name is the title paired with the race, and label is what lists show through getName. Both
     * start as the given name.
     */
    public String name = "";
    public String label = "";
    public Race race;
    public int age;
    public int salary;
    public int price;
    public int teamId;
    /** Id of the team the gladiator left for the free agents. */
    public int rank;
    /** 0 idle this month, 1 fought this month. */
    public int status;
    public int injuryMonths;
    public int fights;
    /** Knockouts this year and all time. */
    public int winStreak;
    public int totalWins;
    /** Times knocked out. */
    public int knockdowns;
    public int strength;
    public int dexterity;
    public int maxHealth;
    public int maxMana;
    public int health;
    public int mana;
    public WeaponSkillList skills;
    public RatedSkill dodge;
    public RatedSkill resistance;
    /** Casting skill; null until a spell is learnt. */
    public RatedSkill casting;
    public Gear meleeWeapon;
    public Gear missileWeapon;
    public Armour armour;
    /**
     * Whenever spell is set, casting must be set too: computeRating and writeTo read casting
     * without a null check.
     */
    public Spell spell;
    public GladiatorGraphics graphics;
    public Point position = new Point(0, 0);
    public FighterMarks marks = new FighterMarks();
    /** The ActiveSpells acting on the gladiator in a battle. */
    public Vector activeEffects = new Vector();
    /** Crossbow loaded. */
    public boolean loaded = true;
    public boolean hasActed;
    public int selected;
    /** Sort key that the stat sorts set before ElementSorter runs. */
    public int sortKey;

    /**
     * Scratch fields shared by every gladiator. A loop over index must not call another method
     * that loops over index, and gladiators must not be used from two threads at once.
     */
    private static int index;
    private static int total;
    private static WeaponSkill best;
    private static ActiveSpell effect;

    public Gladiator() {
    }

    /**
     * Rolls Str, Dex, MP and HP from the race's four dice and gives the race's skill entries.
     */
    public Gladiator(Race race, String name) {
        this.race = race;
        this.name = name;
        this.label = name;
        // Race dice in order: first Str, second Dex, third MP, fourth HP. Health and mana then
        // start full.
        strength = race.stats.first.roll();
        dexterity = race.stats.second.roll();
        maxMana = race.stats.third.roll();
        maxHealth = race.stats.fourth.roll();
        health = maxHealth;
        mana = maxMana;
        skills = SkillFactory.buildSkills();
        // Dodge starts at Dex and resistance at MP.
        dodge = new RatedSkill(dexterity, 0);
        resistance = new RatedSkill(maxMana, 0);
        RaceBonuses.applyEntries(this);
        meleeWeapon = MeleeWeapons.unarmed();
        graphics = new GladiatorGraphics(race);
    }

    public final String getName() {
        return label;
    }

    public final int getCount() {
        return sortKey;
    }

    public final String getTitle() {
        return name;
    }

    public final String getFullTitle() {
        return new StringBuffer().append(name).append(" the ").append(race.name).toString();
    }

    public final String getAttributes() {
        return new StringBuffer().append("Str:").append(strength).append(StatFormat.formatStat(getEffectiveStrength() - strength))
                .append(" Dex:").append(dexterity).append(" HP:").append(maxHealth).append(" MP:").append(maxMana).toString();
    }

    // ---- league record ----

    public final boolean isInjured() {
        return injuryMonths > 0;
    }

    public final void healInjuryDay() {
        if (injuryMonths > 0) {
            injuryMonths--;
        }
    }

    public final void clearInjury() {
        injuryMonths = 0;
    }

    public final boolean isRetired() {
        return age > 35;
    }

    public final void incrementAge() {
        age++;
    }

    public final void resetStreak() {
        winStreak = 0;
    }

    /**
     * Price from the overall rating less the race's cost percent, falling after age 30; salary is
     * a twentieth of it, as the league's monthly pay reckons salaries of some 15 gp.
     */
    public final void refreshPrice() {
        // Example: rating 200 and race cost 10 give 200 * 2 * 90 / 100 = 360 gp. At age 33 that
        // becomes 360 * 7 / 10 = 252, and salary is 252 / 20 = 12. Each division truncates.
        price = computeRating(true) * 2 * (100 - race.cost) / 100;
        // Past 30 each year takes a tenth off, so age 35 halves the price.
        if (age > 30) {
            price = price * (40 - age) / 10;
        }
        salary = price / 20;
    }

    public final int getPrice() {
        return price;
    }

    public final int getSaleValue() {
        return price / 2;
    }

    public final boolean canTrain() {
        return status == 0 && !isInjured();
    }

    /**
     * 1 fighter, 2 archer, 3 caster: the largest of Str, Dex and MP.
     */
    public final int getStyle() {
        // MP must beat both others strictly. A tie between Dex and Str counts as fighter.
        if (maxMana > strength && maxMana > dexterity) {
            return 3;
        }
        if (dexterity > strength) {
            return 2;
        }
        return 1;
    }

    /**
     * Attributes and skills summed; with gear adds the weapons' and armour's worth.
     */
    public final int computeRating(boolean withGear) {
        // Melee counts both hit and block, missile only hit. The result is built in the shared
        // total field.
        total = strength + dexterity + maxHealth + maxMana + getBestMeleeSkill().hit.rating
                + getBestMeleeSkill().block.rating + getBestMissileSkill().hit.rating + dodge.rating + resistance.rating;
        if (spell != null) {
            // A level 3 spell adds 15 on top of the casting rating.
            total += casting.rating + 5 * spell.level;
        }
        if (withGear) {
            // Each gp of weapon cost and each point of armour class counts five. Armour class
            // includes active ward effects, so the rating shifts during a battle.
            total += 5 * meleeWeapon.getCost() + 5 * getArmorClass();
            if (missileWeapon != null) {
                total += 5 * missileWeapon.getCost();
            }
        }
        return total;
    }

    // ---- skills ----

    public final WeaponSkill findBestSkill(WeaponType type) {
        return skills.findById(type.value);
    }

    /** Best melee weapon skill (spear to mace) by hit. */
    public final WeaponSkill getBestMeleeSkill() {
        return bestSkill(1, 4);
    }

    /** Best missile skill (bow or crossbow) by hit. */
    public final WeaponSkill getBestMissileSkill() {
        return bestSkill(5, 6);
    }

    private WeaponSkill bestSkill(int first, int last) {
        // Ties keep the lower index, so the first skill in the range wins.
        best = skills.get(first);
        for (index = first + 1; index <= last; index++) {
            if (skills.get(index).hit.rating > best.hit.rating) {
                best = skills.get(index);
            }
        }
        return best;
    }

    public final WeaponSkill getWeaponSkill() {
        return skills.findById(meleeWeapon.category);
    }

    public final RatedSkill getWeaponStat() {
        return getWeaponSkill().hit;
    }

    public final RatedSkill getWeaponBonusStat() {
        return getWeaponSkill().block;
    }

    public final RatedSkill getOffHandStat() {
        if (missileWeapon == null) {
            // No missile weapon gives null here, so callers must check for it.
            return null;
        }
        return skills.findById(missileWeapon.category).hit;
    }

    /**
     * Casting skill plus the race's gift for that spell target type (1 bolt ... 7 drain).
     */
    public final int getSpellRating(int targetType) {
        if (casting == null) {
            // Without a casting skill only the race bonus counts.
            return RaceBonuses.lookupValue(this, targetType);
        }
        return casting.rating + RaceBonuses.lookupValue(this, targetType);
    }

    public final boolean hasSpell() {
        return spell != null;
    }

    // ---- gear ----

    public final Item getAccessory(int category) {
        // Category 7 is armour and weapon group 2 the missile slot. Everything else, the fist
        // included, is the melee slot.
        if (category == 7) {
            return armour;
        }
        if (WeaponType.getGroup(category) == 2) {
            return missileWeapon;
        }
        return meleeWeapon;
    }

    public final boolean hasEquipment(int category) {
        return !Items.isNone(getAccessory(category));
    }

    /**
     * Gold the item now in that slot sells for, 0 when the slot is empty.
     */
    public final int getSlotResaleValue(int category) {
        if (Items.isNone(getAccessory(category))) {
            return 0;
        }
        return getAccessory(category).getResaleValue();
    }

    /**
     * Puts the item in its slot; the caller sells the one it replaces.
     */
    public final void equip(Item item) {
        if (item.category == 7) {
            armour = (Armour) item;
        } else if (WeaponType.getGroup(item.category) == 2) {
            missileWeapon = (Gear) item;
        } else {
            meleeWeapon = (Gear) item;
        }
    }

    public final Armour getArmour() {
        return armour;
    }

    public final boolean canSell(int saleType) {
        switch (saleType) {
        case 1:
            // Items.isNone counts a price of 0 as no item, so a melee weapon priced 0 cannot be
            // sold.
            return !Items.isNone(meleeWeapon);
        case 2:
            return missileWeapon != null;
        default:
            return armour != null;
        }
    }

    public final int getMeleeSaleValue() {
        return meleeWeapon.getResaleValue();
    }

    public final int getMissileSaleValue() {
        return missileWeapon.getResaleValue();
    }

    public final int getArmourSaleValue() {
        return armour.getResaleValue();
    }

    /**
     * The melee weapon's dice with the strength bonus, e.g. "2d6+3".
     */
    public final String getMeleeDamage() {
        return meleeWeapon.stats.describe(getStrengthDamage());
    }

    /** Damage added by strength above 10 for fist, spear, sword, axe and mace. */
    private int getStrengthDamage() {
        return WeaponType.getBonusSteps(getEffectiveStrength() - 10, meleeWeapon.category);
    }

    /** Weapon dice, strength bonus and the race's damage percent. */
    public final int rollMeleeDamage() {
        // Example: a roll of 7, strength bonus 2 and race damage 20 give (7 + 2) * 120 / 100 = 10,
        // truncated.
        return (meleeWeapon.stats.roll() + getStrengthDamage()) * (100 + race.damage) / 100;
    }

    public final int rollMissileDamage() {
        return missileWeapon.stats.roll();
    }

    // ---- battle ----

    public final boolean isAlive() {
        return health > 0;
    }

    public final boolean isDamaged() {
        return health < maxHealth;
    }

    public final int getDamage() {
        return maxHealth - health;
    }

    /**
     * Takes damage less armour (never below 0); returns the damage taken.
     */
    public final int takeHit(int damage) {
        // Example: 7 damage against armour class 3 deals 4. The returned value is not cut to the
        // health left, so it can exceed what the gladiator had.
        damage -= getArmorClass();
        if (damage < 0) {
            damage = 0;
        }
        health -= damage;
        if (health < 0) {
            health = 0;
        }
        return damage;
    }

    public final void heal(int amount) {
        health += amount;
        if (health > maxHealth) {
            health = maxHealth;
        }
    }

    /** Health and mana back to full after a battle. */
    public final void heal() {
        health = maxHealth;
        mana = maxMana;
    }

    public final void beginTurn() {
        hasActed = false;
    }

    public final void endTurn() {
        hasActed = true;
    }

    /** Armour protection plus ward effects. */
    public final int getArmorClass() {
        if (armour == null) {
            return effectPower(4);
        }
        return armour.protection + effectPower(4);
    }

    /** Strength plus might effects. */
    public final int getEffectiveStrength() {
        return strength + effectPower(5);
    }

    private int effectPower(int targetType) {
        int sum = 0;
        // Every effect of the type adds its damage, so two effects of one type stack.
        for (index = 0; index < activeEffects.size(); index++) {
            effect = (ActiveSpell) activeEffects.elementAt(index);
            if (effect.spell.targetType == targetType) {
                sum += effect.spell.damage;
            }
        }
        return sum;
    }

    public final ActiveSpell findEffect(int targetType) {
        for (index = 0; index < activeEffects.size(); index++) {
            effect = (ActiveSpell) activeEffects.elementAt(index);
            // Only the first matching effect is returned.
            if (effect.spell.targetType == targetType) {
                return effect;
            }
        }
        return null;
    }

    public final boolean hasEffectOf(Spell spell) {
        return findEffect(spell.targetType) != null;
    }

    public final void addEffect(Spell spell) {
        activeEffects.addElement(new ActiveSpell(spell));
    }

    /** One turn passes for every effect; the expired ones go. */
    public final void tickEffects() {
        // Walks backwards so that removing an element does not skip the next one.
        for (index = activeEffects.size() - 1; index >= 0; index--) {
            if (((ActiveSpell) activeEffects.elementAt(index)).tick()) {
                activeEffects.removeElementAt(index);
            }
        }
    }

    public final void clearEffects() {
        activeEffects.removeAllElements();
    }

    /**
     * Ready for a battle: full health and mana, crossbow loaded, no spell effects; the fight is
     * counted and marks the gladiator as fighting this month.
     */
    public final void resetForFight() {
        // This also counts a fight and sets status 1, so canTrain is false until status returns to
        // 0.
        heal();
        loaded = true;
        clearEffects();
        status = 1;
        fights++;
    }

    public final void setPosition(int x, int y) {
        position.setPosition(x, y);
    }

    public final void setPosition(Point point) {
        position.copyFrom(point);
    }

    // ---- record ----

    public final void writeTo(DataOutputStream stream) throws IOException {
        // The order here must match readFrom exactly, because the record has no field names.
        stream.writeUTF(name);
        stream.writeUTF(label);
        stream.writeInt(race.id);
        stream.writeInt(age);
        stream.writeInt(salary);
        stream.writeInt(price);
        stream.writeInt(teamId);
        stream.writeInt(rank);
        stream.writeInt(status);
        stream.writeInt(injuryMonths);
        stream.writeInt(fights);
        stream.writeInt(winStreak);
        stream.writeInt(totalWins);
        stream.writeInt(knockdowns);
        stream.writeInt(strength);
        stream.writeInt(dexterity);
        stream.writeInt(maxHealth);
        stream.writeInt(maxMana);
        stream.writeInt(health);
        stream.writeInt(mana);
        // Two ratings for each skill in the list. readFrom builds a fresh list from SkillFactory
        // and reads by its size, so both sides must have the same count.
        for (index = 0; index < skills.size(); index++) {
            skills.get(index).hit.writeTo(stream);
            skills.get(index).block.writeTo(stream);
        }
        dodge.writeTo(stream);
        resistance.writeTo(stream);
        stream.writeInt(meleeWeapon.category);
        stream.writeInt(meleeWeapon.id);
        // -1 marks an empty slot or no spell, and Items.create turns it back into null.
        stream.writeInt(missileWeapon == null ? -1 : missileWeapon.category);
        stream.writeInt(missileWeapon == null ? -1 : missileWeapon.id);
        // Armour writes only its id, and readFrom supplies category 7.
        stream.writeInt(armour == null ? -1 : armour.id);
        stream.writeInt(spell == null ? -1 : spell.id);
        // The casting skill is written only with a spell, as readFrom expects.
        if (spell != null) {
            casting.writeTo(stream);
        }
    }

    /**
     * Reads what writeTo wrote, in the same order. Position, marks, effects and other battle state
     * are not in the record and keep their current values.
     */
    public final void readFrom(DataInputStream stream) throws IOException {
        name = stream.readUTF();
        label = stream.readUTF();
        race = RaceList.getRace(stream.readInt());
        age = stream.readInt();
        salary = stream.readInt();
        price = stream.readInt();
        teamId = stream.readInt();
        rank = stream.readInt();
        status = stream.readInt();
        injuryMonths = stream.readInt();
        fights = stream.readInt();
        winStreak = stream.readInt();
        totalWins = stream.readInt();
        knockdowns = stream.readInt();
        strength = stream.readInt();
        dexterity = stream.readInt();
        maxHealth = stream.readInt();
        maxMana = stream.readInt();
        health = stream.readInt();
        mana = stream.readInt();
        // A fresh skill list supplies the count and the slots that the saved ratings go into.
        skills = SkillFactory.buildSkills();
        for (index = 0; index < skills.size(); index++) {
            skills.get(index).hit.readFrom(stream);
            skills.get(index).block.readFrom(stream);
        }
        dodge = new RatedSkill(0, 0);
        dodge.readFrom(stream);
        resistance = new RatedSkill(0, 0);
        resistance.readFrom(stream);
        // Java evaluates arguments left to right, so category is read before id, the same order
        // they were written in.
        meleeWeapon = (Gear) Items.create(stream.readInt(), stream.readInt());
        missileWeapon = (Gear) Items.create(stream.readInt(), stream.readInt());
        armour = (Armour) Items.create(7, stream.readInt());
        spell = SpellCatalog.getSpell(stream.readInt());
        casting = null;
        if (spell != null) {
            casting = new RatedSkill(0, 0);
            casting.readFrom(stream);
        }
        // Graphics are not saved and are rebuilt from the race.
        graphics = new GladiatorGraphics(race);
    }
}
