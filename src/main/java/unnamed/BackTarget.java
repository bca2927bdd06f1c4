/*
 * Declares one method, close, which takes and returns nothing, for implementers to supply.
 */
package unnamed;

public interface BackTarget {
    void close();
}
