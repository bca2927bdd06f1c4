package unnamed;

/**
 * Game-wide counters kept by number; counter 2 is saved with the game.
 */
public final class Counters {
    private static int[] values;

    public static void init() {
        // Only numbers 0 to 2 are valid, and get or set before init throws NullPointerException.
        values = new int[3];
    }

    public static int get(int number) {
        return values[number];
    }

    public static void set(int number, int value) {
        values[number] = value;
    }
}
