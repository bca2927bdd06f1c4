package unnamed;

public final class RecruitScreen extends BaseScreen implements GladiatorCallback, Refreshable2 {

    public Listener2 returnScreen = null;
    public Gladiator selectedRecruit = null;

    public RecruitScreen(Listener2 returnScreen) {
        this.returnScreen = returnScreen;
        screenType = 4;
    }

    public final void show() {
        showRecruitPicker();
    }

    /**
     * The focus is put back on the last chosen recruit; indexOf gives -1 if that recruit is gone,
     * which means no focus.
     */
    private void showRecruitPicker() {
        int focusIndex = -1;
        if (selectedRecruit != null) {
            focusIndex = BaseScreen.currentGame().team.recruits.indexOf(selectedRecruit);
        }
        GladiatorList picker = GladiatorListBuilder.createList(this,
                BaseScreen.currentGame().team.recruits, "Available recruits", focusIndex);
        BaseScreen.open(picker);
    }

    /**
     * A null gladiator means the picker was cancelled, so control goes back to returnScreen.
     */
    public final void onGladiator(Gladiator gladiator) {
        if (gladiator == null) {
            returnScreen.handleResume();
            return;
        }
        this.selectedRecruit = gladiator;
        BaseScreen.open(new MenuScreen(this, gladiator, BaseScreen.currentGame().team.recruits));
    }

    public final void refresh() {
        show();
    }
}
