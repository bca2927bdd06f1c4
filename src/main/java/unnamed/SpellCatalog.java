/*
 * Each family's create method takes a level from 1 to its count field, and getSpell routes a
 * two-digit id to one of them by its tens digit, so ids 11 to 18 are bolts and 71 to 78 drains.
 */
package unnamed;

/**
 * Static tables for bolt, drain, heal, pig, ward and might spells; every array is indexed by level
 * minus one, so the valid bolt and drain levels run from 1 to 8.
 */
public final class SpellCatalog {

    /**
     * Matches the length of each bolt array; a level above it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int levelBoltCount = 8;

    private static String[] boltNames = {"Water Bolt", "Mud Bolt", "Snow Bolt", "Sand Bolt", "Ice Bolt", "Rock Bolt", "Iron Bolt", "Mage Bolt"};

    private static int[] boltPriceLevels = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] boltMpCosts = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] boltRanges = {3, 3, 3, 3, 3, 3, 3, 3};

    private static int[] boltDurations = {0, 0, 0, 0, 0, 0, 0, 0};

    private static String[] boltDescriptions = {"This spell hits the target like a bolt made of water.", "This spell hits the target like a bolt made of mud.", "This spell hits the target like a bolt made of snow.", "This spell hits the target like a bolt made of sand.", "This spell hits the target like a bolt made of ice.", "This spell hits the target like a bolt made of rock.", "This spell hits the target like a bolt made of iron.", "This spell hits the target like a bolt conjured by a true Mage."};

    /**
     * Example: level 3 reads index 2, Snow Bolt, costing 3 MP with range 3, duration 0 and price
     * level 3; the 1 in the third argument is the tens digit getSpell sends to this method.
     */
    public static Spell createBolt(int level) {
        // boltMpCosts and boltPriceLevels hold the same values now, but they go to different argument
        // positions of Spell.create.
        return Spell.create(level, 1, 1, boltNames[level - 1], boltMpCosts[level - 1], boltRanges[level - 1], boltDurations[level - 1], boltPriceLevels[level - 1], boltDescriptions[level - 1]);
    }

    /**
     * Same length, 8, as every drain array.
     */
    public static int drainCount = 8;

    private static String[] drainNames = {"Gnome Drain", "Imp Drain", "Elf Drain", "Orc Drain", "Ninja Drain", "Gnoll Drain", "Sumo Drain", "Full Drain"};

