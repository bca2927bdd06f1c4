package unnamed;

/**
 * The season's records, kept before the points are cleared: the top team of division 1 wins the
 * championship, and a player's team that wins it enters the hall of fame.
 */
public final class Championship {
    private static Team champion;
    private static GameState game;

    public static void update(League league) {
        // Takes the first team of the first unit in standings, so an empty unit or empty standings
        // throws.
        champion = (Team) ((Division) league.standings.units.elementAt(0)).teams.elementAt(0);
        champion.recordDraw();
        if (champion.isPlayer) {
            game = GameState.getInstance();
            // The season ended in the year before the one nextMonth has just begun.
            game.hallOfFame.insert(champion, HallOfFame.scoreOf(champion, game.year - 1), game.year - 1);
        }
    }
}
