/*
 * Pushes one unit away from another in a straight line and reports the outcome in a KnockBack.
 * Each step adds the vector from origin to mover, so a mover two cells off moves two cells per
 * step. The cursor and the returned KnockBack are static and reused, so each call overwrites the
 * previous result.
 */
package unnamed;

public final class PathSweeper {

    private static final Point cursor = new Point(0, 0);
    private static final KnockBack result = new KnockBack();

    // Moves the mover away from the origin step by step until the distance runs out,
    // the next cell is not open, or another unit blocks the way.
    public static KnockBack sweepPath(Gladiator origin, Gladiator mover, Arena arena, int distance) {
        result.setUnit(mover);
        result.hitUnit = null;
        result.distance = 0;
        // Status stays 1 unless a stop occurs: 2 for a closed cell, 3 for a blocking unit kept in
        // hitUnit. For origin (3,3), mover (4,3), distance 2 and open cells, the mover ends at
        // (6,3) with distance 2.
        result.status = 1;
        int dx = deltaX(origin, mover);
        int dy = deltaY(origin, mover);
        int remaining = distance;
        Gladiator blocker = null;
        cursor.copyFrom(mover.position);
        while (remaining > 0) {
            cursor.x = cursor.x + dx;
            cursor.y = cursor.y + dy;
            if (!arena.isOpen(cursor)) {
                remaining = 0;
                result.status = 2;
            } else if ((blocker = FighterFinder.fighterAt(cursor,
                                   GameContext.teamOf(mover), GameContext.teamOf(origin))) != null) {
                remaining = 0;
                result.status = 3;
                result.hitUnit = blocker;
            } else {
                remaining--;
                result.distance++;
                mover.setPosition(cursor);
            }
        }
        return result;
    }

    private static int deltaX(Gladiator origin, Gladiator mover) {
        return mover.position.x - origin.position.x;
    }

    private static int deltaY(Gladiator origin, Gladiator mover) {
        return mover.position.y - origin.position.y;
    }
}
