package unnamed;

/**
 * Armours, ids 1 to count; the parallel arrays are indexed by id minus 1.
 */
public final class ArmorTable {

    /**
     * This must equal the array lengths.
     */
    public static int count = 10;

    private static String[] armorNames = {
            "Padded Armour", "Leather Armour", "Studded Leather", "Ring Mail", "Scale Mail",
            "Chain Mail", "Banded Mail", "Plate Mail", "Blessed Plate", "Divine Plate"
    };

    private static int[] armorProtections = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10
    };

    /**
     * Price grows with the square of protection: 1 gives 60, 10 gives 3150.
     */
    public static Armour getArmor(int id) {
        // Id 0, the None armour, or an id above count throws, because id - 1 falls outside the
        // arrays.
        int protection = armorProtections[id - 1];
        return new Armour(id, armorNames[id - 1], protection, 30 * protection * protection + 30 * protection);
    }
}
