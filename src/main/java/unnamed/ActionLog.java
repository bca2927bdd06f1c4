package unnamed;

import java.util.Vector;

/**
 * The record of the last battle action: the BattleEvents that MapRenderer numbers on the
 * units it touched, and turnOver once that action ended a fighter's turn.
 */
public final class ActionLog {
    /**
     * Shared by every battle, and clear empties it in place, so anyone holding the result of
     * getEvents sees the latest action.
     */
    private static final Vector events = new Vector();
    public static boolean turnOver = false;

    public static Vector getEvents() {
        return events;
    }

    /**
     * Called before each action, so the log only ever holds what the latest action did.
     */
    public static void clear() {
        events.removeAllElements();
        turnOver = false;
    }
}
