package unnamed;

public final class WorkRunner implements Runnable
{
	public Context listener;
	
	public WorkRunner (Context pTarget)
	{
		listener = pTarget;
	}
	
	/**
	 * Loads the game state into slots, then always reports success to the listener.
	 */
	public final void run ()
	{
		GameContext.setGame (GameState.getInstance ());
		SaveManager.fillSlots (GameContext.getGame ());
		listener.handleWorkReady (true);
	}
}
