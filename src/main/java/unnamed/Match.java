/*
 * One battle between two teams. The constructor names it, rolls a strength value that is paid to
 * both teams as gold, and marks each side's fighters with its own highlight. It then hands the
 * teams to a MatchSchedule. advance is polled to run the schedule and sets result when the battle
 * ends through a winner, a timeout or a forfeit. Its static scratch fields are shared by all
 * matches and by findOpponent, so these loops must not overlap.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class Match
{
	public	Arena				arena;
	public	MatchSchedule	scheduler;
	public	Vector			teams;
	public	int				strength		= 0;
	public	String		title			= "";
	public	BattleResult	result;
	private	MatchPair					pair;
	/**
	 * Count of schedule steps taken; it starts at 1 and is kept across advance calls, for the
	 * 40-step timeout.
	 */
	public int attempts;
	private	static	int				calcResult;
	private	static	int				baseValue;
	private	static	int				teamSum;
	private	static	int				bonus;
	private	static	int				teamCounter;
	private	static	int				highlightType;
	private	static	int				highlightColor;
	private	static	int				teamIndex;
	private	static	int				memberIndex;
	private	static	Enumeration	teamEnum;
	
	public Match (Vector pTeams, Arena pArena, MatchPair pPair)
	{
		arena	= pArena;
		teams	= pTeams;
		pair	= pPair;
		attempts	= 1;

		// teams needs at least two Team entries; index 0 and index 1 are treated as first and
		// second everywhere.
		Team firstTeam	= (Team) teams.elementAt (0);
		Team secondTeam	= (Team) teams.elementAt (1);
		
		title = firstTeam.name + " vs " + secondTeam.name;
		strength = computeStrength (firstTeam, secondTeam);
		
		highlightTeams ();
		
		scheduler = new MatchSchedule (teams, pArena);
				
	}
	
	public final Team getFirstTeam ()
	{
		return (Team) teams.elementAt (0);
	}
	
	public final Team getSecondTeam ()
	{
		return (Team) teams.elementAt (1);
	}
	
	public final Gladiator fighterAt (Point pPoint)
	{
		return FighterFinder.fighterAt (
			pPoint, getFirstTeam (), getSecondTeam ());
	}

	public final boolean bothHealthy ()
	{
		if (getFirstTeam ().enabled && getSecondTeam ().enabled)
			return true;

		return false;
	}

	/**
	 * Base 90 plus 20 for each division above division 4, scaled by fighters per four. For
	 * example, division 1 with 8 fighters gives (5-1-1)*20+90 = 150, then 150*8/4 = 300. The bonus
	 * is a roll on 30 minus a roll on 60. Difficulty setting 2 keeps two thirds (300 becomes 200),
	 * setting 3 keeps half (150), and any other value leaves it unchanged.
	 */
	private static int computeStrength (Team pFirst,	Team pSecond)
	{
		baseValue = 0;
		teamSum = pFirst.fighters.size ()	+ pSecond.fighters.size ();
		baseValue = (5 - pFirst.division - 1) * 20 + 90;
		baseValue = baseValue * teamSum / 4;
		bonus = Random.rollDie (baseValue / 5);
		bonus = Random.rollDie (baseValue / 10) - bonus;
		calcResult = baseValue + bonus;

		switch (UserSettings.getSettingValue (2)) {
		  case 2:
				calcResult = calcResult * 2 / 3;
				break;

		  case 3:
				calcResult = calcResult / 2;
				break;

		  default :
			break;
		}

		return calcResult;
	}
	
	private void highlightTeams ()
	{
		teamCounter = 0;
		teamEnum = teams.elements ();

		while (teamEnum.hasMoreElements ()) {
			Team team = (Team) teamEnum.nextElement ();
			// Both teams receive the full strength value as gold.
			team.addGold (strength);

			if (teamCounter == 0) {
				// The first team gets highlight type 1 in blue; every later team gets type 5 in
				// red.
				highlightType	= 1;
				 highlightColor	= 0x66cc;

			} else {
				highlightType	= 5;
				highlightColor	= 0xff0033;
			}

			++ teamCounter;
			FighterMarks.highlight (team.fighters, highlightType, 1, highlightColor);
		}
	}

	/**
	 * Returns true while the battle is still running and false once result is set. State 2
	 * increments attempts; on the 40th such visit, attempts reaches 41 and the match times out.
	 * Otherwise the schedule steps once and the state is checked again. Any state other than 2 or
	 * 3 returns true and waits for the next call.
	 */
	public final boolean advance ()
	{
		int time = scheduler.getState ();

		// State 3 ends the match with the team that still has a fighter standing as victor.
		if (time == 3) {
			setResult ("", findTeam (true), findTeam (false));
			return false;
		}

		if (time == 2) {
			++attempts;
			
			if (attempts > 40) {
				resolveTimeout ();
				return false;
			}

			scheduler.step ();
			return advance ();
		}
		
		return true;
	}
	
	/**
	 * Returns the first team whose hasLivingFighter matches pStanding, or null if none does.
	 */
	private Team findTeam (boolean pStanding)
	{
		teamEnum = teams.elements ();

		while (teamEnum.hasMoreElements ()) {
			Team team;
			if ((team = (Team) teamEnum.nextElement ()).hasLivingFighter () == pStanding) return team;
		}
		
		return null;
	}

	private void resolveTimeout ()
	{
		Team firstTeam	= (Team) teams.elementAt (0);
		Team secondTeam	= (Team) teams.elementAt (1);

		// The first team wins only when the player's team takes part and is not the first; otherwise
		// the second team wins.
		if (hasPlayerTeam () && !firstTeam.isPlayer)
			setResult ("Time's out!", firstTeam, secondTeam);

		else
			setResult ("Time's out!", secondTeam, firstTeam);
	}
	
