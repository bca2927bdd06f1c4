package unnamed;

/**
 * Told when an alert with an id is dismissed.
 */
public interface AlertHandler {
    /**
     * alertId is the id that was given to the AlertForm constructor.
     */
    void onAlertDismissed(int alertId);
}
