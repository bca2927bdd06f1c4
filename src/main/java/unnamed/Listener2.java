package unnamed;

/**
 * Called when a screen that was left is shown again.
 */
public interface Listener2 {
    void handleResume();
}
