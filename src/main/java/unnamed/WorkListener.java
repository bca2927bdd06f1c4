package unnamed;

/**
 * Told when background work has finished.
 */
public interface WorkListener {
    /**
     * StartupTask always passes true; it is called on whichever thread ran the work.
     */
    void handleWorkReady(boolean success);
}