/**
 * Returns the first team whose id differs from the fighter's teamId, or null if every team shares
 * it.
 */
public static Team findOpponent (Vector pTeams, Gladiator pSource)
	{
		teamEnum = pTeams.elements ();

		while (teamEnum.hasMoreElements ()) {
			Team team;
			if ((team= (Team) teamEnum.nextElement ()).id != pSource.teamId)
				return team;
		}
		
		return null;
	} 
	
	private void setResult (String pTitle, Team pVictor, Team pDefeated)
	{
		result = new BattleResult (pVictor, pDefeated, pTitle);
	}

	public final boolean hasPlayerTeam ()
	{
		for (teamIndex = 0; teamIndex < teams.size (); ++teamIndex)
			if (((Team) teams.elementAt (teamIndex)).isPlayer)
				return true;

		return false;
	}

	/**
	 * True when no team here is the player's, so every move is left to the computer and the
	 * battle needs no key help.
	 */
	public final boolean computerOnly ()
	{
		for (teamIndex = 0; teamIndex < teams.size (); ++teamIndex)
			if (((Team) teams.elementAt (teamIndex)).isPlayer)
				return false;

		return true;
	}

	/**
	 * False as soon as any team has an empty fighter list; setupForfeit covers that case.
	 */
	public final boolean allHaveMembers ()
	{
		for (memberIndex = 0; memberIndex < teams.size (); ++memberIndex)
			if (((Team) teams.elementAt (memberIndex)).fighters.size () == 0)
				return false;

		return true;
	}

	/**
	 * Only useful after allHaveMembers returned false: when both teams still have fighters, winner
	 * and loser stay null. With two empty teams, a two-sided die picks the winner.
	 */
	public final void setupForfeit ()
	{
		Team winner	= null;
		Team loser		= null;

		Team firstTeam	= (Team) teams.elementAt (0);
		Team secondTeam		= (Team) teams.elementAt (1);

		if (firstTeam.fighters.size () == 0 && secondTeam.fighters.size () == 0) {
			if (Random.rollDie (2) == 1) {
				winner	= firstTeam;
				loser		= secondTeam;

			} else {
				winner	= secondTeam;
				loser =  firstTeam;
			}
		}

		if (firstTeam.fighters.size () > 0 && secondTeam.fighters.size () == 0) {
			winner	= firstTeam;
			loser		= secondTeam;
		}

		if (firstTeam.fighters.size () == 0 && secondTeam.fighters.size () > 0) {
			winner	= secondTeam;
			loser	  = firstTeam;
		}

		result = new BattleResult (winner, loser, loser.name + " has no healthy gladiators for the match.");
	}
}
