package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Holds the running MIDlet, so screens reach its Display.
 */
public final class MidletAccess {

    private static MIDlet midlet = null;

    public static void setMidlet(MIDlet m) {
        midlet = m;
    }

    public static Display getDisplay() {
        // setMidlet must have run before this, since the Display belongs to that MIDlet.
        return Display.getDisplay(midlet);
    }
}
