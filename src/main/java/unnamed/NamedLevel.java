/*
 * Pairs a fixed name, exposed through Named, with a public, changeable level number.
 */
package unnamed;

public final class NamedLevel implements Named {
    private String name;
    public int level;

    public NamedLevel(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public final String getName() {
        return name;
    }
}
