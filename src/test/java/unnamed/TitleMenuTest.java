/*
 * Starts a new game twice through the screens. Quick Start "No" leads to the in-game menu with an
 * empty team. After exiting back to the title screen, "Yes" leads to the gladiator choice, where
 * the first entry starts selected. The team already holds one gladiator per entry in that choice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class TitleMenuTest {

    @Test
    public void quickStartNoOpensTheInGameMenuAndYesTheFighterChoice() {
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
        Emulator.select("Start New Game");
        Emulator.waitFor("Quick Start");
        Emulator.command("No");
        // A fixed pause stands in for a wait on a title, since the checks below look only at the
        // menu's entries.
        Emulator.pause(500);
        assertTrue(Emulator.entries().contains("Start Battles"));
        assertTrue(Emulator.entries().contains("Gladiator Statistics"));
        assertEquals(0, GameState.getInstance().playerTeam.gladiators.size());

        Emulator.command("Exit");
        Emulator.waitFor("Exit confirmation");
        Emulator.command("Yes");
        Emulator.waitFor("Greetings, Manager!");
        Emulator.select("Start New Game");
        Emulator.waitFor("Quick Start");
        Emulator.command("Yes");
        List choice = (List) Emulator.waitFor("Select Gladiators");
        assertTrue(choice.size() >= 2);
        assertTrue(choice.isSelected(0));
        // The premade team is already in the model while the choice is on screen, one gladiator
        // per list entry.
        assertEquals(choice.size(), GameState.getInstance().playerTeam.gladiators.size());
    }
}
