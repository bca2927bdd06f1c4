/*
 * Lists the team's market recruits and opens a detail screen for the chosen one. close() shows the
 * list again with focus on that recruit, and a null pick resumes returnScreen.
 */
package unnamed;

public final class RecruitScreen extends BaseScreen implements GladiatorCallback, BackTarget {

    public ResumeHandler returnScreen = null;
    public Gladiator selectedRecruit = null;

    public RecruitScreen(ResumeHandler returnScreen) {
        this.returnScreen = returnScreen;
        screenType = 4;
    }

    public final void show() {
        showRecruitPicker();
    }

    private void showRecruitPicker() {
        int focusIndex = -1;
        if (selectedRecruit != null) {
            // Vector.indexOf gives -1 when the recruit has left the market, the same value used
            // when none was chosen.
            focusIndex = BaseScreen.currentGame().playerTeam.market.indexOf(selectedRecruit);
        }
        GladiatorList picker = GladiatorListBuilder.createList(this,
                BaseScreen.currentGame().playerTeam.market, "Available recruits", focusIndex);
        BaseScreen.show(picker);
    }

    public final void onGladiator(Gladiator gladiator) {
        if (gladiator == null) {
            returnScreen.handleResume();
            return;
        }
        this.selectedRecruit = gladiator;
        BaseScreen.show(new RecruitDetailScreen(this, gladiator, BaseScreen.currentGame().playerTeam.market));
    }

    public final void close() {
        show();
    }
}