    private static int[] drainPriceLevels = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] drainMpCosts = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] drainRanges = {2, 2, 2, 2, 2, 2, 2, 2};

    private static int[] drainDurations = {0, 0, 0, 0, 0, 0, 0, 0};

    private static String[] drainDescriptions = {"Drains a such amount of HP to caster that can exhaust Gnome.", "Drains a such amount of HP to caster that can exhaust Imp.", "Drains a such amount of HP to caster that can exhaust Elf.", "Drains a such amount of HP to caster that can exhaust Orc.", "Drains a such amount of HP to caster that can exhaust Ninja.", "Drains a such amount of HP to caster that can exhaust Gnoll.", "Drains a such amount of HP to caster that can exhaust Sumo.", "Drains a such amount of HP to caster that fully exhausts any gladiator."};

    /**
     * Same level range, 1 to 8, as createBolt.
     */
    public static Spell createDrain(int level) {
        // Drain shares 1 with bolt in the second argument and differs in the third, 7, the tens
        // digit under which getSpell finds it; its range is 2 rather than 3.
        return Spell.create(level, 1, 7, drainNames[level - 1], drainMpCosts[level - 1], drainRanges[level - 1], drainDurations[level - 1], drainPriceLevels[level - 1], drainDescriptions[level - 1]);
    }

    /**
     * Bounds heal levels 1 to 6, the length of each heal array.
     */
    public static int healCount = 6;

    private static String[] healNames = {"Cure Bruises", "Cure Wounds", "Heal", "Greater Heal", "Mass Heal", "Full Heal"};

    private static int[] healPowers = {5, 10, 15, 20, 30, 50};

    private static int[] healMpCosts = {2, 3, 4, 5, 6, 8};

    private static String[] healDescriptions = {"Heals a few bruises of an ally.", "Closes the wounds of an ally.", "Heals an ally well.", "Heals an ally almost from any wound.", "Heals an ally like the best of the healers.", "Heals an ally from the brink of death."};

    /**
     * Heals carry their power (health restored), so they are PowerSpells.
     */
    public static Spell createHealSpell(int level) {
        // Example: level 4 is Greater Heal with power 20 and 5 MP; init receives the level last,
        // and the description is assigned separately from the table.
        Spell spell = new PowerSpell(0, 2, 0, healNames[level - 1], healPowers[level - 1], level, null).init(2, 2, healMpCosts[level - 1], 0, level);
        spell.description = healDescriptions[level - 1];
        return spell;
    }

    /**
     * Five pig levels; pigMpCosts and pigNames each hold five entries.
     */
    public static int pigCount = 5;

    private static String[] pigNames = {"Pig Snout", "Pig Ears", "Pig Tail", "Half Pig", "Full Pig"};

    private static int[] pigMpCosts = {3, 4, 5, 6, 8};

    private static String[] pigDescriptions = {"Gives the target a pig snout; it forgets to fight for a turn.", "Gives the target pig ears; it stands stunned for two turns.", "Gives the target a curly tail; it stands stunned for three turns.", "Turns the target half into a pig for four turns.", "Turns the target into a pig for five turns."};

    /**
     * A pigged gladiator is stunned (effect 3) for its level in turns.
     */
    public static Spell createPigSpell(int level) {
        // Range is fixed at 3, duration is the level and price level is one above it: Full Pig,
        // level 5, costs 8 MP, lasts 5 and has price level 6.
        return Spell.create(level, 3, 3, pigNames[level - 1], pigMpCosts[level - 1], 3, level, level + 1, pigDescriptions[level - 1]);
    }

    public static int wardCount = 6;

    private static String[] wardNames = {"Ward of Leaves", "Ward of Bark", "Ward of Stone", "Ward of Iron", "Ward of Steel", "Ward of Light"};

    private static int[] wardMpCosts = {1, 2, 3, 4, 5, 6};

    private static String[] wardDescriptions = {"Covers an ally in leaves that soften blows.", "Covers an ally in bark.", "Makes an ally's skin hard as stone.", "Makes an ally's skin hard as iron.", "Makes an ally's skin hard as steel.", "Surrounds an ally with light that stops blows."};

    /**
     * A ward adds its level to the target's armour for five turns.
     */
    public static Spell createWardSpell(int level) {
        // Range 3 and duration 5 are the same for every ward; only the MP cost, price level and
        // text change, e.g. Ward of Stone at level 3 costs 3 MP.
        return Spell.create(level, 4, 4, wardNames[level - 1], wardMpCosts[level - 1], 3, 5, level, wardDescriptions[level - 1]);
    }

    public static int mightCount = 6;

    private static String[] mightNames = {"Might of Goblin", "Might of Orc", "Might of Gnoll", "Might of Troll", "Might of Minotaur", "Might of Giant"};

    private static int[] mightMpCosts = {1, 2, 3, 4, 5, 6};

    private static String[] mightDescriptions = {"Gives an ally the strength of a goblin.", "Gives an ally the strength of an orc.", "Gives an ally the strength of a gnoll.", "Gives an ally the strength of a troll.", "Gives an ally the strength of a minotaur.", "Gives an ally the strength of a giant."};

    /**
     * Might adds twice its level to the target's strength for five turns.
     */
    public static Spell createMightSpell(int level) {
        // Second argument 4 is shared with wards, third 5 matches getSpell's might digit; e.g.
        // Might of Giant at level 6 costs 6 MP and stores damage 12.
        Spell spell = Spell.create(level, 4, 5, mightNames[level - 1], mightMpCosts[level - 1], 3, 5, level, mightDescriptions[level - 1]);
        spell.damage = 2 * level;
        return spell;
    }

    /**
     * The spell with the id a saved gladiator names (targetType times 10 plus level); -1 gives null.
     */
    public static Spell getSpell(int id) {
        // Integer division and remainder split the id: 34 gives family 3 and level 4, Half Pig.
        // Tens 0 or 6 and anything above 7 fall to null, while a units digit of 0 or past the
        // family's count throws ArrayIndexOutOfBoundsException in the create method.
        switch (id / 10) {
        case 1:
            return createBolt(id % 10);
        case 2:
            return createHealSpell(id % 10);
        case 3:
            return createPigSpell(id % 10);
        case 4:
            return createWardSpell(id % 10);
        case 5:
            return createMightSpell(id % 10);
        case 7:
            return createDrain(id % 10);
        default:
            return null;
        }
    }
}
