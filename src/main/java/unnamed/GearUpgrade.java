/*
 * Equips a team's gladiator with gear and a spell, with bounds set by the team's division, from 1
 * for the highest tiers to 4 for the lowest. apply first buys the main weapon (melee for fighters,
 * missile otherwise) and then armour from slot 7, stopping at the first failed purchase. Casters
 * without a spell then get one from the bonus level range, and archers also try for a melee
 * weapon.
 */
package unnamed;

import java.util.Vector;

public final class GearUpgrade
extends Phase
{
	private	static	int	slotA;
	private	static	int	slotB;
	private	static	int	slotC;
	private	static	int	lowBase;
	private	static	int	highBase;
	private	static	int	lowBonus;
	private	static	int	highBonus;

	private	static	Spell		spot;
	private	static	boolean	spotFound;

	public GearUpgrade (
		Team pTeam, GameState pCatalog
	)
	{
		super (pTeam, pCatalog);
	}

	public final void apply (Gladiator pWearer)
	{
		lowBase	= 0;
		highBase	= 0;

		switch (super.team.division) {
		  case 1:
				lowBase	= 8;
				highBase	= 10;
				lowBonus	= 4;
				highBonus	= 10;
				break;

		  case 2:
				lowBase	= 5;
				highBase	= 8;
				lowBonus	= 2;
				highBonus	= 6;
				break;

		  case 3:
				lowBase	= 3;
				highBase	= 5;
				lowBonus	= 1;
				highBonus	= 5;
				break;

		  case 4:
				lowBase	= 1;
				highBase	= 3;
				lowBonus	= 1;
				highBonus	= 3;
				break;

		  default :
			break;
		}

		slotA = pWearer.getBestMeleeSkill ().weaponType.value;
		slotB = pWearer.getBestMissileSkill ().weaponType.value;
		slotC = slotB;

		if (pWearer.getStyle () == 1)
			slotC = slotA;

		else
			slotC = slotB;

		  if (!tryMove (lowBase, highBase, slotC, pWearer))
		  return;

		  if (!tryMove (lowBase, highBase, 7, pWearer))
		  return;

	  placeRandom (pWearer, lowBonus, highBonus);

		if (pWearer.getStyle () == 2)
			tryMove (lowBase, highBase, slotA, pWearer);
	}

	private boolean tryMove (int pLow, int pHigh, int pSlot, Gladiator pWearer)
	{
		// The current item is kept when its level reaches that of the tier's entry at index pLow;
		// otherwise a purchase is made, and its result decides whether apply goes on.
		if (pWearer.hasEquipment (pSlot) && pWearer.getAccessory (pSlot).level >= ((Item) game.getTier (pSlot).elementAt (pLow)).level)
			return true;

		return ItemPurchase.tryBuy (pickSeat (clampIndex (pLow), pHigh, game.getTier (pSlot)), pWearer, super.team);
	}

	/**
	 * Lowers the bottom of the roll by 3, floored at 1: 8 becomes 5, 3 becomes 1.
	 */
	private static int clampIndex (int pIndex)
	{
		if (pIndex - 3 < 1)
			return 1;

		return pIndex - 3;
	}

	private static Item pickSeat (int pLow, int pHigh, Vector pList)
	{
		// Random.rollRange gives a one-based position, so 1 is subtracted to get the vector index.
		return (Item) pList.elementAt (Random.rollRange (pLow, pHigh) - 1);
	}

	private void placeRandom (Gladiator pWearer, int pLow, int pHigh)
	{
		if (pWearer.getStyle () != 3) return;
		if ( pWearer.hasSpell ()) return;
									
		spot				= null;
		spotFound		= false;

		// Draws spells until one has a level within pLow..pHigh, e.g. 2..6 in division 2.
		while (!spotFound) {
			spot = game.randomSpell ();

			if (spot.level >= pLow && spot.level <= pHigh)
				spotFound = true;
		}

		EffectText.applyEffectIfStronger (spot, pWearer, super.team);
	}
}
