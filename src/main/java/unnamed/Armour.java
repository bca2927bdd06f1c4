package unnamed;

/**
 * An armour: its protection is taken off every hit.
 */
public final class Armour extends Item {
    public int protection;

    public Armour(int id, String name, int protection, int price) {
        super(id, 7, name, Integer.toString(protection));
        this.protection = protection;
        // Set after super, so it replaces any price the Item constructor left.
        this.price = price;
    }
}
