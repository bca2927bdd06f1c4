package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Fills canvases and measures text for the table layouts.
 */
public final class ScreenPainter {

    /**
     * Scratch fields shared by both measuring methods and reset at the start of each.
     */
    private static int index;
    private static int width;
    private static int longest;
    private static TextStyle text;

    public static void fillScreen(Graphics graphics, GameView canvas, int color) {
        graphics.setColor(color);
        graphics.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
    }

    /**
     * Color 0 is black in the 0xRRGGBB form that Graphics.setColor takes.
     */
    public static void clearScreen(Graphics graphics, GameView canvas) {
        fillScreen(graphics, canvas, 0);
    }

    /**
     * Widest text of a column. Texts made with bold false run across the whole row, so they do
     * not widen the column.
     */
    public static int calculateLongestWidth(Vector texts, Font font) {
        // An empty vector, or one with no bold texts, gives 0.
        longest = 0;
        for (index = 0; index < texts.size(); index++) {
            text = (TextStyle) texts.elementAt(index);
            if (text.bold) {
                width = font.stringWidth(text.text);
                if (width > longest) {
                    longest = width;
                }
            }
        }
        return longest;
    }

    /**
     * Widest team name of the league, where a table's value column starts.
     */
    public static int calculateSlotWidth(League league, Font font) {
        // A league with no teams gives 0.
        longest = 0;
        for (index = 0; index < league.teams.size(); index++) {
            width = font.stringWidth(((Team) league.teams.elementAt(index)).name);
            if (width > longest) {
                longest = width;
            }
        }
        return longest;
    }
}
