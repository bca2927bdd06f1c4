package unnamed;

/**
 * A spell acting on a gladiator for its duration in turns.
 */
public final class ActiveSpell {
    public Spell action;
    public int turns;

    public ActiveSpell(Spell action) {
        this.action = action;
        this.turns = action.duration;
    }

    /** One turn passes; true when the effect is over. */
    public final boolean tick() {
        turns--;
        return turns <= 0;
    }
}
