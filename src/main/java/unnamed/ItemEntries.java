/*
 * Wraps a Named value in a ListItem for list screens, either with an icon or with none, where null
 * is passed.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Wraps named objects into list entries.
 */
public final class ItemEntries {

    public static ListItem wrapItem(Named value) {
        return new ListItem(value, null);
    }

    public static ListItem wrapItemWithImage(Named value, Image image) {
        return new ListItem(value, image);
    }
}
