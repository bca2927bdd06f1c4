/*
 * Checks that starting the MIDlet shows the title menu with exactly these seven entries, in this
 * order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class StartTest {

    @Test
    public void startShowsTheTitleMenu() {
        Emulator.start();
        Emulator.waitFor("Greetings, Manager!");
        // Vector equality compares the elements one by one in order, so a reordered menu fails
        // too.
        Vector expected = new Vector();
        String[] entries = {"Start New Game", "Load Game", "Instructions", "Set Font Size", "License",
                "About Gladiator Manager", "Quit"};
        for (int index = 0; index < entries.length; index++) {
            expected.addElement(entries[index]);
        }
        assertEquals(expected, Emulator.entries());
    }
}
