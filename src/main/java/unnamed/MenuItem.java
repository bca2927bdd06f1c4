package unnamed;

/**
 * Builds the list entry of a menu line that opens a screen.
 */
public final class MenuItem {

    public static ListItem create(BaseScreen screen, String label) {
        // The label is the second argument here but the first in MenuEntry's constructor.
        return ItemEntries.wrapItem(new MenuEntry(label, screen));
    }
}
