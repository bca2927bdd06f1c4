package unnamed;

/**
 * Receives the key presses of the shared canvas.
 */
public interface KeyListener {
    /**
     * Gets the canvas key code as reported, which can be negative, such as -5.
     */
    void onKey(int keyCode);
}
