/*
 * Navigates the league screens by selecting list entries and pressing commands, waiting on each
 * screen's title before the next step. What is shown is compared with GameState's league: list
 * entries, the schedule's text table read through column, and the statistics form's lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * League & Teams (the league tables, the schedule, the team list) and Gladiator Statistics, from
 * Quick Start "No". Each test starts and ends on the in-game menu.
 */
public class LeagueScreensTest {

    /** The in-game menu's title: gold does not change in these tests. */
    private static final String MENU = "Jan 900 - Money 1000 gp";
    /**
     * Opened in this order, and each table must return to League & Teams with Continue.
     */
    private static final String[] TABLES = {"League Table", "All Time Wins", "Championships", "Team Ratings",
        "Average Fights", "Average Salaries"};

    @BeforeClass
    public static void startANewGame() {
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
        Emulator.select("Start New Game");
        Emulator.waitFor("Quick Start");
        Emulator.command("No");
        Emulator.waitFor(MENU);
    }

    private static GameState game() {
        return GameState.getInstance();
    }
    private static Vector column(int index) {
        Vector texts = new Vector();
        Vector column = CanvasView.getTextTable().getColumn(index);
        // Starts at row 1, so element 0 of the result is the first month's row, as the Jan
        // assertion expects.
        for (int row = 1; row < column.size(); row++) {
            texts.addElement(((TextStyle) column.elementAt(row)).text);
        }
        return texts;
    }

    @Test
    public void leagueAndTeamsOpensTheSixTablesAndTheScheduleOfThePlayersDivision() {
        Emulator.select("League & Teams");
        Emulator.waitFor("League & Teams");
        for (int index = 0; index < TABLES.length; index++) {
            Emulator.select(TABLES[index]);
            Emulator.waitFor(TABLES[index]);
            // All six tables are shown through the same LeagueTableView.view object.
            assertSame(LeagueTableView.view, Emulator.current());
            Emulator.command("Continue");
            Emulator.waitFor("League & Teams");
        }
        Emulator.select("League Schedule");
        Emulator.waitFor("League Schedule");
        Team player = game().playerTeam;
        Vector opponents = column(1);
        assertEquals("[Jan, Feb, Mar, Apr, May, Jun]", column(0).toString());
        // In a new game, every entry in the third column is "-".
        assertEquals("[-, -, -, -, -, -]", column(2).toString());
        assertEquals(game().findPartner(player).name, opponents.elementAt(0));
        for (int index = 0; index < game().league.teams.size(); index++) {
            Team team = (Team) game().league.teams.elementAt(index);
            int games = 0;
            // Counts a team's appearances among the six opponents. Rivals in the player's division
            // must each appear twice and every other team never, so six months hold exactly three
            // rivals.
            for (int month = 0; month < 6; month++) {
                games += team.name.equals(opponents.elementAt(month)) ? 1 : 0;
            }
            boolean rival = team != player && team.division == player.division;
            assertEquals(team.name, rival ? 2 : 0, games);
        }
        Emulator.command("Continue");
        Emulator.waitFor("League & Teams");
        Emulator.command("Return");
        Emulator.waitFor(MENU);
    }

    @Test
    public void teamsListsTheLeagueAndPickingATeamShowsItsGladiators() {
        Emulator.select("League & Teams");
        Emulator.waitFor("League & Teams");
        Emulator.select("Teams");
        Emulator.waitFor("Teams");
        Team team = (Team) game().league.teams.elementAt(5);
        // The list holds the league's 16 teams in league order, so entry 5 is team 5.
        assertEquals(16, Emulator.entries().size());
        assertEquals(team.name, Emulator.entries().elementAt(5));
        Emulator.select(team.name);
        // This title uses team.gold plus " gp", while the battle's team view uses getGoldText.
        Emulator.waitFor(team.name + ", " + team.gold + " gp");
        assertEquals(team.gladiators.size(), Emulator.entries().size());
        assertEquals(((Gladiator) team.gladiators.elementAt(0)).name, Emulator.entries().elementAt(0));
        Emulator.command("Return");
        Emulator.waitFor("Teams");
        Emulator.command("Return");
        Emulator.waitFor("League & Teams");
        Emulator.command("Return");
        Emulator.waitFor(MENU);
    }

    @Test
    public void gladiatorStatisticsRanksEveryLeagueGladiatorByTheChosenStat() {
        Emulator.select("Gladiator Statistics");
        Emulator.waitFor("Gladiator Statistics");
        assertEquals(18, Emulator.entries().size());
        Emulator.select("Strength");
        Form ranking = (Form) Emulator.waitFor("Strength");
        Vector strengths = new Vector();
        // Collects every gladiator's effective strength from all 16 teams as the values the
        // ranking must match one for one.
        for (int index = 0; index < 16; index++) {
            Vector members = ((Team) game().league.teams.elementAt(index)).gladiators;
            for (int member = 0; member < members.size(); member++) {
                strengths.addElement(((Gladiator) members.elementAt(member)).getEffectiveStrength());
            }
        }
        // The form must have one line per gladiator in the league.
        assertEquals(strengths.size(), ranking.size());
        int previous = Integer.MAX_VALUE;
        for (int index = 0; index < ranking.size(); index++) {
            String line = ((StringItem) ranking.get(index)).getText().trim();
            // Lines read "rank. ...: value", with ranks counting from 1, and the value is taken
            // after the last ": ", so "3. Name: 14" gives 14.
            assertTrue(line, line.startsWith((index + 1) + ". "));
            int value = Integer.parseInt(line.substring(line.lastIndexOf(": ") + 2));
            // Values may tie but never rise down the list.
            assertTrue(line + " after " + previous, value <= previous);
            // removeElement takes out one equal Integer per line, so equal strengths are matched
            // one each, and a value no gladiator has fails.
            assertTrue(line, strengths.removeElement(Integer.valueOf(value)));
            previous = value;
        }
        Emulator.command("Ok");
        Emulator.waitFor("Gladiator Statistics");
        Emulator.command("Return");
        Emulator.waitFor(MENU);
    }
}
