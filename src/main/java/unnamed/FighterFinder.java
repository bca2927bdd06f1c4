/*
 * Finds the gladiator at a point, trying the first team and falling back to the second when that
 * returns null.
 */
package unnamed;

public final class FighterFinder {
    public static Gladiator fighterAt(Point point, Team first, Team second) {
        Gladiator found;
        if ((found = first.getFighterAt(point)) == null) {
            found = second.getFighterAt(point);
        }
        return found;
    }
}
