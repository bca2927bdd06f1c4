package unnamed;

/**
 * The battle grid of colCount by rowCount cells. Each cell holds a terrain code: 0 open ground, 1
 * rocks, 2 spruce; only open ground can be entered. The two start columns, 1 and colCount - 2,
 * stay open.
 */
public final class Arena {
    public static int colCount = 7;
    public static int rowCount = 6;

    /**
     * The array is sized when the arena is built, so changing colCount or rowCount later does not
     * resize it.
     */
    private int[][] cells = new int[colCount][rowCount];
    private static int col;
    private static int row;

    /**
     * Scatters rocks and spruces: each cell outside the start columns has a one in eight chance of
     * each.
     */
    public Arena() {
        for (col = 0; col < colCount; col++) {
            for (row = 0; row < rowCount; row++) {
                // The start columns are skipped, so they keep the default 0, open ground.
                if (col != 1 && col != colCount - 2) {
                    switch (Random.rollDie(8)) {
                    case 1:
                        cells[col][row] = 1;
                        break;
                    case 2:
                        cells[col][row] = 2;
                        break;
                    default:
                        break;
                    }
                }
            }
        }
    }

    /**
     * This is static because the grid size is shared by every arena.
     */
    public static boolean contains(int x, int y) {
        return x >= 0 && y >= 0 && x < colCount && y < rowCount;
    }

    public final int terrainAt(int x, int y) {
        // There is no bounds check here, so check with contains first or an out-of-range index
        // throws.
        return cells[x][y];
    }

    /**
     * Inside the grid and open ground; units on the cell are not looked at.
     */
    public final boolean isOpen(Point point) {
        return contains(point.x, point.y) && cells[point.x][point.y] == 0;
    }
}
