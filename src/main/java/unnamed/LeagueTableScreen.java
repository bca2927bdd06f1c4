/*
 * Draws one of six league statistic tables onto the owner's Graphics, grouping teams under
 * division headings. setup must run first to store the owner, its Graphics and the table type.
 * showTable then clears the screen, sets the title, builds one heading row and one name/value row
 * per team for each division, and draws every row. Each cell's position comes from its row, kind,
 * indent and gap fields, so divisions can form a 2x2 grid on narrow screens or four columns on
 * wide ones. Most working state is static and shared by all instances.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class LeagueTableScreen
{
    private GameView owner;
    private Graphics graphics;

    /**
     * Static, so the last setup call decides the type for every instance. Values 0 to 4 pick a
     * fixed table; any other value picks average salaries.
     */
    private static int tableType;
    private static int rowIndex;
    private static int nameWidth;
    private static int divisionCount;
    private static int divisionIndex;
    private static int teamCount;

    private static Vector currentRow;
    private static Vector rows = new Vector();

    private static Standings league;

    private static String title;

    private static int memberIndex;

    private static int cellIndent;
    private static int cellGap;
    private static int value;
    private static int lineIndex;

    private static int drawX;
    private static int drawY;
    private static int lineHeight;
    private static int lineCount;
    private static int gapHeight;

    /**
     * The cell currently being drawn; drawRows reuses it as its loop variable.
     */
    public TableCell cell;

    public LeagueTableScreen() {}

    /**
     * Must precede showTable, which draws with the Graphics captured here.
     */
    public final void setup(GameView owner, int type) {
        this.owner = owner;
        this.graphics = owner.graphics;
        tableType = type;
    }

    public final void showTable(League source) {
        ScreenPainter.clearScreen(graphics, owner);

        switch (tableType) {
        case 0:
            title = "League Table";
            break;
        case 1:
            title = "All Time Wins";
            break;
        case 2:
            title = "Championships";
            break;
        case 3:
            title = "Team Ratings";
            break;
        case 4:
            title = "Average Fights";
            break;
        default:
            title = "Average Salaries";
            break;
        }

        ((Displayable) owner).setTitle(title);
        // Width of the name column; value cells start 5 pixels to its right.
        nameWidth = ScreenPainter.calculateSlotWidth(source, Fonts.font);
        league = source.standings;
        rows.removeAllElements();

        divisionCount = league.units.size();
        // Divisions are numbered from 1, which is the numbering the indent and gap rules test.
        for (divisionIndex = 1; divisionIndex <= divisionCount; ++divisionIndex)
            addDivision(rows, divisionIndex, 
                        (Division)(league.units.elementAt(divisionIndex - 1)));

        // divisionCount is reused here as the total row count.
        divisionCount = rows.size();
        // Each entry is drawn on its own; a cell's y comes from its row field, not from its
        // position in rows.
        for (rowIndex = 0; rowIndex < divisionCount; ++rowIndex) {
            currentRow = (Vector)rows.elementAt(rowIndex);
            drawRows(currentRow, Fonts.font, nameWidth);
        }
    }
    
    /**
     * Adds a one-cell heading row, then one two-cell row per team.
     */
    private void addDivision(Vector lines, int division, 
                             Division divisionData) {
        Vector divisionRow = new Vector();

        // The heading gets the same indent and gap values as its teams and row 0.
        divisionRow.addElement(
            new TableCell(
                "-- Division " + division + " --", 0,
                getIndent(division), getGapFlag(division), 0));

        lines.addElement(divisionRow);
        teamCount = divisionData.teams.size();

        for (memberIndex = 0; memberIndex < teamCount; ++memberIndex)
            lines.addElement(buildTeamRows(
                                 (Team)(divisionData.teams.elementAt(
                                        memberIndex)), memberIndex,
                                 division));
    }

    /**
     * The name and value cells differ only in the second argument, 0 versus 1, which drawRows
     * reads as kind; both carry row index + 1.
     */
    private Vector buildTeamRows(Team team, int index, int division) {
        Vector teamRows = new Vector();
        cellGap = getGapFlag(division);
        cellIndent = getIndent(division);

        teamRows.addElement(new TableCell(team.name, 0, cellIndent, cellGap, 
                                         index + 1));

        switch (tableType) {
        case 0:
            value = team.getScore();
            break;
        case 1:
            value = team.wins;
            break;
        case 2:
            // Type 2 is titled Championships but reads team.draws.
            value = team.draws;
            break;
        case 3:
            value = team.getAverageRating();
            break;
        case 4:
            value = team.getAverageFights();
            break;
        default:
            value = team.getAverageSalary();
            break;
        }

        teamRows.addElement(new TableCell(value, 1, cellIndent, cellGap,
                                         index + 1));

        return teamRows;
    }

    /**
     * On wide screens there is no gap. Otherwise divisions 3 and 4 get flag 1, which moves them
     * down by half the screen height.
     */
    private int getGapFlag(int type) {
        if (owner.wideScreen)
            return 0;

        if (type == 3 || type == 4)
            return 1;

        return 0;
    }

    /**
     * On wide screens the division number itself is the indent, so drawRows shifts by quarterWidth
     * × (division − 1): division 1 at 0 and division 4 at three quarters. On narrow screens
     * divisions 2 and 4 get indent 1, the right half. Together with the gap flag, this gives
     * division 1 top-left, 2 top-right, 3 bottom-left and 4 bottom-right.
     */
    private int getIndent(int type) {
        if (owner.wideScreen)
            return type;

        if (type == 2 || type == 4)
            return 1;

        return 0;
    }

    /**
     * columnOffset is the name column width computed in showTable.
     */
    private void drawRows(Vector lines, Font font, int columnOffset) {
        graphics.setColor(0xffffff);
        graphics.setFont(font);

        lineHeight = font.getHeight();
        lineCount = lines.size();

        for (lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
            cell = (TableCell)lines.elementAt(lineIndex);
            drawX = 1;

            // Value cells start after the name column: a width of 60 gives x = 65 before the
            // indent shift.
            if (cell.kind == 1)
                drawX = columnOffset + 5;

            if (owner.wideScreen)
                drawX += owner.quarterWidth * (cell.indent - 1);
            else if (cell.indent == 1)
                drawX += owner.halfWidth;

            // Example: a line height of 12 and row 3 give y = 37.
            drawY = lineHeight * cell.row + 1;

            // The gap is half the screen height, capped at six lines. With halfHeight 160 and line
            // height 12 the cap applies, giving 72.
            if (cell.gap == 1) {
                gapHeight = owner.halfHeight;

                if (lineHeight * 6 < gapHeight)
                    gapHeight = lineHeight * 6;

                drawY += gapHeight;
            }

            graphics.drawString(cell.text, drawX, drawY, Graphics.TOP | Graphics.LEFT);
        }
    }
}
