package unnamed;

/**
 * A plain callback with no arguments.
 */
public interface Callback {
    /**
     * Takes no result; ChoiceListScreen answers it by showing itself again.
     */
    void invoke();
}
