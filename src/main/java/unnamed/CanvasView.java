/*
 * Drives one shared GameView canvas through static methods. show prepares a screen by setting the
 * font, key listener, background fill, title and layout choice. Callers then fill the shared
 * TextTable, and render draws its columns and makes the canvas current. Commands added here are
 * also kept in a list so they can be removed as a group. Drawing keeps its loop counters in static
 * fields, so every call shares one set of scratch state.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CanvasView {

    public static GameView mainCanvas;
    private static Graphics graphics;
    private static Vector commands = new Vector();
    private static boolean plainLayout = false;
    private static TextTable textTable = new TextTable();
    private static int threshold;
    private static int height;
    private static int columnIndex;
    private static int itemIndex;
    private static int rowWidth;
    private static int columnX;
    private static Vector currentRow;
    private static int itemCount;
    private static int lineIndex;
    private static TextStyle currentText;

    static {
        // Runs once at class load, so the canvas is full screen and has the router's command
        // listener before any screen is shown.
        mainCanvas = new GameView();
        GameView.applyFullScreen(mainCanvas);
        graphics = mainCanvas.graphics;
        mainCanvas.setCommandListener(CommandRouter.getListener());
    }

    public static void show(
            String title,
            KeyListener listener,
            boolean singleColumn) {
        show(title, listener, 5066035, singleColumn);
    }

    public static void show(
            String title,
            KeyListener listener,
            int backgroundColor,
            boolean singleColumn) {
        graphics = mainCanvas.graphics;
        graphics.setFont(Fonts.font);
        mainCanvas.keyListener = listener;
        ScreenPainter.fillScreen(graphics, mainCanvas, backgroundColor);
        mainCanvas.setTitle(title);
        // A true singleColumn forces the single-column layout even on a wide screen.
        plainLayout = singleColumn;
    }

    public static void removeCommand(Command command) {
        mainCanvas.removeCommand(command);
        commands.removeElement(command);
    }

    public static void refreshCommands() {
        Commands.removeCommands(mainCanvas, commands);
    }

    public static void addCommand(Command command) {
        commands.addElement(command);
        mainCanvas.addCommand(command);
    }

    public static boolean hasRoomFor(int lineCount) {
        // Fits only when the lines' total height plus a fixed 33 is strictly below the screen
        // height: 10 lines at font height 14 need 173, which fits a 176-pixel screen but not a
        // 173-pixel one.
        threshold = lineCount * Fonts.font.getHeight()
                + 33;
        height = mainCanvas.screenHeight;
        if (threshold < height) {
            return true;
        }
        return false;
    }

    private static int lineY(int row) {
        // In the wide layout rows are half a line apart, using integer division: row 3 at font
        // height 14 gives 21 instead of 42.
        if (isWideLayout()) {
            return row * Fonts.font.getHeight()
                    / 2;
        }
        return row * Fonts.font.getHeight();
    }

    public static void drawImageAt(Image image, int row) {
        graphics.drawImage(image, 1, lineY(row), Graphics.TOP | Graphics.LEFT);
    }

    public static void drawTextAt(String text, int row) {
        graphics.setColor(16777215);
        graphics.drawString(text, 1, lineY(row), Graphics.TOP | Graphics.LEFT);
    }

    public static void render() {
        graphics.setColor(16777215);
        // An empty table returns before flush, so the canvas is not made the current display.
        if (textTable.columns.size() == 0) {
            return;
        }
        if (textTable.columns.size() == 1) {
            drawColumn((Vector) textTable.columns.elementAt(0), 1);
        } else {
            drawColumns();
        }
        flush();
    }

    private static void flush() {
        mainCanvas.flushGraphics();
        mainCanvas.repaint();
        // serviceRepaints blocks until the queued repaint is handled, so the canvas is painted
        // before it becomes the display's current screen.
        mainCanvas.serviceRepaints();
        MidletAccess.getDisplay().setCurrent(mainCanvas);
    }

    private static void drawColumns() {
        columnX = 1;
        columnIndex = 0;
        while (columnIndex < textTable.getColumnCount()) {
            currentRow = textTable.getColumn(columnIndex);
            rowWidth = ScreenPainter.calculateLongestWidth(
                    currentRow, Fonts.font);
            drawColumn(currentRow, columnX);
            // Each next column starts 4 pixels past the widest entry of the one before: widths 50
            // and 60 place three columns at x 1, 55 and 119.
            columnX += rowWidth + 4;
            columnIndex++;
        }
    }

    private static void drawColumn(Vector text, int x) {
        itemCount = text.size();
        lineIndex = -1;
        itemIndex = 0;
        while (itemIndex < itemCount) {
            // In the wide layout the sixth item moves to the right half and restarts at the top.
            // Items 0 to 4 fill the left half, and all later items stack in the right half.
            if (itemIndex == 5 && isWideLayout()) {
                x += mainCanvas.halfWidth;
                lineIndex = -1;
            }
            lineIndex++;
            currentText = (TextStyle) text.elementAt(itemIndex);
            graphics.setFont(currentText.font);
            // The y position multiplies the item's own font height by its line number, so lines in
            // different fonts do not add up their heights.
            graphics.drawString(currentText.text, x,
                    currentText.font.getHeight() * lineIndex + 1, Graphics.TOP | Graphics.LEFT);
            itemIndex++;
        }
    }

    private static boolean isWideLayout() {
        if (plainLayout) {
            return false;
        }
        return mainCanvas.wideScreen;
    }

    public static TextTable getTextTable() {
        return textTable;
    }

    public static void resetTable(int columnCount) {
        textTable.resetColumns(columnCount);
    }
}
