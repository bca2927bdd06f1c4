package unnamed;

/**
 * Builds an item back from its category and id, as a saved gladiator names it.
 */
public final class Items {

    /** Null, the fist and the none armour are no item. */
    public static boolean isNone(Item item) {
        return item == null || item.price == 0;
    }

    /** A category or id of -1 gives null. */
    public static Item create(int category, int id) {
        if (category == -1 || id == -1) {
            return null;
        }
        switch (category) {
        // Category 0 ignores the id, because there is one fist.
        case 0:
            return MeleeWeapons.unarmed();
        case 1:
            return SpearTable.create(id);
        case 2:
            return SwordTable.create(id);
        case 3:
            return AxeTable.axe(id);
        case 4:
            return MaceTable.createMace(id);
        case 5:
            return BowTable.createBow(id);
        case 6:
            return CrossbowTable.crossbow(id);
        // Any category above 6 reads the armour table, so armour created with 7 lands here.
        default:
            return ArmorTable.getArmor(id);
        }
    }
}
