/*
 * Wraps a units vector, stored as given, not copied.
 */
package unnamed;

import java.util.Vector;

public final class Standings {

    public Vector units;

    public Standings(Vector units) {
        this.units = units;
    }
}
