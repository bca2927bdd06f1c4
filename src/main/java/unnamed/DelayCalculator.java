package unnamed;

/**
 * Sort key: one of the numbered stats of StatSorter.
 */
public final class DelayCalculator extends Phase {
    private int stat;

    public DelayCalculator(int stat) {
        this.stat = stat;
    }

    public final void apply(Gladiator unit) {
        unit.count = StatSorter.getStatValue(stat, unit);
    }
}
