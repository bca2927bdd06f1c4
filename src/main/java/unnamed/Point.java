package unnamed;

/**
 * A cell of the arena grid, such as a fighter's place. Points are reused in place, so copyFrom
 * and setPosition overwrite them.
 */
public final class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void copyFrom(Point point) {
        // Copies values, so later changes to the source point do not follow.
        x = point.x;
        y = point.y;
    }

    /**
     * Two points are equal when both coordinates match.
     */
    public final boolean equals(Object other) {
        // Anything but a Point, null included, is unequal.
        return other instanceof Point && ((Point) other).x == x && ((Point) other).y == y;
    }
}
