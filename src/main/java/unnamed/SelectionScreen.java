/*
 * Multiple-choice list for choosing which gladiators enter a battle. It returns the selection, or
 * null on cancel, to MatchStarter.onSelectionMade. The first show preselects up to four entries.
 * The start command checks the count against optional limits, and a failed check shows an alert
 * that comes back to this screen through handleAlert.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

//------------------------------------------------------------------------------
public final class SelectionScreen
//------------------------------------------------------------------------------
extends ListMenuScreen
implements AlertListener, BackTarget
{
	private MatchStarter		navigator		= null;
	/**
	 * A value of -1 turns off that bound; otherwise the chosen count must be at least minSelection
	 * and at most maxSelection.
	 */
	private int				minSelection	= -1;
	private int				maxSelection	= -1;
	/**
	 * Cleared after the first show, so later shows keep the user's own choices.
	 */
	private boolean			firstShow		= true;
	private static int		selectedCount;
	private static int		remaining;
	
	//------------------------------------------------------------------------------
 	public SelectionScreen (
 		MatchStarter navigator, String			pTitle,
		Vector								pItems,
		Vector								pExtras,
		int										pMinSelection,
		int										pMaxSelection)
 	{
		super (List.MULTIPLE, pTitle, pItems, pExtras, true, false);
		
		this.navigator = navigator;
		minSelection	= pMinSelection;
		maxSelection	= pMaxSelection;

		addDoneCommand ();
	}
	//------------------------------------------------------------------------------
	public final void show ()
	{
		super.show ();
		selectedCount = list.size ();

		if (firstShow && selectedCount > 0) {
			remaining = selectedCount;

			// Counts down from the list size and selects only when remaining is 4 or less. With 6
			// entries, the passes for 6 and 5 do nothing, then indexes 3, 2, 1 and 0 are selected.
			// With 2 entries, only 1 and 0 are selected.
			while (remaining > 0) {
				// preselect the first four entries
  				if ( remaining <= 4) 
   					list.setSelectedIndex (remaining - 1, true);
				--remaining;
			}

			firstShow = false;
		}
	}
	//------------------------------------------------------------------------------
	private void addDoneCommand ()
	{
		list.addCommand (Commands.startBattle ());
	}
	//------------------------------------------------------------------------------
	public final void onCommand (Command pCommand)
	{
		//------------------------------------------------------------------------------
		if (pCommand == Commands.returnCommand ()) {
			navigator.onSelectionMade (null);
			return;
		}
		
		//------------------------------------------------------------------------------
		if (pCommand == Commands.startBattle ()) {
			// Takes the items at every checked position, in list order.
			Vector selectedItems = ListUtil.getSelectedAll (list, super.items);
			
			if (minSelection != -1 && selectedItems.size () < minSelection) {
				Alerts.showAlertFrom (
					this, "Selections", "Please select at least " + minSelection + " gladiator for battle.");
				return;
			}
			
			if (maxSelection != -1 && selectedItems.size () > maxSelection) {
				Alerts.showAlertFrom (
					this, "Selections", "Please select no more than " + maxSelection + " gladiators for battle.");
				return;
			}
			
			navigator.onSelectionMade (selectedItems);
			return;
		}
	}
	//------------------------------------------------------------------------------
	public final void handleAlert ()
	{
		// Reached after a limit alert is dismissed, so the user can change the selection.
		SelectionScreen.show (this);
	}
	//------------------------------------------------------------------------------
	public final void close ()
	{
		SelectionScreen.show (this);
	}
	//------------------------------------------------------------------------------
}
