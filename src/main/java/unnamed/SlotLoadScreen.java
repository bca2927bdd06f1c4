/*
 * Loads a saved game in two background steps. First a SlotNameLoader reads slot names; when it
 * reports id 100, onResult builds and shows the slot list. Picking a slot starts a LoadGameTask.
 * handleWorkReady then tells the parent about success, or shows an alert that leads back to the
 * list. A cancel returns false to the parent right away.
 */
package unnamed;

public final class SlotLoadScreen
extends BaseScreen implements Listener, AlertHandler, WorkListener, IntListener
{
	private BooleanCallback	parent			= null;	
	private Refreshable	refreshTarget	= null;	
	
	private ChoiceListScreen		slotList;
	private SlotNameLoader	slotReader;
	
//------------------------------------------------------------------------------
 	public SlotLoadScreen (BooleanCallback pParent, Refreshable pRefreshTarget)
 	{
		parent			= pParent;
		refreshTarget	= pRefreshTarget;

		// The wait message is shown at once, because the slot names arrive later on another
		// thread.
		Alerts.showMessage ("Slots", "Reading slot names, please wait...");

		// Id 100 is the one onResult waits for; the reader reports it when the names are ready.
		slotReader	= new SlotNameLoader (this, 100);
		Thread thread		= new Thread (slotReader);
		thread.start ();
	}
//------------------------------------------------------------------------------
	public final void onResult (int pId)
	{
		if (pId == 100) {
			slotList = new ChoiceListScreen (this, "Select Load Slot", slotReader.slotNames);
			show ();
		}
	}
//------------------------------------------------------------------------------
	public final void show ()
	{
		// slotList is set only after id 100 arrives, so show depends on onResult having run first.
		SlotLoadScreen.show (slotList);
	}
//------------------------------------------------------------------------------
	public final void onEvent (Named pSlot)
	{
		// A null slot means the list was left without a choice.
		if (pSlot == null) {
			parent.onResult (false);
			return;
		}
		
		SaveSlot profile = (SaveSlot) pSlot;

		Alerts.showMessage (
			"Loading",
			"Visit www.game-studio.example! \n\nLoading game, please wait...");

		// Loading runs on its own thread and reports back through handleWorkReady.
		LoadGameTask task = new LoadGameTask (this, profile);
		Thread thread	= new Thread (task);
		thread.start ();
	}
//------------------------------------------------------------------------------
	public final void handleWorkReady (boolean pSuccess)
	{
		if (pSuccess) {
			// The refresh target is updated before the parent is told, so the loaded data is in
			// place when control returns.
			if (refreshTarget != null) refreshTarget.refresh ();
			parent.onResult (true);

		} else {
			// Alert id 2 brings this screen back through onAlertDismissed, so the user can pick
			// another slot.
			Alerts.showErrorAlert (
				this, "Load failed", "There was no save file in the selected slot or " +
				"it was saved using uncompatible version.", 2);
		}
	}
//------------------------------------------------------------------------------
	public final void onAlertDismissed (int pId)
	{
		// Id 1 counts as success for the parent, and id 2 shows the slot list again.
		if (pId == 1) parent.onResult (true);		
		if (pId == 2) SlotLoadScreen.show (this);
	}
//------------------------------------------------------------------------------
}
