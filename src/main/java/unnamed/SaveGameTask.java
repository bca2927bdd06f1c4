package unnamed;

/**
 * Saves the game into the chosen slot on its own thread and tells the screen when it is done.
 */
public final class SaveGameTask implements Runnable {
    private WorkListener context;
    private SaveSlot profile;

    public SaveGameTask(WorkListener context, SaveSlot profile) {
        this.context = context;
        this.profile = profile;
    }

    /**
     * Runs on the worker thread, so handleWorkReady is called there too, with saveGame's result.
     */
    public final void run() {
        context.handleWorkReady(SaveManager.saveGame(GameContext.getGame(), profile));
    }
}
