package unnamed;

import javax.microedition.lcdui.CommandListener;

/**
 * Holds the listener (the MIDlet) that every Displayable hands its commands to.
 */
public final class CommandRouter {

    /**
     * Null until setListener runs; CanvasView reads it once, when its class loads.
     */
    private static CommandListener listener = null;

    public static void setListener(CommandListener l) {
        listener = l;
    }

    public static CommandListener getListener() {
        return listener;
    }
}
