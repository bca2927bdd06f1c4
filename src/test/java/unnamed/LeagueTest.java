/*
 * These tests drive the league, month and save logic directly through the shared GameState
 * singleton, after the emulator has reached the title screen once for the class. Each test calls
 * newGame, which resets and re-initializes that same instance, so no test relies on what another
 * left behind. playMonth builds a BattleResult for every pair in the current round and then calls
 * nextMonth. The month, season and save tests build on playMonth; the others check the fresh
 * league, the hall of fame and loading from a slot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The league, its months and seasons, and a game saved to a slot and read back, through the
 * game's own classes in the headless emulator.
 */
public class LeagueTest {

    /**
     * Runs once per class: the game classes are only used after the emulator has started and shown
     * the title screen, and GameContext is pointed at the same singleton the tests then reset and
     * drive.
     */
    @BeforeClass
    public static void startGame() {
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
        GameContext.setGame(GameState.getInstance());
    }

    private static GameState newGame() {
        GameState game = GameState.getInstance();
        // Reset comes before initialize(true) so state a previous test left in the shared instance
        // does not leak into the new game.
        game.reset();
        game.initialize(true);
        return game;
    }

    /** Plays the month's pairs with the first team of each winning. */
    private static void playMonth(GameState game) {
        LeagueSchedule round = game.currentSchedule();
        for (int index = 0; index < round.matches.size(); index++) {
            MatchPair pair = (MatchPair) round.matches.elementAt(index);
            // The object is not kept; its construction alone is what the month test sees as the
            // Victory or Defeat result and the winner's gold bonus.
            new BattleResult(pair.first, pair.second, "");
        }
        // Called only after every pair of the round has a result, so the month moves on with the
        // whole round played.
        game.nextMonth();
    }

    @Test
    public void aNewLeagueHasFourDivisionsOfFourAndSixRounds() {
        League league = newGame().league;
        assertEquals(16, league.teams.size());
        // standings.units holds one Division per division number, in order, so entry division - 1
        // must hold only teams of that division.
        assertEquals(4, league.standings.units.size());
        for (int division = 1; division <= 4; division++) {
            Division teams = (Division) league.standings.units.elementAt(division - 1);
            assertEquals(4, teams.teams.size());
            for (int index = 0; index < 4; index++) {
                assertEquals(division, ((Team) teams.teams.elementAt(index)).division);
            }
        }
        assertEquals(6, league.schedule.rounds.size());
        for (int month = 0; month < 6; month++) {
            LeagueSchedule round = (LeagueSchedule) league.schedule.rounds.elementAt(month);
            // Keyed by team, put returns the earlier pair if a team was already seen, so a
            // non-null return means a team plays twice in the month.
            Hashtable seen = new Hashtable();
            for (int index = 0; index < round.matches.size(); index++) {
                MatchPair pair = (MatchPair) round.matches.elementAt(index);
                assertEquals(pair.first.division, pair.second.division);
                assertTrue(seen.put(pair.first, pair) == null);
                assertTrue(seen.put(pair.second, pair) == null);
            }
            // 16 distinct keys means all 16 teams play exactly once in each of the 6 months, which
            // takes 8 pairs per round.
            assertEquals(16, seen.size());
        }
    }

    @Test
    public void aMonthPlayedMovesTheMonthOnAndPaysSalaries() {
        GameState game = newGame();
        Team player = game.playerTeam;
        // Taken before the month is played so the final check can show the partner changes from
        // one month to the next.
        Team opponent = game.findPartner(player);
        int salaries = 0;
        for (int index = 0; index < player.gladiators.size(); index++) {
            // No one fought, so each idle gladiator costs half its salary.
            salaries += ((Gladiator) player.gladiators.elementAt(index)).salary / 2;
        }
        int gold = player.gold;
        LeagueSchedule round = game.currentSchedule();
        MatchPair pair = round.findMatch(player);
        // Being first in the pair decides the win, because playMonth makes the first team of each
        // pair win.
        boolean playerFirst = pair.first.equals(player);
        playMonth(game);
        assertEquals(2, game.month);
        // The winner's bonus falls with the division number: a win in division 4 pays (5 - 4) *
        // 150 = 150 gp, and one in division 1 pays 600 gp. A loss pays nothing.
        int bonus = playerFirst ? (5 - player.division) * 150 : 0;
        // Gold after the month is the gold before, plus any bonus, minus half of each gladiator's
        // salary, rounded down per gladiator by the integer division above.
        assertEquals(gold + bonus - salaries, player.gold);
        assertTrue(game.salaryReport.size() > 0);
        // Entry 0 of results is this month's match, the first one played in the new game.
        assertEquals(playerFirst ? "Victory" : "Defeat", ((Result) player.results.elementAt(0)).getOutcomeText());
        assertFalse(opponent.equals(game.findPartner(player)));
    }

