package unnamed;

/**
 * Gives each gladiator of a team the sort key that the fighter choice orders them by.
 */
public final class AutoManager {

    public static void prepare(Team team, int mode) {
        // Mode 2 sorts for defence, and every other mode, including unknown ones, sorts for
        // attack.
        if (mode == 2) {
            UnitIterator.forEachTeamUnit(team, Strategies.defenseSort);
        } else {
            UnitIterator.forEachTeamUnit(team, Strategies.attackSort);
        }
    }
}
