/*
 * Resets a team for a new season with four random gladiators, disables the player's team, and
 * gives computer teams starting gold by division, capped at 20000.
 */
package unnamed;

public final class TeamSetup extends TeamAction
{
	public final void apply (Team target)
	{
		target.reset ();
		TeamHiring.addFourRandomGladiators (target);

		if (target.isPlayer) target.enabled = false;

		if (!target.isPlayer) {
			// Division 1 gets 700, division 2 gets 300, division 3 gets 100, division 4 gets
			// nothing, and any other division gets nothing.
			switch (target.division) {
			  case 1:
					target.addGold (700);
					break;

			  case 2:
					target.addGold (300);
					break;

			  case 3:
					target.addGold (100);
					break;

			  case 4:
					target.addGold (0);
					break;

			  default :
				break;
			}

			// The cap applies only to computer teams; for example, a total of 20500 becomes 20000.
			if (target.gold > 20000)
				target.gold = 20000;
		}
	}
}
