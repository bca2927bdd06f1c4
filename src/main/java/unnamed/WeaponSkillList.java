/*
 * Keeps weapon skills in insertion order and offers indexed access, a lookup by the weapon type's
 * value, and a pass over every skill in order.
 */
package unnamed;

import java.util.Vector;

public final class WeaponSkillList
{
	private	Vector	items = new Vector ();
	/**
	 * Static, so these scan counters are shared by every WeaponSkillList rather than held per
	 * list.
	 */
	private	static	int itemCount;
	private	static	int scanIndex;

	public final void add (WeaponSkill pEvent)
	{
		items.addElement (pEvent);
	}

	public final int size ()
	{
		return items.size ();
	}

	public final WeaponSkill get (int pIndex)
	{
		return (WeaponSkill) items.elementAt (pIndex);
	}

	public final WeaponSkill findById (int pId)
	{
		itemCount = items.size ();

		for (scanIndex = 0; scanIndex < itemCount; ++scanIndex)
			if (((WeaponSkill) items.elementAt (scanIndex)).weaponType.value == pId)
				return (WeaponSkill) items.elementAt (scanIndex);

		// Reached only when no weapon type's value matches; otherwise the first match in insertion
		// order is returned.
		return null;
	}

	public final void visitAll (WeaponSkillCallback pVisitor)
	{
		itemCount = items.size ();

		for (scanIndex = 0; scanIndex < itemCount; ++scanIndex)
			pVisitor.onSkill ((WeaponSkill) items.elementAt (scanIndex));
	}
} // end WeaponSkillList
