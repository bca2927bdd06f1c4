package unnamed;

public final class TeamHiring
{
	private static	int							roundIndex;
	private	static	Gladiator				currentActor;
	private static boolean found;

	public TeamHiring ()
	{
	}
	//------------------------------------------------------
	public static void runFourRounds (Team pTeam)
	{
		// Adds exactly four new gladiators, one per pass.
		for (roundIndex = 0; roundIndex < 4; ++roundIndex) {
			rollUntilValid (pTeam);
		}
	}
	//------------------------------------------------------
	public static void rollUntilValid (Team pTeam)
	{
		found = false;

		// Keeps drawing random units until the team accepts one; this never ends if the team
		// accepts none.
		while (!found) {
			currentActor = UnitFactory.createRandomUnit ();
			found = pTeam.isEligible (currentActor);
		}

		pTeam.addGladiator (currentActor);
	}

	public static void applyGladiator (
		Team pTeam, Gladiator pGladiator
	)
	{
		pTeam.addGladiator (pGladiator);
		pTeam.removeFromMarket (pGladiator);
		// The new gladiator's maximum experience is deducted from team strength.
		pTeam.addGold (-pGladiator.getPrice ());
	}
}
