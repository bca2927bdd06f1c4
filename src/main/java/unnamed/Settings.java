package unnamed;

/**
 * How fighters are chosen for a match: 1 by overall rating, 2 by toughness.
 */
public final class Settings {
    /**
     * Defaults to 1, choosing fighters by overall rating.
     */
    public static int mode = 1;
}
