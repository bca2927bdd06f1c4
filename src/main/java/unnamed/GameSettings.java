package unnamed;

/**
 * Display settings of the game: the arena's tiles are drawn this many pixels wide and high.
 */
public final class GameSettings {
    /**
     * For example, an arena 5 tiles by 4 is drawn 160 by 128 pixels.
     */
    public int tileSize = 32;
}
