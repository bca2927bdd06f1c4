/*
 * Shows the league's teams in a selection screen and opens a team view for the one picked. Each
 * show rebuilds the wrapped entries from the current league, and handleResume calls show again.
 * Coming back from a team view therefore refreshes the list and preselects the team last opened,
 * while a null selection hands control to the parent.
 */
package unnamed;

import java.util.Vector;

public final class LeagueTeamsScreen extends BaseScreen implements ResumeHandler {

    private ResumeHandler parent = null;
    private Team selectedTeam = null;
    private static int selectedIndex;
    private static Vector entries = new Vector();
    private static int loopIndex;
    private static int entryCount;
    private static Vector entryCache = new Vector();

    public LeagueTeamsScreen(ResumeHandler p) {
        this.parent = p;
        screenType = 2;
    }

    public final void show() {
        entries.removeAllElements();
        entries = buildEntries(BaseScreen.currentGame().league.teams);
        selectedIndex = -1;
        if (selectedTeam != null) {
            // Stays -1 when nothing has been picked yet or the stored team is no longer in the
            // league's vector.
            selectedIndex = BaseScreen.currentGame().league.teams.indexOf(selectedTeam);
        }
        BaseScreen.show(new TeamSelectScreen(this, entries, selectedIndex));
    }

    private static Vector buildEntries(Vector teams) {
        entryCount = teams.size();
        entryCache.removeAllElements();
        for (loopIndex = 0; loopIndex < entryCount; loopIndex++) {
            entryCache.addElement(ItemEntries.wrapItem((Team) teams.elementAt(loopIndex)));
        }
        return entryCache;
    }

    public final void onSelect(Team selectedObject) {
        if (selectedObject == null) {
            parent.handleResume();
        } else {
            this.selectedTeam = selectedObject;
            openDetails();
        }
    }

    private void openDetails() {
        BaseScreen.show(new TeamViewScreen(this, this.selectedTeam));
    }

    public final void handleResume() {
        show();
    }
}
