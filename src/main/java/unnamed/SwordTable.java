/*
 * Swords, ids 1 to count, created from parallel arrays read at id minus one; every sword is gear
 * kind 2.
 */
package unnamed;

public final class SwordTable
{
    public static int count = 10;

    private static String[] weaponNames = { 
        "Dagger", "Short Sword", "Sabre", "Broadsword", "Long Sword",
        "Greatsword", "Black Sword", "Firesword", "Blessed Sword",
        "Divine Sword" };

    private static int [] weaponHands = { 
        1, 1, 1, 1, 1, 2, 1, 2, 3, 2 };

    private static int [] weaponDamage = { 
        4, 6, 6, 8, 10, 6, 8, 8, 8, 10 };

    private static int [] weaponSpeed = { 
        1, 1, 2, 2, 2, 2, 8, 4, 3, 10 };

    /**
     * Id 4 reads index 3: Broadsword with values 1, 8 and 2; id 0 or above 10 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Gear create(int index) {
        return Gear.create(
            index, 
            weaponNames[index - 1],
            2, 
            weaponHands[index - 1],
            weaponDamage[index - 1],
            weaponSpeed[index - 1]);
    }
}
