package unnamed;

/**
 * Receives the answer of a confirmation with its id.
 */
public interface ConfirmationHandler {
    /**
     * source tells a caller's prompts apart, as label 40 does in ChoiceListScreen.
     */
    void handleConfirmation(boolean ok, int source);
}
