/*
 * Wraps the Vector of teams for one division; LeagueTableScreen iterates it.
 */
package unnamed;

import java.util.Vector;

public final class Division
{
    public Vector teams;

    public Division(Vector teams) {
        this.teams = teams;
    }
}
