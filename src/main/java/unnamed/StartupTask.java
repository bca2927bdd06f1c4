/*
 * Sets the shared game, fills the save slots from it, then tells the listener the work is ready.
 */
package unnamed;

public final class StartupTask implements Runnable
{
	public WorkListener listener;
	
	public StartupTask (WorkListener pTarget)
	{
		listener = pTarget;
	}
	
	public final void run ()
	{
		GameContext.setGame (GameState.getInstance ());
		SaveManager.fillSlots (GameContext.getGame ());
		listener.handleWorkReady (true);
	}
}
