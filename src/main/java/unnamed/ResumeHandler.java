package unnamed;

/**
 * Called when a screen that was left is shown again.
 */
public interface ResumeHandler {
    /**
     * Implementations redraw themselves or hand control back to their own parent.
     */
    void handleResume();
}
