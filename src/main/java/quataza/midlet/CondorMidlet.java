/*
 * Entry point of the MIDlet. On first start it registers itself with MidletAccess and
 * CommandRouter and shows a splash screen, which comes back through handleResume. That call shows
 * a wait alert and runs StartupTask on a new thread, and the task's handleWorkReady call opens the
 * main menu. Every command passes through commandAction to ScreenManager, and the exit command
 * first raises a confirmation with id 2 that is answered in handleConfirmation.
 */
package quataza.midlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AlertListener;
import unnamed.Alerts;
import unnamed.CommandRouter;
import unnamed.Commands;
import unnamed.WorkListener;
import unnamed.ConfirmationHandler;
import unnamed.ResumeHandler;
import unnamed.MainMenuScreen;
import unnamed.GameMenuScreen;
import unnamed.MidletAccess;
import unnamed.ScreenManager;
import unnamed.SplashScreen;
import unnamed.StartupTask;

public class CondorMidlet extends MIDlet implements CommandListener, ConfirmationHandler, AlertListener, WorkListener, ResumeHandler {

    /**
     * Static, so it keeps its value across pause and resume and startApp initializes only once.
     */
    private static boolean started = false;

    private void initApp() {
        started = true;
        MidletAccess.setMidlet(this);
        CommandRouter.setListener(this);
        ScreenManager.show(new SplashScreen(this));
    }

    public void handleResume() {
        startLoading();
    }

    public void handleAlert() {
    }

    /**
     * StartupTask gets this MIDlet as its listener and runs off the UI thread, so the wait alert
     * can be shown meanwhile.
     */
    private void startLoading() {
        Alerts.showMessage("Starting", "Starting the game, please wait...");
        StartupTask work = new StartupTask(this);
        Thread workThread = new Thread(work);
        workThread.start();
    }

    public void handleWorkReady(boolean success) {
        showMainMenu();
    }

    private void showMainMenu() {
        ScreenManager.show(new MainMenuScreen(this));
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == Commands.exit()) {
            confirmExit();
        }
        // Every command is dispatched, the exit command included, after its confirmation prompt is
        // raised.
        ScreenManager.dispatch(command, displayable);
    }

    private void confirmExit() {
        String message = "Are you sure to exit? You would lose all unsaved data.";
        Alerts.showErrorFrom(this, "Exit confirmation", message, 2);
    }

    /**
     * For id 1, confirming starts loading and declining exits. For id 2, confirming shows the main
     * menu and declining opens a GameMenuScreen.
     */
    public void handleConfirmation(boolean ok, int source) {
        if (source == 1) {
            if (ok) {
                startLoading();
            } else {
                exitMIDlet();
            }
        }
        // 2 is the id used by confirmExit
        if (source == 2) {
            if (ok) {
                showMainMenu();
                return;
            }
            ScreenManager.show(new GameMenuScreen());
        }
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    public void exitMIDlet() {
        getDisplay().setCurrent(null);
        // MIDP does not call destroyApp after notifyDestroyed, so it is called here first.
        destroyApp(true);
        this.notifyDestroyed();
    }

    public void startApp() {
        if (!started) {
            initApp();
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
