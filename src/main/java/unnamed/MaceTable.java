package unnamed;

/**
 * Maces, ids 1 to count; the parallel arrays are indexed by id minus 1.
 */
public final class MaceTable {

    /**
     * Must equal the length of each of the four arrays, since createMace reads index id minus 1
     * from all of them.
     */
    public static int count = 10;

    private static String[] maceNames = {
            "Club", "Cudgel", "Mace", "Flail", "Morning Star",
            "War Hammer", "Great Maul", "Fire Mace", "Blessed Mace", "Divine Mace"
    };

    private static int[] maceDice = {
            1, 1, 1, 2, 2, 2, 3, 2, 3, 3
    };

    private static int[] maceSides = {
            4, 6, 8, 4, 6, 8, 6, 6, 6, 8
    };

    private static int[] maceBonuses = {
            0, 1, 1, 2, 1, 2, 2, 6, 6, 8
    };

    /**
     * Every mace is gear kind 4; id 0 or an id above 10 throws ArrayIndexOutOfBoundsException.
     */
    public static Gear createMace(int id) {
        // Example: createMace(8) reads index 7 of each array: Fire Mace, 2 dice of 6 sides, bonus
        // 6.
        return Gear.create(id, maceNames[id - 1], 4, maceDice[id - 1], maceSides[id - 1], maceBonuses[id - 1]);
    }
}
