package unnamed;

/**
 * Sort key: one of the numbered stats of StatSorter.
 */
public final class StatSortKey extends Phase {
    private int stat;

    public StatSortKey(int stat) {
        this.stat = stat;
    }

    public final void apply(Gladiator unit) {
        // Overwrites the unit's sortKey with the stat's current value on every apply.
        unit.sortKey = StatSorter.getStatValue(stat, unit);
    }
}