    @Test
    public void aSeasonPlayedPromotesAndRelegates() {
        GameState game = newGame();
        League league = game.league;
        // Six months match the six rounds of the schedule, so this loop plays one full season.
        for (int month = 1; month <= 6; month++) {
            playMonth(game);
        }
        // After the sixth month the month wraps to 1 and the year moves from 900 to 901.
        assertEquals(1, game.month);
        assertEquals(901, game.year);
        // Sized 5 so division numbers 1 to 4 index the array directly; slot 0 stays unused.
        int[] count = new int[5];
        for (int index = 0; index < 16; index++) {
            Team team = league.getTeam(index);
            count[team.division]++;
            assertEquals(0, team.points);
        }
        for (int division = 1; division <= 4; division++) {
            assertEquals(4, count[division]);
        }
        // With the first of each pair winning, each division's seed 0 won every match and its seed 3
        // lost every match, so the division 2 to 4 winners went up and the division 1 to 3 losers
        // went down.
        int moved = 0;
        for (int index = 0; index < 16; index++) {
            Team team = league.getTeam(index);
            // The starting division is taken from the team's index: indices 0 to 3 start in
            // division 4, 4 to 7 in 3, 8 to 11 in 2 and 12 to 15 in 1. For example, index 9 gives
            // 4 - 9 / 4 = 4 - 2 = 2.
            int first = 4 - index / 4;
            if (team.division != first) {
                moved++;
            }
        }
        // Three promotions plus three relegations move 6 teams. Division 1 has no one above to
        // swap with, and neither does division 4 below.
        assertEquals(6, moved);
        assertEquals(1, ((Team) ((Division) league.standings.units.elementAt(0)).teams.elementAt(0)).draws
                + ((Team) ((Division) league.standings.units.elementAt(0)).teams.elementAt(1)).draws
                + ((Team) ((Division) league.standings.units.elementAt(0)).teams.elementAt(2)).draws
                + ((Team) ((Division) league.standings.units.elementAt(0)).teams.elementAt(3)).draws);
    }

    @Test
    public void aChampionEntersTheHallOfFameAboveTheDefaultTable() {
        GameState game = newGame();
        // The score is built for year 900 and inserted with that year. The return value 1 matches
        // the player's entry ending up at index 0, ahead of every entry of the default table.
        assertEquals(1, game.hallOfFame.insert(game.playerTeam, HallOfFame.scoreOf(game.playerTeam, 900), 900));
        assertEquals(game.playerTeam.name, ((ScoreEntry) game.hallOfFame.getEntries().elementAt(0)).name);
        assertEquals("Chaosforce", ((ScoreEntry) game.hallOfFame.getEntries().elementAt(1)).name);
    }

    @Test
    public void aSavedGameLoadsBackTheSame() {
        GameState game = newGame();
        playMonth(game);
        // Slot 4 is written here and slot 5 is not, so the last load has nothing to read.
        SaveSlot slot = new SaveSlot("QuatazaSaveSlot4", 4);
        assertTrue(SaveManager.saveGame(game, slot));
        // Each team's name, gold and squad size are taken after one month has been played, so the
        // load must bring back changed values, not just the starting ones.
        String[] names = new String[16];
        int[] gold = new int[16];
        int[] size = new int[16];
        String first = ((Gladiator) game.playerTeam.gladiators.elementAt(0)).name;
        for (int index = 0; index < 16; index++) {
            names[index] = game.league.getTeam(index).name;
            gold[index] = game.league.getTeam(index).gold;
            size[index] = game.league.getTeam(index).gladiators.size();
        }
        // Resetting before the load means every value checked below can only have come from the
        // slot.
        game.reset();
        assertTrue(SaveManager.loadGame(game, slot));
        // Month 2, because one month was played before the save.
        assertEquals(2, game.month);
        assertEquals(900, game.year);
        assertEquals(first, ((Gladiator) game.playerTeam.gladiators.elementAt(0)).name);
        for (int index = 0; index < 16; index++) {
            assertEquals(names[index], game.league.getTeam(index).name);
            assertEquals(gold[index], game.league.getTeam(index).gold);
            assertEquals(size[index], game.league.getTeam(index).gladiators.size());
        }
        assertFalse(SaveManager.loadGame(game, new SaveSlot("QuatazaSaveSlot5", 5)));
    }
}
