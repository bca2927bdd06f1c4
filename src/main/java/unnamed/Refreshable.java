/*
 * Single no-argument refresh callback for any implementing object.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
