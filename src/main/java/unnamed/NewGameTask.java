/*
 * Starts a fresh game: resets the shared game state, marks it started only when toSave is set,
 * initializes it and always tells the listener the work succeeded. The player's team gains 500
 * gold after initialize in both cases, and with toSave it first gets two random gladiators and
 * another 500 gold.
 */
package unnamed;

public final class NewGameTask implements Runnable {

    private WorkListener screen;
    private boolean toSave;

    public NewGameTask(WorkListener s, boolean toSave) {
        this.screen = s;
        this.toSave = toSave;
    }

    public final void run() {
        GameContext.getGame().reset();
        GameContext.getGame().started = toSave;
        if (toSave) {
            TeamHiring.addRandomGladiator(GameContext.getGame().playerTeam);
            TeamHiring.addRandomGladiator(GameContext.getGame().playerTeam);
            GameContext.getGame().playerTeam.addGold(500);
            UserSettings.setSettingValue(2, 1);
        }
        GameContext.getGame().initialize(toSave);
        GameContext.getGame().playerTeam.addGold(500);
        screen.handleWorkReady(true);
    }
}
