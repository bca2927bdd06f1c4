/*
 * Runnable that loads the given save slot into the current game and hands SaveManager's result to
 * the WorkListener.
 */
package unnamed;

public final class LoadGameTask implements Runnable {

    private WorkListener context;
    private SaveSlot profile;

    public LoadGameTask(WorkListener cxt, SaveSlot profile) {
        this.context = cxt;
        this.profile = profile;
    }

    public final void run() {
        context.handleWorkReady(SaveManager
                .loadGame(GameContext.getGame(), profile));
    }
}
