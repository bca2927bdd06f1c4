package unnamed;

import javax.microedition.lcdui.Command;

/**
 * Shows the spells and details of one gladiator, and returns to the parent on command or key.
 */
public final class DetailScreen extends BaseScreen implements KeyListener, Callback {
    public Listener2 parent;
    public Gladiator gladiator;

    public DetailScreen(Listener2 parent, Gladiator gladiator) {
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
        Display2.refreshCommands();
        parent.handleResume();
    }

    public final void show() {
        setupHeader();
        showDetails();
    }
    
    private void showDetails() {
        Display2.resetTable(5);
        GladiatorInfo.setCurrent(gladiator);
        GladiatorInfo.showSpells();
        Display2.render();
    }

    private void setupHeader() {
        Display2.show(gladiator.getFullTitle(), this, false);
        Display2.addCommand2(Commands.returnCommand());
    }

    public final void onKey(int key) {
        switch (key) {
            // Keys -5 and 8 both go back, the same as the return command.
            case -5:
            case 8:
                goBack();
        }
    }

    public final void invoke() {
        BaseScreen.show(this);
    }
}
