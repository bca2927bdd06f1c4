/*
 * Single-callback interface for receiving an event as a Named object.
 */
package unnamed;

public interface Listener {
    void onEvent(Named event);
}
