package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * The screen switch: remembers the screen shown last and hands it the commands that reach the
 * MIDlet.
 */
public final class ScreenManager {

    private static BaseScreen current = null;

    /**
     * The screen is made current before it shows itself, so a screen that shows another one in
     * its place leaves that one current.
     */
    public static void show(BaseScreen screen) {
        current = screen;
        screen.show();
    }

    /**
     * The displayable is ignored. Commands go to the screen last passed to show, and are dropped
     * before the first show.
     */
    public static void dispatch(Command command, Displayable displayable) {
        if (current != null) {
            current.onCommand(command);
        }
    }
}
