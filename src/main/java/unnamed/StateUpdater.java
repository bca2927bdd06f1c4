package unnamed;

public final class StateUpdater extends Phase {

    /**
     * Restores a gladiator to a fresh state; mana is refilled from maxMana.
     */
    public final void apply(Gladiator gladiator) {
        gladiator.health = gladiator.maxHealth;
        gladiator.mana = gladiator.maxMana;
        gladiator.healInjuryDay();
        gladiator.loaded = true;
        gladiator.status = 0;
        gladiator.clearEffects();
        gladiator.getWeaponStat().reset();
        gladiator.getWeaponBonusStat().reset();
        // The off-hand stat and casting skill may be null and are reset only when present.
        if (gladiator.getOffHandStat() != null) {
            gladiator.getOffHandStat().reset();
        }
        gladiator.dodge.reset();
        if (gladiator.casting != null) {
            gladiator.casting.reset();
        }
        gladiator.resistance.reset();
    }
}
