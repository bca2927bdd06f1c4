package unnamed;

/**
 * Dice: count, sides and a bonus, as the races' attributes and the gear's damage use them.
 */
public final class Stats {
    public int diceCount;
    public int diceSides;
    public int bonus;
    /** Average roll. */
    public int cost;
    /** For example "2d6+3". */
    public String description;

    public Stats(int diceCount, int diceSides, int bonus) {
        this.diceCount = diceCount;
        this.diceSides = diceSides;
        this.bonus = bonus;
        // Integer division truncates: 2d6+3 gives (6+1)*2/2+3 = 10, and 1d6 gives 7*1/2 = 3.
        cost = (diceSides + 1) * diceCount / 2 + bonus;
        // Built once here, so later changes to the fields do not update it.
        description = describe(0);
    }

    public final int roll() {
        return Random.rollSum(diceCount, diceSides) + bonus;
    }

    /**
     * The dice with extra added to the bonus; a bonus of 0 is left out.
     */
    public final String describe(int extra) {
        // For example, 3d4 with bonus 0 and extra 0 gives "3d4".
        if (bonus + extra == 0) {
            return new StringBuffer().append(diceCount).append("d").append(diceSides).toString();
        }
        return new StringBuffer().append(diceCount).append("d").append(diceSides).append("+").append(bonus + extra).toString();
    }
}
