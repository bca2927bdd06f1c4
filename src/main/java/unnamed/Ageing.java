/*
 * Phase that ages a gladiator, refreshes its price and clears its injury and streak.
 */
package unnamed;

public final class Ageing extends Phase {

    public final void apply(Gladiator unit) {
        unit.incrementAge();
        unit.refreshPrice();
        unit.clearInjury();
        unit.resetStreak();
    }
}
