package unnamed;

/**
 * Buying an item for a gladiator; the item it replaces is sold.
 */
public final class ItemPurchase {

    /**
     * A computer team buys the item when its gold with the resale of the replaced one covers the
     * price; false when it cannot.
     */
    public static boolean tryBuy(Item item, Gladiator gladiator, Team team) {
        // Example: 40 gold, a replaced item reselling for 10 and a price of 50 is just enough, and
        // the team ends with 0.
        if (team.gold + gladiator.getSlotResaleValue(item.category) < item.price) {
            return false;
        }
        buyItem(item, gladiator, team);
        return true;
    }

    public static void buyItem(Item item, Gladiator gladiator, Team team) {
        // Resale is read before equip replaces the slot. buyItem does not check gold itself.
        team.addGold(gladiator.getSlotResaleValue(item.category) - item.price);
        gladiator.equip(item);
    }
}
