package unnamed;

/**
 * Spears, ids 1 to count; the parallel arrays are indexed by id minus 1.
 */
public final class SpearTable {

    /**
     * count must equal the length of each of the four arrays.
     */
    public static int count = 10;

    private static String[] spearNames = {
            "Javelin", "Short Spear", "Spear", "Long Spear", "War Spear",
            "Pike", "Trident", "Fire Spear", "Blessed Spear", "Divine Spear"
    };

    private static int[] spearDice = {
            1, 1, 1, 1, 2, 2, 2, 3, 2, 3
    };

    private static int[] spearSides = {
            4, 6, 8, 10, 6, 8, 6, 6, 10, 8
    };

    private static int[] spearBonuses = {
            0, 0, 1, 1, 0, 1, 4, 2, 5, 6
    };

    /**
     * Every spear is gear kind 1; id 0 or an id above 10 throws ArrayIndexOutOfBoundsException.
     */
    public static Gear create(int id) {
        // Id 7 is the Trident: 2 dice of 6 sides with a bonus of 4.
        return Gear.create(id, spearNames[id - 1], 1, spearDice[id - 1], spearSides[id - 1], spearBonuses[id - 1]);
    }
}
