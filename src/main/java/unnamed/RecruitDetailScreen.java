/*
 * Shows one market recruit's details as a canvas table, with commands to recruit, page through the
 * roster, open the spells, get help or return. Recruiting goes through RecruitDialog, which
 * answers through onResult: a confirmed hire closes the screen back to its owner, and a decline
 * shows the screen again. Paging replaces the gladiator field in place, so one screen object
 * serves the whole roster.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class RecruitDetailScreen extends BaseScreen
        implements ResumeHandler, AlertListener, KeyListener, Callback {

    private BackTarget parent = null;
    private Gladiator gladiator = null;
    private Vector roster = null;
    private boolean spellsHidden = true;

    public RecruitDetailScreen(
            BackTarget owner,
            Gladiator glad,
            Vector listRoster) {
        parent = owner;
        gladiator = glad;
        roster = listRoster;
    }

    private void close() {
        CanvasView.refreshCommands();
        parent.close();
    }

    public final void onCommand(Command command) {
        if (command == Commands.returnCommand()) {
            close();
        }
        // A new dialog is made for each request; it reports back to this screen through onResult.
        if (command == Commands.recruit()) {
            RecruitDialog dialog = new RecruitDialog(this, gladiator,
                    BaseScreen.currentGame().playerTeam);
            dialog.requestRecruit();
        }
        if (command == Commands.previous()) {
            showPrevious();
        }
        if (command == Commands.next()) {
            showNext();
        }
        if (command == Commands.spellSkills()) {
            CanvasView.refreshCommands();
            BaseScreen.show(new DetailScreen(this, gladiator));
        }
        if (command == Commands.help()) {
            Texts.showHelp(this);
        }
    }

    private void showPrevious() {
        gladiator = GladiatorInfo.getPrevious(roster, gladiator);
        BaseScreen.show(this);
    }

    private void showNext() {
        gladiator = GladiatorInfo.getNext(roster, gladiator);
        BaseScreen.show(this);
    }

    public final void handleAlert() {
        BaseScreen.show(this);
    }

    public final void show() {
        // With no gladiator to show, the screen closes instead of drawing.
        if (gladiator == null) {
            close();
            return;
        }
        // setupCommands must run before layoutScreen, because it opens the canvas for this screen
        // and sets spellsHidden, which fillTable reads.
        setupCommands();
        layoutScreen();
    }

    private void layoutScreen() {
        CanvasView.resetTable(5);
        fillTable();
        CanvasView.render();
    }

    private void setupCommands() {
        CanvasView.show(gladiator.getFullTitle(), this, false);
        CanvasView.addCommand(Commands.returnCommand());
        // When the canvas has no room for 13 rows, the spells leave the table and move to a
        // separate DetailScreen reached by the Spell skills command.
        spellsHidden = !CanvasView.hasRoomFor(13);
        if (spellsHidden) {
            CanvasView.addCommand(Commands.spellSkills());
        }
        CanvasView.addCommand(Commands.recruit());
        CanvasView.addCommand(Commands.help());
        // Paging commands appear only when the roster holds at least two entries.
        if (roster != null && roster.size() > 1) {
            CanvasView.addCommand(Commands.previous());
            CanvasView.addCommand(Commands.next());
        }
    }

    public final void onResult(boolean confirmed) {
        handleResult(confirmed);
    }

    private void handleResult(boolean confirmed) {
        if (confirmed) {
            close();
        } else {
            BaseScreen.show(this);
        }
    }

    private void fillTable() {
        GladiatorInfo.setCurrent(gladiator);
        GladiatorInfo.showStats();
        GladiatorInfo.showAgeAndSalary(gladiator);
        GladiatorInfo.updateSummary();
        GladiatorInfo.showDodge();
        GladiatorInfo.showMagicResistance();
        // The label goes below the stats at row 10, or at row 11 when the spells were drawn into
        // the table.
        int row = 10;
        if (!spellsHidden) {
            GladiatorInfo.showSpells();
            row = 11;
        }
        CanvasView.drawTextAt(gladiator.label, row);
    }

    public final void handleResume() {
        BaseScreen.show(this);
    }

    public final void onKey(int keyCode) {
        // mapCodeToTier results: 1 pages back, 2 pages forward, 3 closes, and any other value is
        // ignored.
        int action = GladiatorInfo.mapCodeToTier(keyCode);
        switch (action) {
            case 1:
                showPrevious();
                return;
            case 2:
                showNext();
                return;
            case 3:
                close();
                break;
            default:
                break;
        }
    }

    public final void invoke() {
        BaseScreen.show(this);
    }
}
