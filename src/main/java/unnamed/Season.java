package unnamed;

import java.util.Vector;

/**
 * The season: the six monthly rounds, each a LeagueSchedule numbered 1 to 6, built from the
 * standings.
 */
public final class Season {
    public Vector rounds = new Vector(6);
    private static int number;

    public Season(Standings standings) {
        // Round n is stored at index n - 1, so rounds 1 to 6 sit at 0 to 5.
        for (number = 1; number <= 6; number++) {
            rounds.addElement(new LeagueSchedule(number, standings));
        }
    }
}
