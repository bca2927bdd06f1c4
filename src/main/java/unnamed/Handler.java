package unnamed;

public interface Handler {
    /**
     * Receives one Event per call.
     */
    void handle(Event event);
}
