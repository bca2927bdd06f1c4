package unnamed;

/**
 * Anything shown by name in a list.
 */
public interface Named {
    /**
     * MenuEntry returns its label here, and Race its name.
     */
    String getName();
}
