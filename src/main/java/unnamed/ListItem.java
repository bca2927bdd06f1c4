package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * One entry of a list screen: the object it stands for, its icon, and the text parts and style
 * ListUtil draws it with.
 */
public final class ListItem {

    public Named value;
    /**
     * Null until text parts are set for ListUtil.
     */
    public Vector parts = null;
    /**
     * Null means the entry has no icon.
     */
    public Image icon = null;
    /**
     * 1 draws the entry bold, anything else plain.
     */
    public int style = 0;

    public ListItem(Named value, Image icon) {
        this.value = value;
        this.icon = icon;
    }
}
