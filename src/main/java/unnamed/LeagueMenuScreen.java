/*
 * Builds the League & Teams menu from nine NamedLevel entries and routes a choice by its level: 6
 * opens the schedule, 7 the teams, 8 a Hall of Fame alert, and 0 to 5 a LeagueTableView of that
 * table type. Each child comes back through handleResume or onAlertDismissed, and both show the
 * menu again.
 */
package unnamed;

import java.util.Vector;

/**
 * League & Teams: the league tables, the player's league schedule, the list of teams and the hall
 * of fame.
 */
public final class LeagueMenuScreen extends BaseScreen implements Listener, ResumeHandler, AlertHandler {

    private ResumeHandler parent;
    private ChoiceListScreen menu;
    private Vector entries = new Vector();
    private ScheduleScreen schedule = new ScheduleScreen();
    private LeagueTeamsScreen teams;
    /**
     * Static scratch for showHallOfFame; lines is emptied at the start of each call, so entries
     * from an earlier call do not pile up.
     */
    private static Vector lines = new Vector();
    private static Vector scores;
    private static ScoreEntry score;
    private static int index;

    public LeagueMenuScreen(ResumeHandler parent) {
        this.parent = parent;
        screenType = 2;
        // Ids 0 to 5 are the table types of LeagueTableScreen.
        addEntry(0, "League Table");
        addEntry(1, "All Time Wins");
        addEntry(2, "Championships");
        addEntry(3, "Team Ratings");
        addEntry(4, "Average Fights");
        addEntry(5, "Average Salaries");
        addEntry(6, "League Schedule");
        addEntry(7, "Teams");
        addEntry(8, "Hall of Fame");
        menu = new ChoiceListScreen(this, "League & Teams", entries);
        // Set here so that leaving the schedule comes back to this menu.
        schedule.parent = this;
        teams = new LeagueTeamsScreen(this);
    }

    private void addEntry(int id, String label) {
        entries.addElement(ItemEntries.wrapItem(new NamedLevel(label, id)));
    }

    public final void show() {
        BaseScreen.show(menu);
    }

    /**
     * A null entry means Return, back to the parent.
     */
    public final void onEvent(Named entry) {
        if (entry == null) {
            parent.handleResume();
            return;
        }
        // The level holds the id given in addEntry.
        int id = ((NamedLevel) entry).level;
        if (id == 6) {
            BaseScreen.show(schedule);
            return;
        }
        if (id == 7) {
            BaseScreen.show(teams);
            return;
        }
        if (id == 8) {
            showHallOfFame();
            return;
        }
        // Only ids 0 to 5 get this far, so id 3, for example, opens the Team Ratings table.
        BaseScreen.show(new LeagueTableView(this, id));
    }

    /**
     * Each line: rank, team, year, score and the score's title.
     */
    private void showHallOfFame() {
        lines.removeAllElements();
        scores = BaseScreen.currentGame().hallOfFame.getEntries();
        for (index = 0; index < scores.size(); index++) {
            score = (ScoreEntry) scores.elementAt(index);
            // The rank is index plus one, so the first score reads as 1. followed by the team,
            // year, score and title.
            lines.addElement(new StringBuffer().append(index + 1).append(". ").append(score.name).append(", ")
                    .append(score.year).append(": ").append(score.score).append(" ")
                    .append(HallOfFame.raceName(score.score)).toString());
        }
        // This screen is the alert's handler, so dismissing the list lands in onAlertDismissed and
        // returns to the menu.
        Alerts.showList(this, "Hall of Fame", lines);
    }

    public final void onAlertDismissed(int id) {
        show();
    }

    public final void handleResume() {
        show();
    }
}
