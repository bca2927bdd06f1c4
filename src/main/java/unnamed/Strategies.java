/*
 * Holds shared single instances of the phase and team-action objects that League passes to its
 * team iterators.
 */
package unnamed;

public final class Strategies {
    public static Phase attackSort = new AttackSort();
    public static Phase defenseSort = new DefenseSort();
    public static Phase recovery = new StateUpdater();
    public static Phase ageing = new Ageing();
    public static TeamAction teamSetup = new TeamSetup();
}
