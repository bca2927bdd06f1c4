package unnamed;

/**
 * A menu entry that opens a screen.
 */
public final class MenuEntry implements Named {

    public String label;
    public BaseScreen screen;

    public MenuEntry(String label, BaseScreen screen) {
        this.label = label;
        this.screen = screen;
    }

    /**
     * Lists show this label; the screen stays with the entry.
     */
    public final String getName() {
        return label;
    }
}
