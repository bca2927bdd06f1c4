/*
 * Shows a list of teams with one preselected, and reports the choice to a LeagueTeamsScreen. A
 * cancel reports null; any other choice is cast to Team, so the list must hold only Team objects.
 */
package unnamed;

import java.util.Vector;

public final class TeamSelectScreen
extends BaseScreen implements Listener
{
	private ChoiceListScreen	teamList;
	private LeagueTeamsScreen		owner;
	
//------------------------------------------------------------------------------
 	public TeamSelectScreen (
 		LeagueTeamsScreen pOwner,
		Vector					pList,
		int							pSelectionId)
 	{
		owner = pOwner;
		// pSelectionId is handed to the list to mark the starting choice.
		teamList = new ChoiceListScreen (
			this, "Teams", pList, pSelectionId);
	}
//------------------------------------------------------------------------------
	public final void show ()
	{
		TeamSelectScreen.show (teamList);
	}
//------------------------------------------------------------------------------
	public final void onEvent (Named pTeam)
	{
		if (pTeam == null) {
			owner.onSelect (null);
			return;
		}
		
		owner.onSelect ((Team) pTeam);
	}
//------------------------------------------------------------------------------
}
