/*
 * Builds the fixed fixtures for one league round: two matches in each of four divisions, eight
 * pairs in all. getTeamPos picks the team slots from the league number. Leagues 1 and 4 pair slots
 * 0-3 and 1-2, leagues 2 and 5 pair 0-2 and 1-3, and leagues 3 and 6 pair 0-1 and 2-3. Across
 * leagues 1 to 3, every pair among four teams in a division meets exactly once, and leagues 4 to 6
 * repeat that cycle. findMatch looks up a team's pair.
 */
package unnamed;

import java.util.Vector;

public final class LeagueSchedule {
	private int leagueNumber;
	/**
	 * Filled by the constructor in order: division 1 match 1, division 1 match 2, then division 2
	 * and so on.
	 */
	public	Vector	matches		= new Vector ();
	private	static	MatchPair	currentMatch;
	private	static	int			matchIndex;
	private	static	int			roundIndex;
	private	static	int			matchNumber;
	private	static	int			posA;
	private	static	int			posB;
	private	static	Division	currentRound;
	private	static	Team		teamA;
	private	static	Team		teamB;
	//------------------------------------------------------
	public final MatchPair findMatch (Team pTeam)
	{
		for (matchIndex = 0; matchIndex < matches.size (); ++matchIndex) {
			currentMatch = (MatchPair) matches.elementAt (matchIndex);

			if (currentMatch.first.equals (pTeam) || currentMatch.second.equals (pTeam))
				return currentMatch;
		}

		throw new NullPointerException ("LeagueRound getLeagueMatch returns null");
	}
	//------------------------------------------------------
	public LeagueSchedule (int pNumber, Standings pUnits)
	{
		leagueNumber = pNumber;

		for (roundIndex = 1; roundIndex <= 4; ++roundIndex) {
			for (matchNumber = 1; matchNumber <= 2; ++matchNumber) {
				// roundIndex selects the division: 1 to 4 map to elements 0 to 3.
				currentRound  = (Division) pUnits.units.elementAt (roundIndex - 1);
				posA = getTeamPos (1, matchNumber);
				posB = getTeamPos (2, matchNumber);

				teamA = (Team) currentRound.teams.elementAt (posA);
				teamB = (Team) currentRound.teams.elementAt (posB);

				currentMatch = new MatchPair (teamA, teamB);
				matches.addElement (currentMatch);
			}
		}
	}
	//------------------------------------------------------
	private int getTeamPos (int pTeamNumber, int pMatchNumberInDivision)
	{
		if ((leagueNumber == 1) || (leagueNumber == 4))
			if (pMatchNumberInDivision == 1 && pTeamNumber == 1)
				return 0;
		if ((leagueNumber == 1) || (leagueNumber == 4))
			if (pMatchNumberInDivision == 1 && pTeamNumber == 2)
				return 3;
		if ((leagueNumber == 1) || (leagueNumber == 4))
			if (pMatchNumberInDivision == 2 && pTeamNumber == 1)
				return 1;
		if ((leagueNumber == 1) || (leagueNumber == 4))
			if (pMatchNumberInDivision == 2 && pTeamNumber == 2)
				return 2;
		if ((leagueNumber == 2) || (leagueNumber == 5))
			if (pMatchNumberInDivision == 1 && pTeamNumber == 1)
				return 0;
		if ((leagueNumber == 2) || (leagueNumber == 5))
			if (pMatchNumberInDivision == 1 && pTeamNumber == 2)
				return 2;
		if ((leagueNumber == 2) || (leagueNumber == 5))
			if (pMatchNumberInDivision == 2 && pTeamNumber == 1)
				return 1;
		if ((leagueNumber == 2) || (leagueNumber == 5))
			if (pMatchNumberInDivision == 2 && pTeamNumber == 2)
				return 3;
		if ((leagueNumber == 3) || (leagueNumber == 6))
			if (pMatchNumberInDivision == 1 && pTeamNumber == 1)
				return 0;
		if ((leagueNumber == 3) || (leagueNumber == 6))
			if (pMatchNumberInDivision == 1 && pTeamNumber == 2)
				return 1;
		if ((leagueNumber == 3) || (leagueNumber == 6))
			if (pMatchNumberInDivision == 2 && pTeamNumber == 1)
				return 2;
		if ((leagueNumber == 3) || (leagueNumber == 6))
			if (pMatchNumberInDivision == 2 && pTeamNumber == 2)
				return 3;

		throw new IllegalArgumentException (
			"getTeamPos: no team found, number: " + leagueNumber +
				", matchNumberInDivision: " + pMatchNumberInDivision +
				", teamNumber: " + pTeamNumber);

	} // end getTeamPos
}
