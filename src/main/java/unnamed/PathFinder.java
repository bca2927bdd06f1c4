/*
 * Measures the shortest step count between two arena cells by flooding outward from the start in
 * all eight directions. init stores the units, endpoints and arena and runs search at once. search
 * marks each cell as blocked (-2), free (-1) or, once reached, with its step number from the
 * start. pathLength ends as the step count to the target, or -1 if it cannot be reached.
 * getCellsAtDistance reads the filled grid afterwards and returns neighbours with a given step
 * number, using a static pool of Point objects that the next call overwrites.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class PathFinder
{
    /**
     * After search: -2 blocked, -1 free but unreached, and n >= 0 the step count from start.
     */
    private int[][] grid;
    private Point start;
    private Point target;
    public int pathLength = 0;
    private Arena arena;
    private Vector units = new Vector();

    /**
     * Static scratch variables shared by every instance.
     */
    private static int cellX, cellY;
    private static Enumeration unitEnum;
    private static Enumeration pieceEnum;
    private static Gladiator unit;
    private static int step;
    private static int reach;
    private static boolean changed;
    private static boolean found;
    private static int hits;
    private static int stepResult;
    /**
     * Nine preallocated points; getCellsAtDistance adds at most eight, one per neighbour.
     */
    private static final Vector pointPool = new Vector();
    private static final Vector resultPoints = new Vector();
    private static int poolCount = 0;

    static {
        for (int i = 0; i < 9; ++i) {
            Point point = new Point(0, 0);
            pointPool.addElement(point);
        }
    }

    public PathFinder() { 
        grid = new int[Arena.colCount][Arena.rowCount];
    }

    /**
     * Runs the search immediately, so getCellsAtDistance only gives useful results after init.
     */
    public final void init(Vector units, Point start, Point target,
                           Arena arena) {
        this.units = units;
        this.start = start;
        this.target = target;
        this.arena = arena;
        pathLength = 0;
        search();
    }

    private void markBlockedCells() {
        // Terrain value 0 becomes walkable (-1); any other value is blocked (-2).
        for (cellY = 0; cellY < Arena.rowCount; ++cellY)
            for (cellX = 0; cellX < Arena.colCount; ++cellX)
                if (arena.terrainAt(cellX, cellY) == 0)
                    grid[cellX][cellY] = -1; 
                else
                    grid[cellX][cellY] = -2; 

        // mark cell as blocked if occupied by a unit
        for (unitEnum = units.elements(); unitEnum.hasMoreElements();)
            markUnitCells((Team) unitEnum.nextElement());
    }

    private void markUnitCells(Team team) {
        for (pieceEnum = team.fighters.elements(); pieceEnum.hasMoreElements();) {
            unit = (Gladiator) pieceEnum.nextElement();

            // Only living fighters block; dead ones leave their cell walkable.
            if (unit.isAlive())
                grid[unit.position.x][unit.position.y] = -2;
        }
    }

    private void search() {
        changed = true;
        found = false;
        markBlockedCells();

        // mark controlled cells
        grid[start.x][start.y] = 0;
        // Forcing the target to -1 lets the fill reach it even when a fighter or blocking terrain
        // occupies it.
        grid[target.x][target.y] = -1;
        
        // step is number to paint control cells
        step = -1;               

        // while path not found and uncontrolled cells exist
        while (!found && changed) {
            // go to next step
            ++step;
            changed = false;
            
            // for each cell on map
            for (cellY = 0; cellY < Arena.rowCount; ++cellY)
                for (cellX = 0; cellX < Arena.colCount; ++cellX) {
                    // if cell has correct number
                    if (grid[cellX][cellY] != step)
                        continue;

                    reach = expandFrom(cellX, cellY, step + 1);

                    // The target is found as soon as it is reached. Without a hit and without any
                    // new mark, changed stays false and the loop ends.
                    if (reach == 2)
                        found = true;
                    else if (reach == 1)
                        changed = true;
                }
        }

        // Example: with the target next to start, the first pass (step 0) marks it 1, so
        // pathLength = 0 + 1 = 1.
        if (found)
            pathLength = step + 1;
        else {
            pathLength = -1;
            return;
        }
    }

    /**
     * Visits all eight neighbours, diagonals included. It returns 2 if one of them was the target,
     * otherwise 1 if any cell was newly marked, otherwise 0.
     */
    private int expandFrom(int x, int y, int value) {
        hits = 0;
        hits = visitCell(x - 1, y - 1, value, hits);
        hits = visitCell(x, y - 1, value, hits);
        hits = visitCell(x + 1, y - 1, value, hits);
        hits = visitCell(x - 1, y, value, hits);
        hits = visitCell(x + 1, y, value, hits);
        hits = visitCell(x - 1, y + 1, value, hits);
        hits = visitCell(x, y + 1, value, hits);
        hits = visitCell(x + 1, y + 1, value, hits);
        return hits;
    }

    private int visitCell(int x, int y, int value, int current) {
        stepResult = 0;

        if (Arena.contains(x, y) && grid[x][y] == -1) {
            grid[x][y] = value;

            if (target.x == x && target.y == y)
                stepResult = 2;
            else
                stepResult = 1;
        }

        // A 2 always replaces current, but a 1 only replaces 0, so a target hit found earlier is
        // not lowered by later neighbours.
        if (stepResult == 2 || stepResult == 1 && current == 0)
            current = stepResult;

        return current;
    }

    private static void resetPool() {
        resultPoints.removeAllElements();
        poolCount = 0;
    }

    /**
     * Reuses pool entries in order, so points returned earlier change when the next call fills
     * them.
     */
    private static void addPoint(int x, int y) {
        ((Point)pointPool.elementAt(poolCount)).setPosition(x, y);
        resultPoints.addElement(pointPool.elementAt(poolCount));
        ++poolCount;
    }

    /**
     * Returns the neighbours of center whose step equals distance. For example, distance
     * pathLength − 1 around the target gives the cells one step before it. The same Vector is
     * cleared on the next call.
     */
    public final Vector getCellsAtDistance(Point center, int distance) {
        resetPool();

        // store controlled cells in place
        collectIfMatches(center.x - 1, center.y - 1, distance);
        collectIfMatches(center.x, center.y - 1, distance);
        collectIfMatches(center.x + 1, center.y - 1, distance);
        collectIfMatches(center.x - 1, center.y, distance);
        collectIfMatches(center.x + 1, center.y, distance);
        collectIfMatches(center.x - 1, center.y + 1, distance);
        collectIfMatches(center.x, center.y + 1, distance);
        collectIfMatches(center.x + 1, center.y + 1, distance);
        return resultPoints;
    }

    private void collectIfMatches(int x, int y, int distance) {
        if (Arena.contains(x, y) && grid[x][y] == distance)
            addPoint(x, y);
    }
}
