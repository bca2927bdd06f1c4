/*
 * Shows one gladiator's details on the shared canvas with Return and Help commands. It hands
 * control back to its owner on Return or on key codes -5 and 8. show must set the canvas title and
 * commands before drawing, and invoke, the Callback passed to the help text, redisplays this
 * screen.
 */
package unnamed;

import javax.microedition.lcdui.Command;

public final class InfoScreen extends BaseScreen implements KeyListener, Callback {

    public ResumeHandler owner;
    public Gladiator gladiator;

    public InfoScreen(ResumeHandler owner, Gladiator gladiator) {

        this.owner = owner;
        this.gladiator = gladiator;
    }

    public final void onCommand(Command command) {

        // Compared by identity, which works because Commands hands out one cached instance; both
        // checks run, but a command matches at most one.
        if (command == Commands.returnCommand()) {
            returnToPrevious();
        }
        if (command == Commands.help()) {
            Texts.showHelp(this);
        }
    }

    private void returnToPrevious() {

        CanvasView.refreshCommands();
        owner.handleResume();
    }

    public final void show() {
        buildCommands();
        showDetails();
    }

    private void showDetails() {

        // The details are written between resetTable and render.
        CanvasView.resetTable(5);
        GladiatorInfo.setCurrent(gladiator);
        GladiatorInfo.refreshAll();
        CanvasView.render();
    }

    private void buildCommands() {
        CanvasView.show(gladiator.getFullTitle(), this, false);
        CanvasView.addCommand(Commands.returnCommand());
        CanvasView.addCommand(Commands.help());
    }

    public final void onKey(int keyCode) {

        switch (keyCode) {
            case -5:
            case 8:
                returnToPrevious();
                break;
            default:

                break;
        }
    }

    public final void invoke() {
        BaseScreen.show(this);
    }
}
