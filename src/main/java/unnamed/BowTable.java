/*
 * Builds the bow of a given level from parallel tables of names, ranges, damages and costs; level
 * n reads column n-1, so levels run 1 to levelBowCount.
 */
package unnamed;

public final class BowTable {

    public static int levelBowCount = 10;

    private static String[] bowNames = {"Shortbow", "Orcish Bow", "Longbow",
        "Ranger Bow", "Elven Bow", "Master Bow", "Golden Bow", "Ancient Bow",
        "Blessed Bow", "Divine Bow"};
    private static int[] bowRanges = {1, 1, 1, 1, 1, 2, 1, 3, 1, 2};
    private static int[] bowDamages = {4, 6, 8, 10, 12, 6, 10, 6, 12, 10};
    private static int[] bowCosts = {1, 1, 1, 1, 1, 2, 5, 2, 7, 5};

    public static Gear createBow(int level) {
        // A level of 0 or above 10 throws ArrayIndexOutOfBoundsException.
        return Gear.create(level, bowNames[level - 1],
                5, bowRanges[level - 1],
                bowDamages[level - 1], bowCosts[level - 1]);
    }
}
