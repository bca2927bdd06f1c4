package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Text laid out in columns for CanvasView: each column is a vector of TextStyle, top to bottom,
 * and a row adds one text to every column.
 */
public final class TextTable {

    public Vector columns = new Vector();
    private static Vector singleRow = new Vector();
    private static Hashtable texts = new Hashtable();
    /**
     * Static scratch fields shared by all tables.
     */
    private static int index;
    private static String key;
    private static TextStyle shared;

    public final int getColumnCount() {
        return columns.size();
    }

    public final Vector getColumn(int i) {
        return (Vector) columns.elementAt(i);
    }

    public final void resetColumns(int columnCount) {
        columns.removeAllElements();
        for (index = 0; index < columnCount; index++) {
            columns.addElement(new Vector());
        }
    }

    /**
     * The cells are copied into the columns; a short row is padded with empty texts so the rows
     * below stay aligned.
     */
    public final void appendRow(Vector cells) {
        for (index = 0; index < columns.size(); index++) {
            // Cells beyond the column count are dropped. With 3 columns, a 1-cell row adds the
            // cell and 2 empty texts.
            if (index < cells.size()) {
                // The caller's element itself is added, not a copy.
                getColumn(index).addElement(cells.elementAt(index));
            } else {
                getColumn(index).addElement(TextStyle.of(""));
            }
        }
    }

    /**
     * Starts a row that holds only this text.
     */
    public final void initColumns(TextStyle text) {
        // singleRow is reused; appendRow has already moved its element into a column before the
        // next call clears it.
        singleRow.removeAllElements();
        singleRow.addElement(text);
        appendRow(singleRow);
    }

    /**
     * One shared TextStyle per text, weight and font.
     */
    public static TextStyle obtainText(String text, boolean bold, Font font) {
        // The key joins the text, the weight and the font's hash: for example "Gold|1|" followed
        // by that hash.
        key = new StringBuffer().append(text).append(bold ? "|1|" : "|0|").append(font.hashCode()).toString();
        shared = (TextStyle) texts.get(key);
        if (shared == null) {
            shared = new TextStyle();
            shared.set(text, bold, font);
            // Entries are never removed, so every distinct text stays cached.
            texts.put(key, shared);
        }
        // The returned style is shared; changing it changes every place that uses it.
        return shared;
    }
}
