/*
 * Converts between a Vector of Gladiator objects and the list entries shown by GladiatorList.
 * toStatsList wraps each gladiator with its image for display, and toGladiators takes the
 * Gladiator back out of each selected ListItem. Both keep the input order. The loop counters are
 * static, so these methods share state and must not run at the same time.
 */
package unnamed;

import java.util.Vector;

public final class GladiatorListBuilder
{
  private static int teamIndex;
  private static Gladiator currentGladiator;
  private static int listIndex;
  private static int listSize;

  public static GladiatorList createList (GladiatorCallback pParent, Vector pGladiators, String pTitle, int pId)
  {
    // Same as createListWith, but with an empty Vector for the extra items.
    return createListWith (pParent, pGladiators, pTitle, new Vector (), pId);
  }

  public static GladiatorList createListWith (GladiatorCallback pParent, Vector pGladiators, String pTitle, Vector pItems, int pId)
  {
    return new GladiatorList (pParent, toStatsList (pGladiators), pTitle, pItems, pId);
  }

  public static Vector toStatsList (Vector pGladiators)
  {
    listSize = pGladiators.size ();
    // The result is sized to the input; an empty input gives an empty list.
    Vector res = new Vector (listSize);

    for (teamIndex = 0; teamIndex < listSize; ++teamIndex) {
      currentGladiator = (Gladiator) pGladiators.elementAt (teamIndex);
      // Each gladiator's graphics and image must be present, because the image is read for every
      // entry.
      res.addElement (ItemEntries.wrapItemWithImage (currentGladiator, currentGladiator.graphics.image));
    }

    return res;
  }

  public static Vector toGladiators (Vector pEntries)
  {
     Vector res = new Vector ();
     listSize = pEntries.size ();

     for (listIndex = 0; listIndex < listSize; ++listIndex) {
       ListItem holder = (ListItem) pEntries.elementAt (listIndex);
       // Entries must be ListItem, otherwise the cast throws ClassCastException.
       res.addElement ((Gladiator) holder.value);
     }

     return res;
  }
}
