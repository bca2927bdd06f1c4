/*
 * Pairs text with a bold flag and a font. The of overloads default bold to true and the font to
 * Fonts.font, turn ints into decimal text, and all obtain their object from TextTable.obtainText
 * rather than by construction.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public final class TextStyle {

    public String text = "";
    public boolean bold = true;
    public Font font;

    public final void set(String text, boolean bold, Font font) {

        this.text = text;
        this.bold = bold;
        this.font = font;
    }

    public static TextStyle of(int i) {
        return of(Integer.toString(i));
    }

    public static TextStyle of(String text) {
        return create(text, true, Fonts.font);
    }

    public static TextStyle of(String text, Font font) {
        return create(text, true, font);
    }

    public static TextStyle of(String text, boolean bold) {
        return create(text, bold, Fonts.font);
    }

    private static TextStyle create(String text, boolean bold, Font font) {
        return TextTable.obtainText(text, bold, font);
    }
}
