package unnamed;

public final class TeamRunner {

    /**
     * A new GearUpgrade is built for each call. It goes through UnitIterator, so it must not start
     * another iteration.
     */
    public static void upgradeGear(Team team, GameState state) {
        Phase phase = new GearUpgrade(team, state);
        UnitIterator.forEachTeamUnit(team, phase);
    }
}
