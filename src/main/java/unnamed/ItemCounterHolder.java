/*
 * One process-wide ItemCounter that can be fetched and replaced.
 */
package unnamed;

public final class ItemCounterHolder
{
	private static ItemCounter	counter = new ItemCounter ();
	
	public static ItemCounter getCounter ()
	{
		return counter;
	}
	
	public static void setCounter (ItemCounter pCounter)
	{
		counter = pCounter;
	}
}
