package unnamed;

public interface Handler {
    /**
     * Receives one MenuEntry per call.
     */
    void handle(MenuEntry event);
}
