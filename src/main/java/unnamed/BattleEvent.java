package unnamed;

/**
 * Mutable holder filled through set; all six fields are replaced together.
 */
public final class BattleEvent {

    public Gladiator item = null;
    public int count;
    public boolean equipped = false;
    public boolean locked = false;
    public KnockBack owner = null;
    public int level;

    public final void set(Gladiator item, int count, boolean equipped, boolean locked, KnockBack owner, int level) {

        this.item = item;
        this.count = count;
        this.equipped = equipped;
        this.locked = locked;
        this.owner = owner;
        this.level = level;
    }
}
