/*
 * Single-callback interface for objects that can be told to finish.
 */
package unnamed;

public interface Finishable {
    void finish();
}
