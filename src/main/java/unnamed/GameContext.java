/*
 * Static holder for the current GameState, which stays null until setGame runs, plus lookups on
 * it. teamOf maps teamId 0 to the free agents and n to league team n - 1, formerTeamOf uses rank -
 * 1 as the index, and describeGame joins month, year and gold text.
 */
package unnamed;

public final class GameContext {

    private static GameState game;

    static {
        game = null;
    }

    public static void setGame(GameState g) {
        game = g;
    }

    public static GameState getGame() {
        return game;
    }

    public static Team teamOf(Gladiator gladiator) {
        return gladiator.teamId == 0 ? game.league.freeAgentTeam : game.league.getTeam(gladiator.teamId - 1);
    }

    public static Team formerTeamOf(Gladiator m) {
        return game.league.getTeam(m.rank - 1);
    }

    public static String describeGame() {
        Team team = game.playerTeam;
        return new StringBuffer().append(game.getMonthName()).append(" ").append(game.year).append(" - Money ").append(team.getGoldText()).toString();
    }
}
