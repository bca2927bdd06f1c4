package unnamed;

/**
 * A race's gift for one spell target type: key and value.
 */
public final class Pair {
    public int key;
    public int value;

    public Pair(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
