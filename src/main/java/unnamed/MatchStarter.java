package unnamed;

import java.util.Vector;

/**
 * Start Battles: the choice of fighters, the player's battle of the month, then the other league
 * matches of the month, the move to the next month and the reports of it.
 */
public final class MatchStarter extends BaseScreen implements ResumeHandler, AlertHandler {

    private ResumeHandler parent;
    /**
     * Reused on each show and cleared first, so last month's list does not linger.
     */
    private Vector healthy = new Vector();
    private MatchPair playerPair;
    private Vector reportTitles = new Vector();
    private Vector reportLines = new Vector();
    private static Team player;
    private static Match match;
    private static LeagueSchedule round;
    private static MatchPair pair;
    private static Gladiator gladiator;
    /**
     * Shared by show, handleResume and addReport. addReport resets it, so it must not be called
     * inside a loop over index.
     */
    private static int index;

    public MatchStarter(ResumeHandler parent) {
        this.parent = parent;
    }

    /**
     * Offers the player's healthy gladiators; a team without any goes straight to its match,
     * which it forfeits.
     */
    public final void show() {
        player = BaseScreen.currentGame().playerTeam;
        healthy.removeAllElements();
        for (index = 0; index < player.gladiators.size(); index++) {
            gladiator = (Gladiator) player.gladiators.elementAt(index);
            if (!gladiator.isInjured()) {
                healthy.addElement(gladiator);
            }
        }
        if (healthy.size() == 0) {
            onSelectionMade(healthy);
            return;
        }
        BaseScreen.show(new SelectionScreen(this, "Select Gladiators", GladiatorListBuilder.toStatsList(healthy),
                new Vector(), 1, 4));
    }

    /**
     * A null choice means Return, back to the in-game menu.
     */
    public final void onSelectionMade(Vector chosen) {
        if (chosen == null) {
            parent.handleResume();
            return;
        }
        // This non-null playerPair is what handleResume checks before ending the month.
        playerPair = BaseScreen.currentGame().currentSchedule().findMatch(player);
        match = createMatch(playerPair, chosen);
        if (!match.allHaveMembers()) {
            match.setupForfeit();
            // A forfeit still ends the month through handleResume.
            handleResume();
            return;
        }
        BaseScreen.currentGame().phase = 1;
        BaseScreen.show(new BattleScreen(this, match, true));
    }

    /**
     * The player's fighters are the chosen ones; a computer team picks its own.
     */
    private static Match createMatch(MatchPair pair, Vector chosen) {
        Vector teams = new Vector();
        teams.addElement(pair.first);
        teams.addElement(pair.second);
        selectFighters(pair.first, chosen);
        // Both teams get chosen, but only a player team uses it. playMatch passes null, and the
        // player's pair never goes through playMatch.
        selectFighters(pair.second, chosen);
        return new Match(teams, new Arena(), pair);
    }

    private static void selectFighters(Team team, Vector chosen) {
        if (team.isPlayer) {
            // Cleared first, so the fighters of an earlier match do not stay.
            team.clearFighters();
            FightSetup.selectFighters(team, chosen);
        } else {
            FightSetup.selectFighters(team);
        }
    }

    /**
     * The player's match is over: the others of the month are played, the month moves on and its
     * reports follow.
     */
    public final void handleResume() {
        // A key pressed on the battle screen before the reports replace it comes here again; only
        // the first one ends the month.
        if (playerPair == null) {
            return;
        }
        reportTitles.removeAllElements();
        reportLines.removeAllElements();
        // Read before the loop, because playMatch overwrites the static match.
        addReport("Match", new StringBuffer().append(match.result.message).append(" Prize ").append(match.result.bonus)
                .append(" gp.").toString());
        round = BaseScreen.currentGame().currentSchedule();
        for (index = 0; index < round.matches.size(); index++) {
            pair = (MatchPair) round.matches.elementAt(index);
            if (pair != playerPair) {
                playMatch(pair);
            }
        }
        playerPair = null;
        // The salary, improvement and league reports are read only after nextMonth, which fills
        // them.
        BaseScreen.currentGame().nextMonth();
        addReport("Salaries", BaseScreen.currentGame().salaryReport);
        // The skills that rose this month, of the gladiators who fought.
        addReport("Improvements", BaseScreen.currentGame().injuryReport);
        // Month 1 again means the season ended, with its retirements.
        if (BaseScreen.currentGame().month == 1) {
            addReport("Retired", BaseScreen.currentGame().league.messages);
        }
        if (BaseScreen.currentGame().league.getWarnings().length() > 0) {
            addReport("Warning", BaseScreen.currentGame().league.getWarnings());
        }
        // Shows the first report. Each alert passes id + 1 on, so the reports run in the order
        // they were added.
        onAlertDismissed(0);
    }

    /**
     * A computer match runs without drawing: each turn is played until Match.advance ends it.
     */
    private static void playMatch(MatchPair pair) {
        match = createMatch(pair, null);
        if (!match.allHaveMembers()) {
            match.setupForfeit();
            return;
        }
        while (match.advance()) {
            match.scheduler.advance();
        }
    }

    /**
     * The report lines are copied, since the league reuses its vectors.
     */
    private void addReport(String title, Vector lines) {
        Vector copy = new Vector();
        for (index = 0; index < lines.size(); index++) {
            copy.addElement(lines.elementAt(index));
        }
        reportTitles.addElement(title);
        reportLines.addElement(copy);
    }

    private void addReport(String title, String text) {
        Vector lines = new Vector();
        lines.addElement(text);
        addReport(title, lines);
    }

    /**
     * Shows report number id; after the last one the in-game menu is back.
     */
    public final void onAlertDismissed(int id) {
        // The Match report is always added first, so at least one report is shown before the menu
        // returns.
        if (id >= reportTitles.size()) {
            parent.handleResume();
            return;
        }
        Alerts.showListWith(this, (String) reportTitles.elementAt(id), (Vector) reportLines.elementAt(id), id + 1);
    }
}
