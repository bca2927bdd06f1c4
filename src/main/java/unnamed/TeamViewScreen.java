package unnamed;

import java.util.Vector;

/**
 * The team view: a team's gladiators in a list, picking one opens its details; the list is built
 * again on each return, so a gladiator traded away has left it. Return goes back to the parent.
 */
public final class TeamViewScreen extends BaseScreen implements GladiatorCallback, ResumeHandler {

    private ResumeHandler parent;
    private Team team = null;
    private Vector gladiators = null;
    private Gladiator selected = null;

    /**
     * A null team leaves the view empty until update gives it one.
     */
    public TeamViewScreen(ResumeHandler parent, Team team) {
        this.parent = parent;
        // With a team, the view shows its full roster until update replaces it.
        if (team != null) {
            update(team, team.gladiators);
        }
    }

    /**
     * Sets the team and the gladiators shown: its roster, or a computer team's fighters in a
     * battle.
     */
    public final void update(Team team, Vector gladiators) {
        this.team = team;
        // The vector is held, not copied, so changes to it appear on the next show.
        this.gladiators = gladiators;
    }

    public final void show() {
        // Lists show the label; a rename changes only the name.
        team.refreshGladiators();
        // indexOf gives -1 when nothing is selected yet or the selected gladiator has left the
        // list.
        BaseScreen.show(GladiatorListBuilder.createList(this, gladiators,
                new StringBuffer().append(team.name).append(", ").append(team.getGoldText()).toString(),
                gladiators.indexOf(selected)));
    }

    /**
     * A null gladiator means Return.
     */
    public final void onGladiator(Gladiator gladiator) {
        if (gladiator == null) {
            parent.handleResume();
            return;
        }
        // Remembered so the rebuilt list returns to this gladiator.
        selected = gladiator;
        BaseScreen.show(new GladiatorScreen(this, gladiator, gladiators));
    }

    /**
     * Coming back from the details rebuilds the list from the current gladiators.
     */
    public final void handleResume() {
        show();
    }
}
