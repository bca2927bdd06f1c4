package unnamed;

import javax.microedition.lcdui.Command;

/**
 * Receives the commands of the screen that is shown.
 */
public interface CommandListener {
    /**
     * A separate interface from the MIDP one with the same name; screens implement this one.
     */
    void onCommand(Command command);
}
