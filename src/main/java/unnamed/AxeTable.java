/*
 * Builds axe Gear from parallel tables, where an id from 1 to AXE_COUNT picks the same position in
 * each array and passes those values to Gear.create.
 */
package unnamed;

public final class AxeTable {

    public static int AXE_COUNT = 10;

    private static String[] axeNames = {
            "Hand Axe",
            "Battle Axe",
            "Dwarven Axe",
            "Great Axe",
            "Halberd",
            "Steel Axe",
            "Master Axe",
            "Fire Axe",
            "Blessed Axe",
            "Divine Axe"
    };

    private static int[] axeHands = {
            1, 1, 1, 2, 2, 3, 1, 3, 2, 2
    };

    private static int[] axeSides = {
            4, 6, 8, 6, 6, 6, 8, 6, 8, 10
    };

    private static int[] axeBonuses = {
            1, 1, 2, 0, 2, 0, 8, 4, 8, 10
    };

    public static Gear axe(int id) {
        // Ids are 1-based, so id - 1 indexes the arrays: axe(4) passes "Great Axe" with 2, 6 and
        // 0. The fixed 3 matches the tier GameState files axes under, and ids outside 1 to 10
        // throw ArrayIndexOutOfBoundsException.
        return Gear.create(id,
                axeNames[id - 1],
                3,
                axeHands[id - 1],
                axeSides[id - 1],
                axeBonuses[id - 1]);
    }
}
