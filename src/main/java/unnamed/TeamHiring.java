/*
 * Adds gladiators to a team: random ones drawn until the team accepts one, or a chosen one taken
 * from its market for gold.
 */
package unnamed;

public final class TeamHiring
{
	private static	int							roundIndex;
	private	static	Gladiator				candidate;
	private static boolean found;

	public TeamHiring ()
	{
	}
	//------------------------------------------------------
	public static void addFourRandomGladiators (Team pTeam)
	{
		// Four calls, each drawing until one fits.
		for (roundIndex = 0; roundIndex < 4; ++roundIndex) {
			addRandomGladiator (pTeam);
		}
	}
	//------------------------------------------------------
	public static void addRandomGladiator (Team pTeam)
	{
		found = false;

		// Candidates are drawn until isEligible returns true; rejected ones are dropped.
		while (!found) {
			candidate = UnitFactory.createRandomUnit ();
			found = pTeam.isEligible (candidate);
		}

		pTeam.addGladiator (candidate);
	}

	public static void applyGladiator (
		Team pTeam, Gladiator pGladiator
	)
	{
		pTeam.addGladiator (pGladiator);
		pTeam.removeFromMarket (pGladiator);
		// The new gladiator's price is deducted from the team's gold.
		pTeam.addGold (-pGladiator.getPrice ());
	}
}
