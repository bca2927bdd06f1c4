package unnamed;

import java.util.Vector;

/**
 * Ordered list of gladiator events, searched by holder id.
 */
public final class RosterList
{
	private	Vector	items = new Vector ();
	private	static	int itemCount;
	private	static	int scanIndex;

	public final void add (GladiatorEvent pEvent)
	{
		items.addElement (pEvent);
	}

	public final int size ()
	{
		return items.size ();
	}

	public final GladiatorEvent get (int pIndex)
	{
		return (GladiatorEvent) items.elementAt (pIndex);
	}

	public final GladiatorEvent findById (int pId)
	{
		itemCount = items.size ();

		// Returns the first event whose holder id matches, or null when none does. The scan index
		// is a shared static field.
		for (scanIndex = 0; scanIndex < itemCount; ++scanIndex)
			if (((GladiatorEvent) items.elementAt (scanIndex)).weaponType.value == pId)
				return (GladiatorEvent) items.elementAt (scanIndex);

		return null;
	}

	public final void visitAll (EventCallback pVisitor)
	{
		itemCount = items.size ();

		for (scanIndex = 0; scanIndex < itemCount; ++scanIndex)
			pVisitor.onEvent ((GladiatorEvent) items.elementAt (scanIndex));
	}
} // end RosterList
