package unnamed;

/**
 * Static tables for bolt and drain spells; every array is indexed by level minus one, so the valid
 * levels run from 1 to 8.
 */
public final class SpellCatalog2 {

    public static int levelBoltCount = 8;

    private static String[] boltNames = {"Water Bolt", "Mud Bolt", "Snow Bolt", "Sand Bolt", "Ice Bolt", "Rock Bolt", "Iron Bolt", "Mage Bolt"};

    private static int[] boltCosts = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] boltCosts2 = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] boltCooldowns = {3, 3, 3, 3, 3, 3, 3, 3};

    private static int[] boltTargets = {0, 0, 0, 0, 0, 0, 0, 0};

    private static String[] boltDescriptions = {"This spell hits the target like a bolt made of water.", "This spell hits the target like a bolt made of mud.", "This spell hits the target like a bolt made of snow.", "This spell hits the target like a bolt made of sand.", "This spell hits the target like a bolt made of ice.", "This spell hits the target like a bolt made of rock.", "This spell hits the target like a bolt made of iron.", "This spell hits the target like a bolt conjured by a true Mage."};

    /**
     * Level 0 or anything above 8 throws ArrayIndexOutOfBoundsException.
     */
    public static Spell createBolt(int level) {
        // boltCosts2 and boltCosts hold the same values now, but they go to different argument
        // positions of Spell.create.
        return Spell.create(level, 1, 1, boltNames[level - 1], boltCosts2[level - 1], boltCooldowns[level - 1], boltTargets[level - 1], boltCosts[level - 1], boltDescriptions[level - 1]);
    }

    public static int drainCount = 8;

    private static String[] drainNames = {"Gnome Drain", "Imp Drain", "Elf Drain", "Orc Drain", "Ninja Drain", "Gnoll Drain", "Sumo Drain", "Full Drain"};

    private static int[] drainCosts = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] drainCosts2 = {1, 2, 3, 4, 5, 6, 7, 8};

    private static int[] drainRanges = {2, 2, 2, 2, 2, 2, 2, 2};

    private static int[] drainTargets = {0, 0, 0, 0, 0, 0, 0, 0};

    private static String[] drainDescriptions = {"Drains a such amount of HP to caster that can exhaust Gnome.", "Drains a such amount of HP to caster that can exhaust Imp.", "Drains a such amount of HP to caster that can exhaust Elf.", "Drains a such amount of HP to caster that can exhaust Orc.", "Drains a such amount of HP to caster that can exhaust Ninja.", "Drains a such amount of HP to caster that can exhaust Gnoll.", "Drains a such amount of HP to caster that can exhaust Sumo.", "Drains a such amount of HP to caster that fully exhausts any gladiator."};

    /**
     * Same level range, 1 to 8, as createBolt; drainRanges fills the argument position that bolts
     * use for cooldowns.
     */
    public static Spell createDrain(int level) {
        return Spell.create(level, 1, 7, drainNames[level - 1], drainCosts2[level - 1], drainRanges[level - 1], drainTargets[level - 1], drainCosts[level - 1], drainDescriptions[level - 1]);
    }
}
