/*
 * Draws one league table on a shared full-screen GameView and returns to the parent on the resume
 * command or on keys -5 and 8. Each show first points the shared view's keys and commands at this
 * instance.
 */
package unnamed;

import javax.microedition.lcdui.Command;

/**
 * The canvas screen of the league tables that LeagueTableScreen draws; Continue, key -5 or key 8
 * go back to the parent.
 */
public final class LeagueTableView extends BaseScreen implements KeyListener {

    /**
     * Shared by all instances; the static block makes it full screen and adds resume only once.
     */
    public static GameView view = new GameView();
    private static LeagueTableScreen table = new LeagueTableScreen();
    private ResumeHandler parent;
    private int tableType;

    static {
        GameView.applyFullScreen(view);
        view.addCommand(Commands.resume());
    }

    public LeagueTableView(ResumeHandler parent, int tableType) {
        this.parent = parent;
        this.tableType = tableType;
    }

    public final void show() {
        view.keyListener = this;
        view.setCommandListener(BaseScreen.getCommandListener());
        // Sets the table type before drawing the league, and flushes the drawing before the view
        // is made current.
        table.setup(view, tableType);
        table.showTable(BaseScreen.currentGame().league);
        view.flushGraphics();
        BaseScreen.getDisplay().setCurrent(view);
    }

    public final void onCommand(Command command) {
        if (command == Commands.resume()) {
            parent.handleResume();
        }
    }

    public final void onKey(int keyCode) {
        switch (keyCode) {
            case -5:
            case 8:
                parent.handleResume();
                break;
            default:
                break;
        }
    }
}
