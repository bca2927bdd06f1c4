package unnamed;

import java.util.Vector;

/**
 * A race (character class): its four attribute dice (Str, Dex, MP, HP), the skill entries and
 * spell pairs SkillSetup gives it, and its price and damage percentages.
 */
public final class Race implements Named {
    public int id;
    public String name;
    public ActorSlots stats;
    public int voice;
    /** RaceWeaponBonus entries: a weapon type's hit and block raised. */
    public Vector entries = new Vector();
    /** RaceSpellBonus entries: a spell target type's rating raised. */
    public Vector pairs = new Vector();
    /** Percent taken off a recruit's price. */
    public int cost;
    /** Percent added to melee damage. */
    public int damage;

    /**
     * entries and pairs stay empty, and cost and damage stay 0, until they are set or added.
     */
    public Race(int id, String name, ActorSlots stats, int voice) {
        this.id = id;
        this.name = name;
        this.stats = stats;
        this.voice = voice;
    }

    public final void add(RaceWeaponBonus entry) {
        entries.addElement(entry);
    }

    public final void add(RaceSpellBonus pair) {
        pairs.addElement(pair);
    }

    public final String getName() {
        return name;
    }
}
