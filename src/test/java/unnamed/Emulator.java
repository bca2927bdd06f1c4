package unnamed;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs CondorMidlet in headless MicroEmulator and presses its keys and commands
 * the way a player does, through the emulator's own display.
 */
final class Emulator {

    /** Starts the MIDlet on the test's class loader, so the tests see the game's static state. */
    static void start() {
        // The system class loader makes the game's static GameState the same one the tests read,
        // and the memory record store means every run starts with empty save slots.
        start(new String[] {"--usesystemclassloader", "--rms", "memory", "quataza.midlet.CondorMidlet"});
    }

    static void start(final String[] args) {
        // Headless.main runs on its own thread so the test can go on and drive the screens while
        // the MIDlet runs.
        Thread thread = new Thread() {
            public void run() {
                Headless.main(args);
            }
        };
        // Daemon, so the emulator's thread does not keep the test JVM alive after the last test.
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the MIDlet and a new game, answering the Quick Start prompt with the command. */
    static void startNewGame(String quickStart) {
        start();
        waitFor("Greetings, Manager!");
        select("Start New Game");
        waitFor("Quick Start");
        command(quickStart);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        // Until the MIDlet is up there is no access or display; returning null lets waitFor keep
        // polling instead of failing.
        if (MIDletBridge.getMIDletAccess() == null || display() == null) {
            return null;
        }
        return display().getCurrent();
    }

    /** Waits until the shown screen has the title, and returns it. */
    static Displayable waitFor(String title) {
        // Gives up after 20 seconds, checking every 50 ms; the error names the screen that was
        // shown instead.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Displayable shown = current();
            if (shown != null && title.equals(shown.getTitle())) {
                return shown;
            }
            pause(50);
        }
        Displayable shown = current();
        throw new AssertionError("waited for \"" + title + "\", shown: "
                + (shown == null ? null : shown.getClass().getName() + " \"" + shown.getTitle() + "\""));
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked so the helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The entries of the shown List. */
    static Vector entries() {
        // Precondition: a List is shown, or the cast fails.
        List list = (List) current();
        Vector result = new Vector();
        for (int index = 0; index < list.size(); index++) {
            result.addElement(list.getString(index));
        }
        return result;
    }

    /** Picks the entry that starts with the text in the shown List, as the select key does. */
    static void select(String text) {
        List list = (List) current();
        for (int index = 0; index < list.size(); index++) {
            // Prefix match, first hit wins, so entries with more text after the label, such as
            // "Slot 2: ...", can be picked by their start.
            if (list.getString(index).startsWith(text)) {
                list.setSelectedIndex(index, true);
                // Selecting the index alone does not call the screen's listener; sending
                // SELECT_COMMAND does what the select key does.
                display().commandAction(List.SELECT_COMMAND, list);
                return;
            }
        }
        throw new AssertionError("no entry \"" + text + "\" in " + entries());
    }

    /** The commands a screen carries. */
    static Vector commands(Displayable shown) {
        try {
            // Displayable has no public way to list its commands, so the emulator's own declared
            // getCommands is called.
            Method method = Displayable.class.getDeclaredMethod("getCommands");
            method.setAccessible(true);
            return (Vector) method.invoke(shown);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Presses the shown screen's command with the label. */
    static void command(String label) {
        Displayable shown = current();
        Vector commands = commands(shown);
        StringBuffer labels = new StringBuffer();
        for (int index = 0; index < commands.size(); index++) {
            Command command = (Command) commands.elementAt(index);
            // Exact label match; the first command with that label is pressed.
            if (label.equals(command.getLabel())) {
                display().commandAction(command, shown);
                return;
            }
            labels.append(command.getLabel()).append("; ");
        }
        throw new AssertionError("no command \"" + label + "\" on \"" + shown.getTitle() + "\": " + labels);
    }

    static void key(int keyCode) {
        // Both press and release are sent, as a real key does.
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
    }
}
