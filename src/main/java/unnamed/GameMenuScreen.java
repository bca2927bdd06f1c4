/*
 * Main game menu with eight entries, each tied to a screen, plus refreshing of the team views
 * before any screen opens. handle and startBattles both go through openScreen. openScreen calls
 * prepareNext, so the player's team and the current opponent are loaded into their view screens
 * before the chosen screen appears. The current game's returnTo is then set to the chosen screen's
 * parentScreen.
 */
package unnamed;

import java.util.Vector;

public final class GameMenuScreen
//------------------------------------------------------------------------------
extends BaseScreen implements Handler, ResumeHandler
//------------------------------------------------------------------------------
{
	private GameMenuList	menu;
	private Vector								menuItems;
	/**
	 * Created once with no team; prepareNext fills it each time a screen opens.
	 */
	private TeamViewScreen					opponentScreen	= new TeamViewScreen (this, null);
	private TeamViewScreen					teamScreen					= new TeamViewScreen (this, null);
	private MatchStarter			matchStarter			= new MatchStarter (this);

	/**
	 * Static, so these hold the teams from the latest prepareNext for all instances.
	 */
	private static Team currentTeam;
	private static Team opponent;

	public GameMenuScreen ()
	{
		buildMenu ();
	}
	
	private void buildMenu ()
	{
		menuItems = new Vector ();
		menuItems.addElement (MenuItem.create (matchStarter, "Start Battles"));
		menuItems.addElement (MenuItem.create (teamScreen, "My Team"));
		menuItems.addElement (MenuItem.create (new RecruitScreen (this), "Recruits"));
		menuItems.addElement (MenuItem.create (new ShopScreen (this), "Weapon & Armour Shop"));
		menuItems.addElement (MenuItem.create (new SpellShop (this), "Spell Shop"));
		menuItems.addElement (MenuItem.create (opponentScreen, "Next Opponent"));
		menuItems.addElement (MenuItem.create (new LeagueMenuScreen (this), "League & Teams"));
		menuItems.addElement (MenuItem.create (new GladiatorStatsScreen (this), "Gladiator Statistics"));	
		
		// The entry order here is the order shown to the user; "Start Battles" is first.
		menu = new GameMenuList (this, menuItems, true);
	}
	
	public final void show ()
	{
		GameMenuScreen.show (menu);
	}
	
	public final void handleResume ()
	{
		show ();
	}

	public final void handle (MenuEntry pEvent)
	{
		openScreen (pEvent.screen);
	}

	public final void startBattles ()
	{
		openScreen (matchStarter);
	}

	private void openScreen (BaseScreen pScreen)
	{
		prepareNext ();
		// Records the screen that the opened screen goes back to when it is left.
		GameMenuScreen.currentGame ().returnTo = pScreen.parentScreen;
		GameMenuScreen.show (pScreen);
	}

	private void prepareNext ()
	{
		currentTeam = GameMenuScreen.currentGame ().playerTeam;
		// Reloads the player's view on every navigation, so roster changes made elsewhere show up.
		teamScreen.update (currentTeam, currentTeam.gladiators);

		// The context must supply an active team and its opponent; a null from findPartner throws on
		// opponent.gladiators.
		opponent = GameMenuScreen.currentGame ().findPartner (GameMenuScreen.currentGame ().playerTeam);
		opponentScreen.update (opponent, opponent.gladiators);
	}
}
