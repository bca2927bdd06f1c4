package unnamed;

/**
 * A menu entry that opens a screen.
 */
public final class Event implements Named {

    public String label;
    public BaseScreen screen;

    public Event(String label, BaseScreen screen) {
        this.label = label;
        this.screen = screen;
    }

    public final String getName() {
        return label;
    }
}
