package unnamed;

/**
 * One cell of a league table: its text, kind (0 name, 1 value), column, half-height gap flag and
 * line.
 */
public final class TableCell {

    public String text;
    public int kind;
    public int indent;
    public int gap;
    public int row;

    public TableCell(String text, int kind, int indent, int gap, int row) {
        this.text = text;
        this.kind = kind;
        this.indent = indent;
        this.gap = gap;
        this.row = row;
    }

    public TableCell(int value, int kind, int indent, int gap, int row) {
        // The number is stored as decimal text: 42 becomes "42".
        this(Integer.toString(value), kind, indent, gap, row);
    }
}
