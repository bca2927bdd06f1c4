/*
 * Keeps a static list of WeaponType entries that initTypes fills, read by position through getType
 * and count, or by value through findById, which scans in insertion order and throws
 * NullPointerException when no entry matches.
 */
package unnamed;

import java.util.Vector;

public final class AccessoryTypes {

    private static Vector types = new Vector();
    private static int searchIndex;

    /**
     * Appends all eight entries on each call, so a second call adds duplicates; findById would
     * still return the first.
     */
    public static void initTypes() {
        addType("Fist", 0, 1);
        addType("Spear", 1, 1);
        addType("Sword", 2, 1);
        addType("Axe", 3, 1);
        addType("Mace", 4, 1);
        addType("Bow", 5, 2);
        addType("Xbow", 6, 2);
        addType("Armour", 7, 3);
    }

    private static void addType(String name, int value, int range) {
        types.addElement(new WeaponType(value, range, name));
    }

    public static int count() {
        return types.size();
    }

    public static WeaponType getType(int index) {
        return (WeaponType) types.elementAt(index);
    }

    public static WeaponType findById(int value) {
        int size = types.size();
        searchIndex = 0;
        while (searchIndex < size) {
            if (((WeaponType) types.elementAt(searchIndex)).value == value) {
                return (WeaponType) types.elementAt(searchIndex);
            }
            searchIndex++;
        }
        throw new NullPointerException("AccessoryType getById returns null");
    }
}
