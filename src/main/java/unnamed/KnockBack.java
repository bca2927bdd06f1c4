package unnamed;

/**
 * What one knock-back did: the cell the unit started from, how far it went, how it stopped (status
 * 1 full distance, 2 against terrain or the edge, 3 against hitUnit) and the bumpDamage that a
 * stop against terrain or a unit dealt.
 */
public final class KnockBack {
    public Point position = new Point(0, 0);
    public Gladiator hitUnit = null;
    public int distance = 0;
    public int status = 1;
    public int bumpDamage = 0;

    /**
     * Keeps the cell the unit stands on before it is moved.
     */
    public final void setUnit(Gladiator unit) {
        // Call before the unit moves. Only bumpDamage is reset here, so distance, status and
        // hitUnit are set by whoever records the move.
        position.copyFrom(unit.position);
        bumpDamage = 0;
    }
}
