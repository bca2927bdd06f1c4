/*
 * Links LCDUI List widgets to vectors of ListItem entries, where list index i matches vector
 * element i. fill appends each item's text and icon, and applyFonts gives each entry a bold or
 * normal font. getSelected and getSelectedAll map the selection back to each item's value.
 * Counters and the text being built are static, so one call must finish before another starts.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.List;

public final class ListUtil {
    private static int index;
    private static int fontIndex;
    private static int itemIndex;
    private static int count;
    private static int partIndex;
    private static int itemCount;
    private static String text;

    public static Named getSelected(List list, Vector items) {
        int selectedIndex;
        // No selection gives -1, which is returned as null.
        if ((selectedIndex = list.getSelectedIndex()) == -1) {
            return null;
        }
        ListItem item;
        return (item = (ListItem) items.elementAt(selectedIndex)).value;
    }

    public static Vector getSelectedAll(List list, Vector items) {
        count = list.size();
        boolean[] flags = new boolean[count];
        // getSelectedFlags fills one flag per list entry; items needs at least as many elements as
        // the list, or elementAt throws.
        list.getSelectedFlags(flags);
        Vector selected = new Vector();
        index = 0;
        while (index < count) {
            if (flags[index]) {
                selected.addElement(((ListItem) items.elementAt(index)).value);
            }
            index++;
        }
        return selected;
    }

    public static void applyFonts(List list, Vector items) {
        itemCount = items.size();
        fontIndex = 0;
        while (fontIndex < itemCount) {
            ListItem item;
            // Style 1 gets the bold font; any other style, 0 included, gets the normal font.
            if ((item = (ListItem) items.elementAt(fontIndex)).style == 1) {
                list.setFont(fontIndex, Fonts.bold);
            } else {
                list.setFont(fontIndex, Fonts.font);
            }
            fontIndex++;
        }
    }

    public static void fill(List list, Vector items) {
        count = items.size();
        itemIndex = 0;
        while (itemIndex < count) {
            append(list, (ListItem) items.elementAt(itemIndex));
            itemIndex++;
        }
    }

    private static void append(List list, ListItem item) {
        ListUtil.text = "";
        Vector parts;
        // Without parts the text is the value's name; otherwise the part texts are joined with no
        // separator, so "Axe" and " 12" give "Axe 12".
        if ((parts = item.parts) == null) {
            ListUtil.text = item.value.getName();
        } else {
            int size = parts.size();
            partIndex = 0;
            while (partIndex < size) {
                TextPart part = (TextPart) parts.elementAt(partIndex);
                ListUtil.text = new StringBuffer().append(ListUtil.text).append(format(part.text)).toString();
                partIndex++;
            }
        }
        list.append(ListUtil.text, item.icon);
    }

    private static String format(String s) {
        return s;
    }
}
