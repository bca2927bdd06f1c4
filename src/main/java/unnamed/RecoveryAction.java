package unnamed;

public final class RecoveryAction extends TeamAction
{
	/**
	 * Prepares the team, adds four gladiators, then grants strength by level for teams still
	 * standing and caps gold at 20000.
	 */
	public final void apply (Team target)
	{
		target.prepareForMatch ();
		CombatRound.runFourRounds (target);

		// Only a defeated team is marked unhealthy; this never sets healthy back to true.
		if (target.defeated) target.healthy = false;

		if (!target.defeated) {
			switch (target.level) {
			  case 1:
					target.adjustStrength (700);
					break;

			  case 2:
					target.adjustStrength (300);
					break;

			  case 3:
					target.adjustStrength (100);
					break;

			  case 4:
					target.adjustStrength (0);
					break;

			  default :
				break;
			}

			if (target.gold > 20000)
				target.gold = 20000;
		}
	}
}
