package unnamed;

import java.util.Vector;

/**
 * Holds the given Vector itself, so changes made through either reference are seen by both.
 */
public final class UnitList {

    public Vector units;

    public UnitList(Vector units) {
        this.units = units;
    }
}
