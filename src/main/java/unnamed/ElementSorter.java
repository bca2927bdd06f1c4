/*
 * In-place selection sorts of a Vector of Countable items by getCount, ascending or descending;
 * the loop counters are static fields that both methods share.
 */
package unnamed;

import java.util.Vector;

public final class ElementSorter {

    private static int minIndex, count, outer, inner;
    private static Countable swapTemp;

    /**
     * Each pass swaps the smallest remaining count into place: for counts [3, 1, 2], pass one
     * gives [1, 3, 2] and pass two gives [1, 2, 3]. Among equal counts the first found is picked,
     * but the swaps do not keep their order.
     */
    public static void sortAscending(Vector items) {
        count = items.size();
        for (outer = 0; outer < count; outer++) {
            minIndex = outer;
            for (inner = outer; inner < count; inner++) {
                if (((Countable) items.elementAt(inner)).getCount()
                        < ((Countable) items.elementAt(minIndex)).getCount()) {
                    minIndex = inner;
                }
            }
            swapTemp = (Countable) items.elementAt(outer);
            items.setElementAt(items.elementAt(minIndex), outer);
            items.setElementAt(swapTemp, minIndex);
        }
    }

    public static void sortDescending(Vector items) {
        count = items.size();
        for (outer = 0; outer < count; outer++) {
            minIndex = outer;
            for (inner = outer; inner < count; inner++) {
                if (((Countable) items.elementAt(inner)).getCount()
                        > ((Countable) items.elementAt(minIndex)).getCount()) {
                    minIndex = inner;
                }
            }
            swapTemp = (Countable) items.elementAt(outer);
            items.setElementAt(items.elementAt(minIndex), outer);
            items.setElementAt(swapTemp, minIndex);
        }
    }
}
