package unnamed;

/**
 * Shared singleton phase and action objects used by League.
 */
public final class Strategies {
    public static Phase attackSort = new AttackSort();
    public static Phase defenseSort = new DefenseSort();
    public static Phase nameSort = new StateUpdater();
    public static Phase priceSort = new UnitResetter();
    public static TeamAction defaultSort = new RecoveryAction();
}
