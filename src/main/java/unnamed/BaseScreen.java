package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

/**
 * Base of every screen. A screen is shown through the static show, which makes it the current
 * screen of ScreenManager and calls its own show; the commands of the shown screen come back to
 * it through onCommand.
 */
public abstract class BaseScreen implements CommandListener {

    /**
     * Kind of screen: 2 league team list, 3 shop, 4 recruits; 0 for the others.
     */
    public int screenType = 0;
    public BaseScreen parentScreen = null;

    /**
     * Puts this screen on the display.
     */
    public abstract void show();

    /**
     * A screen with no commands of its own is shown again, so the display stays on it.
     */
    public void onCommand(Command command) {
        show();
    }

    public static void show(BaseScreen screen) {
        // Going through ScreenManager lets it record the screen as current.
        ScreenManager.show(screen);
    }

    public static Display getDisplay() {
        return MidletAccess.getDisplay();
    }

    public static javax.microedition.lcdui.CommandListener getCommandListener() {
        return CommandRouter.getListener();
    }

    public static GameState currentGame() {
        return GameState.getInstance();
    }

    public static GameSettings getSettings() {
        // This reads the current game's settings each time, so a changed game is seen at once.
        return currentGame().settings;
    }
}
