/*
 * One test drives the screens through the emulator. It first shows that loading an empty slot
 * reports a failure and leads back to the title menu. It then starts a new game without Quick
 * Start, changes the team directly through the model, and saves to slot 2 from the in-game menu.
 * After changing the gold and month again, it loads slot 2 and checks that the saved values come
 * back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

/**
 * Saves a game to slot 2 through the in-game menu's Save Game, changes it, and loads it back
 * through Load Game; an empty slot reports "Load failed" and offers the slots again.
 */
public class SaveLoadTest {

    /**
     * Polls every 50 ms for up to 20 s until a List with a "Start Battles" entry is shown. It
     * matches on an entry rather than on the screen title.
     */
    private static void waitForMenu() {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (Emulator.current() instanceof List && Emulator.entries().contains("Start Battles")) {
                return;
            }
            Emulator.pause(50);
        }
        // On timeout the message names the title of whatever screen is shown instead.
        throw new AssertionError("in-game menu not shown: " + Emulator.current().getTitle());
    }

    @Test
    public void saveToASlotAndLoadItBack() {
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
        Emulator.select("Load Game");
        Emulator.waitFor("Select Load Slot");
        Emulator.select("Slot 3: Empty");
        Emulator.waitFor("Load failed");
        Emulator.command("Ok");
        Emulator.waitFor("Select Load Slot");
        Emulator.command("Return");
        Emulator.waitFor("Greetings, Manager!");

        Emulator.select("Start New Game");
        Emulator.waitFor("Quick Start");
        Emulator.command("No");
        waitForMenu();
        GameState game = GameState.getInstance();
        Team player = game.playerTeam;
        // The first recruit is hired and the gold changed through the model, not the screens, so
        // the save has something besides a fresh game to store.
        Gladiator recruit = (Gladiator) player.market.elementAt(0);
        player.addGladiator(recruit);
        player.removeFromMarket(recruit);
        player.addGold(-123);
        int gold = player.gold;
        String name = recruit.name;

        Emulator.command("Save Game");
        Emulator.waitFor("Select Save Slot");
        Emulator.select("Slot 2");
        waitForMenu();
        Emulator.command("Save Game");
        Emulator.waitFor("Select Save Slot");
        // Once saved, the slot's label carries the month, the year and the team name.
        assertTrue(Emulator.entries().contains("Slot 2: Jan-900-" + player.name));

        Emulator.command("Return");
        waitForMenu();
        // The gold and month are changed after the save so the load has to overwrite them. The
        // checks expect the saved gold and month 1, not 3.
        game.playerTeam.addGold(5000);
        game.month = 3;
        Emulator.command("Load Game");
        Emulator.waitFor("Select Load Slot");
        Emulator.select("Slot 2");
        waitForMenu();
        assertEquals(gold, game.playerTeam.gold);
        assertEquals(1, game.month);
        assertEquals(900, game.year);
        assertEquals(1, game.playerTeam.gladiators.size());
        assertEquals(name, ((Gladiator) game.playerTeam.gladiators.elementAt(0)).name);
        assertEquals(16, game.league.teams.size());
    }
}
