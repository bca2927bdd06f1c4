package unnamed;

/**
 * A spell acting on a gladiator for its duration in turns.
 */
public final class ActiveSpell {
    public Spell spell;
    public int turns;

    public ActiveSpell(Spell spell) {
        this.spell = spell;
        this.turns = spell.duration;
    }

    /** One turn passes; true when the effect is over. */
    public final boolean tick() {
        // A duration of 1 ends after the first tick, and a duration of 0 or less ends at once.
        turns--;
        return turns <= 0;
    }
}
