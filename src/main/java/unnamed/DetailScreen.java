/*
 * Read-only screen for one gladiator: it titles the shared canvas with the gladiator's full title,
 * lists its spells through GladiatorInfo, and hands control back to the parent's handleResume on
 * Return or on either of two keys.
 */
package unnamed;

import javax.microedition.lcdui.Command;

public final class DetailScreen extends BaseScreen implements KeyListener, Callback {
    public ResumeHandler parent;
    public Gladiator gladiator;

    public DetailScreen(ResumeHandler parent, Gladiator gladiator) {
        this.parent = null;
        this.gladiator = null;
        this.parent = parent;
        this.gladiator = gladiator;
    }

    public final void onCommand(Command command) {
        if (command == Commands.returnCommand()) {
            goBack();
        }
    }

    private void goBack() {
        CanvasView.refreshCommands();
        parent.handleResume();
    }

    public final void show() {
        setupHeader();
        showDetails();
    }
    
    /**
     * The table is reset before GladiatorInfo fills it, and render comes last so the drawn view
     * holds the new rows.
     */
    private void showDetails() {
        CanvasView.resetTable(5);
        GladiatorInfo.setCurrent(gladiator);
        GladiatorInfo.showSpells();
        CanvasView.render();
    }

    private void setupHeader() {
        CanvasView.show(gladiator.getFullTitle(), this, false);
        CanvasView.addCommand(Commands.returnCommand());
    }

    /**
     * Key codes -5 and 8 both leave the screen; any other key is ignored.
     */
    public final void onKey(int key) {
        switch (key) {
            case -5:
            case 8:
                goBack();
        }
    }

    public final void invoke() {
        BaseScreen.show(this);
    }
}
