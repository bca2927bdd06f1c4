/*
 * Counts how often each string key was seen and saves the table to a data stream. increment keeps
 * distinctCount equal to the number of keys. writeTo stores that count, then one UTF key and int
 * value per entry. readFrom reads back the same layout, replacing the whole table.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class ItemCounter
  implements Persistable
{
  private Hashtable counts;
  /**
   * Number of distinct keys; it is also the entry count written first by writeTo.
   */
  private int distinctCount;
  public static int readIndex;
  private static Enumeration keyEnum;

  public ItemCounter ()
  {
    counts = new Hashtable ();
    distinctCount = 0;
  }

  /**
   * Returns the new count. For example, calling it twice with "sword" gives 1 and then 2, and
   * distinctCount goes up only on the first call.
   */
  public final Integer increment (String pKey)
  {
    Object localObject = null;

    if (!counts.containsKey (pKey)) {
      localObject = new Integer (1);
      ++this.distinctCount;
    } else {
      localObject = (Integer) counts.get (pKey);
      localObject = new Integer (((Integer) localObject).intValue () + 1);
    }

    counts.put (pKey, localObject);
    return ((Integer) localObject);
  }

	public final void readFrom (DataInputStream pIn)
	  throws IOException
	{
	   // Clearing first means the stream contents replace the table rather than merging with it.
	   this.counts.clear ();
	   // The leading int says how many key and value pairs follow.
	   this.distinctCount = pIn.readInt ();

	   for (readIndex = 0; readIndex < this.distinctCount; ++readIndex) {
	     String str = pIn.readUTF   ();
	     Integer val = new Integer (pIn.readInt ());

	     this.counts.put (str, val);
	   }
	}

	public final void writeTo (DataOutputStream pOut)
	  throws IOException
	{
	   pOut.writeInt (distinctCount);
	   // Hashtable key order is not defined, so entries can come out in any order; readFrom does
	   // not depend on it.
	   keyEnum = counts.keys ();

	   while (keyEnum.hasMoreElements ()) {
	     String str = (String) keyEnum.nextElement ();
	     Integer val = (Integer) counts.get (str);

	     pOut.writeUTF (str);
	     pOut.writeInt (val);
	   }
	}
}
