/*
 * Dice rolls drawn from one shared generator seeded with the clock when the class loads.
 */
package unnamed;

public final class Random {
    public static java.util.Random random = new java.util.Random(System.currentTimeMillis());
    private static int maxValue;
    private static int minValue;

    private static int loopIndex;

    // Returns a value between 1 and sides inclusive
    public static int rollDie(int sides) {
        if (sides < 1) {
            sides = 1;
        }
        minValue = 1;

        maxValue = sides;
        // Shifting the raw int right by one without sign keeps it non-negative, so for 6 sides the
        // result runs from 1 to 6.
        return (random.nextInt() >>> 1) % (maxValue + 1 - minValue) + minValue;
    }

    public static int rollRange(int min, int max) {
        // Example: min 3 and max 5 give rollDie(3) + 2, so 3 to 5; when max is below min, sides
        // clamp to 1 and the result is min.
        return rollDie(max - min + 1) + min - 1;
    }

    public static int rollSum(int count, int sides) {
        int total = 0;
        // A count of 0 or less returns 0.
        for (loopIndex = 0; loopIndex < count; loopIndex++) {
            total += rollDie(sides);
        }
        return total;
    }
}
