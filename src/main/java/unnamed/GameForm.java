package unnamed;

/**
 * Receives the answer of a confirmation with its id.
 */
public interface GameForm {
    void handleConfirmation(boolean ok, int source);
}
