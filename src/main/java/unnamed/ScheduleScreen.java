/*
 * Draws the player's league schedule as a three-column table of month, opponent and result for the
 * first six rounds, followed by a note on the league break. Resume, or key code -5 or 8, hands
 * control back through handleResume to parent, which must be set before the screen is shown. Row
 * building works through shared static fields.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public final class ScheduleScreen extends BaseScreen implements ResumeHandler, KeyListener {
    public ResumeHandler parent = null;
    private static Vector rows = new Vector();
    private static int rowIndex;
    private static String cellText;
    private static Season leagueSchedule;
    private static LeagueSchedule round;
    private static MatchPair matchup;
    private static Result fixture;

    public final void show() {
        CanvasView.show("League Schedule", this, 0, true);
        CanvasView.addCommand(Commands.resume());
        buildTable();
    }

    private void buildTable() {
        CanvasView.resetTable(3);
        // rows holds only the header cells; it is static and emptied on each build, so showing the
        // screen again does not stack headers.
        rows.removeAllElements();
        addHeader("Month");
        addHeader("Opponent");
        addHeader("Result");
        CanvasView.getTextTable().appendRow(rows);
        addRows();
        CanvasView.render();
    }
    
    private static void addHeader(String text) {
        rows.addElement(TextStyle.of(text, Fonts.bold));
    }

    private void addRows() {
        rowIndex = 0;
        // Needs at least six rounds in the schedule and six results on the player's team, or
        // elementAt throws.
        while (rowIndex < 6) {
            addRow(rowIndex);
            rowIndex++;
        }
        CanvasView.drawTextAt("League Break from Jul to Dec", 8);
    }

    private void addRow(int index) {
        leagueSchedule = BaseScreen.currentGame().league.schedule;
        round = (LeagueSchedule) leagueSchedule.rounds.elementAt(index);
        matchup = round.findMatch(BaseScreen.currentGame().playerTeam);
        // The opponent is the side of the match that is not the player's team; for example, Iron
        // Fists against Red Jackals, seen by Iron Fists, lists Red Jackals.
        if (matchup.first.equals(BaseScreen.currentGame().playerTeam)) {
            cellText = matchup.second.name;
        } else {
            cellText = matchup.first.name;
        }
        fixture = (Result) BaseScreen.currentGame().playerTeam.results.elementAt(index);
        // The month comes from the static rowIndex, which addRows keeps equal to index, so round 0
        // is labelled month 1.
        addRowCells(GameState.monthName(rowIndex + 1), cellText, fixture.getOutcomeText());
    }

    private static void addRowCells(String month, String team, String result) {
        Vector cells = new Vector();
        cells.addElement(TextStyle.of(month));
        cells.addElement(TextStyle.of(team));
        cells.addElement(TextStyle.of(result));
        CanvasView.getTextTable().appendRow(cells);
    }

    public final void onCommand(Command command) {
        if (command == Commands.resume()) {
            handleResume();
        }
    }

    public final void onKey(int key) {
        switch (key) {
            case -5:
            case 8:
                handleResume();
                break;
        }
    }

    public final void handleResume() {
        goBack();
    }

    private void goBack() {
        CanvasView.refreshCommands();
        parent.handleResume();
    }
}
