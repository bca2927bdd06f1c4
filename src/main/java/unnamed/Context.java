package unnamed;

/**
 * Told when background work has finished.
 */
public interface Context {
    void handleWorkReady(boolean success);
}
