/*
 * Applies one action to each team in vector order; the enumeration lives in a static field, so
 * calls must not nest or overlap.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class TeamVisitor {
    private static Enumeration iterator;

    public static void visitAll(Vector teams, TeamAction action) {
        for (iterator = teams.elements(); iterator.hasMoreElements();) {
            visit((Team) iterator.nextElement(), action);
        }
    }

    private static void visit(Team team, TeamAction action) {
        action.apply(team);
    }
}
