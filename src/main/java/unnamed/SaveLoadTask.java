package unnamed;

/**
 * Saves the game into the chosen slot on its own thread and tells the screen when it is done.
 */
public final class SaveLoadTask implements Runnable {
    private Context context;
    private PlayerProfile profile;

    public SaveLoadTask(Context context, PlayerProfile profile) {
        this.context = context;
        this.profile = profile;
    }

    public final void run() {
        context.handleWorkReady(SaveManager.saveGame(GameContext.getGame(), profile));
    }
}
