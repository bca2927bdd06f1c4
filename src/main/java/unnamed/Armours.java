package unnamed;

/**
 * The empty armour slot.
 */
public final class Armours {
    public static Armour none() {
        // Each call gives a new instance: id 0, protection 0, price 0.
        return new Armour(0, "None", 0, 0);
    }
}
