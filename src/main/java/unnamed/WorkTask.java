package unnamed;

public final class WorkTask implements Runnable {

    private Context context;
    private PlayerProfile profile;

    public WorkTask(Context cxt, PlayerProfile profile) {
        this.context = cxt;
        this.profile = profile;
    }

    /**
     * Loads the save on whatever thread runs this task and hands the result to the context.
     */
    public final void run() {
        context.handleWorkReady(SaveManager
                .loadGame(GameContext.getGame(), profile));
    }
}
