/*
 * The class starts the emulator once, and then every test works on the same player team from the
 * GameState singleton. Tests set up gold and squads directly through the model, for example with
 * addGold or by moving a recruit from the market. They then drive the screens, and after each step
 * they wait for the title of the screen that step should show. The helpers open Recruits, back out
 * of alerts and read the text the gladiator view draws. They build the menu title from the current
 * gold, so waits only pass once the menu shows what the model holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The in-game menu's My Team and Recruits, from Quick Start "No" (an empty team with 1000 gp):
 * the team view and a gladiator's details, selling a weapon, recruiting with and without the gold.
 * Each test starts and ends on the in-game menu.
 */
public class TeamScreensTest {

    @BeforeClass
    public static void startWithAnEmptyTeam() {
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
        Emulator.select("Start New Game");
        Emulator.waitFor("Quick Start");
        Emulator.command("No");
        // This wait also checks that the new team starts with 1000 gp.
        Emulator.waitFor("Jan 900 - Money 1000 gp");
    }

    private static void waitForMenu() {
        // The title is built from the gold at the time of the call, so it must be called after the
        // last gold change, or it waits for an amount the menu does not show.
        Emulator.waitFor("Jan 900 - Money " + team().gold + " gp");
    }

    /** The first column of the text the canvas screen drew, one line per row. */
    private static String canvasText() {
        // Only column 0 of the drawn text table is read; any other columns are ignored.
        Vector column = CanvasView.getTextTable().getColumn(0);
        StringBuffer text = new StringBuffer();
        for (int index = 0; index < column.size(); index++) {
            text.append(((TextStyle) column.elementAt(index)).text).append('\n');
        }
        return text.toString();
    }

    private static Team team() {
        return GameState.getInstance().playerTeam;
    }

    /** Opens Recruits, picks the first recruit and presses Recruit; returns that recruit. */
    private static Gladiator pressRecruitOnFirstRecruit() {
        Emulator.select("Recruits");
        Emulator.waitFor("Available recruits");
        // The recruit is read from the model before its entry is selected, so the checks can
        // follow that same object into the team.
        Gladiator recruit = (Gladiator) team().market.elementAt(0);
        Emulator.select(recruit.name + ",");
        Emulator.waitFor(recruit.getFullTitle());
        Emulator.command("Recruit");
        return recruit;
    }

    /** Dismisses the alert, which goes back to the screen with the title, and returns to the menu. */
    private static void backToMenu(String shownAfterOk) {
        // A successful recruit goes back to the list, which needs one Return. A refusal goes back
        // to the recruit's own screen, which needs an extra Return first.
        Emulator.command("Ok");
        Emulator.waitFor(shownAfterOk);
        if (!shownAfterOk.equals("Available recruits")) {
            Emulator.command("Return");
            Emulator.waitFor("Available recruits");
        }
        Emulator.command("Return");
        waitForMenu();
    }

    @Test
    public void recruitingMovesTheRecruitIntoTheTeamAndTakesItsPrice() {
        // Adding the recruit's price makes sure the gold covers it, whatever earlier tests spent.
        team().addGold(((Gladiator) team().market.elementAt(0)).price);
        int gold = team().gold;
        int size = team().gladiators.size();
        Gladiator recruit = pressRecruitOnFirstRecruit();
        Emulator.waitFor("Recruit");
        Emulator.command("Yes");
        Emulator.waitFor("Recruited");
        assertEquals(gold - recruit.price, team().gold);
        assertEquals(size + 1, team().gladiators.size());
        assertTrue(team().gladiators.contains(recruit));
        assertFalse(team().market.contains(recruit));
        assertEquals(team().id, recruit.teamId);
        backToMenu("Available recruits");
    }

    @Test
    public void recruitingWithTooLittleGoldIsRefused() {
        Gladiator recruit = (Gladiator) team().market.elementAt(0);
        // This sets the gold to one less than the price. For example, a price of 300 leaves 299
        // gp, just short.
        team().addGold(recruit.price - 1 - team().gold);
        int size = team().gladiators.size();
        pressRecruitOnFirstRecruit();
        Emulator.waitFor("Not enough money");
        assertEquals(recruit.price - 1, team().gold);
        assertEquals(size, team().gladiators.size());
        assertTrue(team().market.contains(recruit));
        backToMenu(recruit.getFullTitle());
        // The 1000 gp top-up lets later tests that change gold start from a positive amount.
        team().addGold(1000);
    }

    private static Gladiator firstGladiator() {
        // Tests may run in any order, so an empty team gets its first recruit through the model
        // rather than the screens.
        if (team().gladiators.size() == 0) {
            Gladiator recruit = (Gladiator) team().market.elementAt(0);
            team().addGladiator(recruit);
            team().removeFromMarket(recruit);
        }
        return (Gladiator) team().gladiators.elementAt(0);
    }

    @Test
    public void renamingAGladiatorShowsTheNewNameInTheTeamList() {
        Gladiator gladiator = firstGladiator();
        Emulator.select("My Team");
        Emulator.waitFor(team().name + ", " + team().gold + " gp");
        Emulator.select(gladiator.name);
        Emulator.waitFor(gladiator.getTitle());
        Emulator.command("Rename");
        ((TextBox) Emulator.waitFor("Rename Gladiator")).setString("Maximus");
        Emulator.command("Ok");
        Emulator.waitFor("Maximus");
        Emulator.command("Return");
        Emulator.waitFor(team().name + ", " + team().gold + " gp");
        // The renamed gladiator is the first entry of the team list.
        assertEquals("Maximus", Emulator.entries().elementAt(0));
        Emulator.command("Return");
        waitForMenu();
    }

    @Test
    public void myTeamShowsTheGladiatorsAndSellingTheMeleeWeaponPaysItsResale() {
        Gladiator gladiator = firstGladiator();
        Gear sword = SwordTable.create(3);
        gladiator.equip(sword);
        int gold = team().gold;

        Emulator.select("My Team");
        Emulator.waitFor(team().name + ", " + gold + " gp");
        // The team list has one entry per gladiator.
        assertEquals(team().gladiators.size(), Emulator.entries().size());
        Emulator.select(gladiator.name);
        Emulator.waitFor(gladiator.getTitle());
        String details = canvasText();
        assertTrue(details, details.startsWith(gladiator.getFullTitle() + "\n"));
        assertTrue(details, details.indexOf(gladiator.salary + " gp") >= 0);
        assertTrue(details, details.indexOf(sword.name + ": ") >= 0);

        Emulator.command("Sell Melee Weapon");
        Emulator.waitFor("Sell Melee Weapon");
        Emulator.command("Yes");
        Emulator.waitFor(gladiator.getTitle());
        // Selling pays the sword's resale value, which sets the gold to the amount before plus
        // that value.
        assertEquals(gold + sword.getResaleValue(), team().gold);
        // With the sword sold, the melee slot shows Fist.
        assertTrue(canvasText().indexOf("Fist: ") >= 0);

        Emulator.command("Return");
        Emulator.waitFor(team().name + ", " + team().gold + " gp");
        Emulator.command("Return");
        waitForMenu();
    }
}
