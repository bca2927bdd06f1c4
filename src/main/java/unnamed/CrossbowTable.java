/*
 * Builds crossbow Gear from parallel name and number tables, where an id from 1 to XBOW_COUNT
 * selects the same position in each array.
 */
package unnamed;

public final class CrossbowTable {

    public static int XBOW_COUNT = 10;

    private static String[] crossbowNames = {
            "Light Xbow",
            "Orcish Xbow",
            "Medium Xbow",
            "Dwarven Xbow",
            "Heavy Xbow",
            "Holy Xbow",
            "Steel Xbow",
            "Ancient Xbow",
            "Blessed Xbow",
            "Divine Xbow"
    };

    private static int[] crossbowHands = {
            1, 2, 3, 2, 4, 2, 3, 4, 2, 2
    };

    private static int[] crossbowSides = {
            4, 3, 4, 6, 4, 6, 6, 6, 8, 10
    };

    private static int[] crossbowBonuses = {
            2, 1, 2, 4, 2, 8, 6, 3, 9, 10
    };

    public static Gear crossbow(int id) {
        // The fixed 6 matches the tier GameState files crossbows under. crossbow(5) passes "Heavy
        // Xbow" with 4, 4 and 2, and ids outside 1 to 10 throw ArrayIndexOutOfBoundsException.
        return Gear.create(
                id,
                crossbowNames[id - 1],
                6,
                crossbowHands[id - 1],
                crossbowSides[id - 1],
                crossbowBonuses[id - 1]
        );
    }
}
