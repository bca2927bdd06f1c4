/*
 * Equipment item whose price is computed once, at construction, from its Stats by one of two
 * integer formulas chosen by its category's weapon-type group; a flag can instead fix the price at
 * zero.
 */
package unnamed;

public final class Gear extends Item {
    public Stats stats;

    private Gear(int id, int iconIndex, String name, Stats stats,
                 int costMultiplier, int slots) {
        this(id, iconIndex, name, stats, costMultiplier, slots, false);
    }

    public Gear(int id, int iconIndex, String name, Stats stats,
                int costMultiplier, int slots, boolean skipPrice) {
        super(id, iconIndex, name, stats.description);
        this.stats = stats;
        if (skipPrice) {
            price = 0;
            return;
        }
        price = computeBaseValue();
    }

    /**
     * Builds Stats from the three numbers and passes the category as the icon index; category 6
     * gets two slots.
     */
    public static Gear create(int id, String name, int category, int low,
                              int high, int cap) {
        Stats stats = new Stats(low, high, cap);
        int slots = 1;
        if (category == 6) {
            slots = 2;
        }
        return new Gear(id, category, name, stats, 1, slots);
    }

    public final int getCost() {
        return stats.cost;
    }

    private int computeBaseValue() {
        if (WeaponType.getGroup(category) == 1) {
            return computeDamageValue();
        }
        return computeProtectionValue();
    }

    // Average dice roll plus bonus, scaled by the weapon type's price percentage.
    private int computeDamageValue() {
        // Example with 6 sides, 2 dice, bonus 1 and a price percentage of 100: base 8, scaled 48,
        // percent 60, result 60*60/9*16/10 = 640, truncated at each step from left to right.
        int base;
        int scaled = (base = (stats.diceSides + 1) * stats.diceCount / 2 + stats.bonus) * 6;
        int percent;
        int result;
        return result = (percent = WeaponType.getPricePercent(category) * scaled / 80) * percent / 9 * 16 / 10;
    }

    /**
     * Same average, scaled by 8 and divided by 100; for example base 5 at 100 percent gives scaled
     * 40, percent 40, and 40*40*13/10/10*2 = 416.
     */
    private int computeProtectionValue() {
        int base;
        int scaled = (base = (stats.diceSides + 1) * stats.diceCount / 2 + stats.bonus) * 8;
        int percent;
        int result;
        return result = (percent = WeaponType.getPricePercent(category) * scaled / 100) * percent * 13 / 10 / 10 * 2;
    }
}
