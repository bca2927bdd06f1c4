/*
 * Applies a Phase to each gladiator of one team, or of every team in a Vector, in order.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class UnitIterator {

    /**
     * Separate fields let the team loop and the gladiator loop nest; a second gladiator loop
     * started inside a callback would replace teamEnum.
     */
    private static Enumeration unitEnum;
    private static Enumeration teamEnum;

    public static void forEachUnit(Vector teams, Phase callback) {
        unitEnum = teams.elements();
        while (unitEnum.hasMoreElements()) {
            forEachTeamUnit((Team) unitEnum.nextElement(), callback);
        }
    }

    public static void forEachTeamUnit(Team team, Phase callback) {
        teamEnum = team.gladiators.elements();
        while (teamEnum.hasMoreElements()) {
            visitUnit((Gladiator) teamEnum.nextElement(), callback);
        }
    }

    private static void visitUnit(Gladiator unit, Phase callback) {
        callback.apply(unit);
    }
}
