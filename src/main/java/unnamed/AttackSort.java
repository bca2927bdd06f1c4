package unnamed;

/**
 * Sort key: the overall rating with gear, so the strongest fight first.
 */
public final class AttackSort extends Phase {

    public final void apply(Gladiator unit) {
        // This overwrites any earlier key, so only the last Phase run counts.
        unit.sortKey = unit.computeRating(true);
    }
}
