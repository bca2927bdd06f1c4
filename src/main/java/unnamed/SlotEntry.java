package unnamed;

/**
 * Mutable holder filled through set; all six fields are replaced together.
 */
public final class SlotEntry {

    public Gladiator item = null;
    public int count;
    public boolean equipped = false;
    public boolean locked = false;
    public Target owner = null;
    public int level;

    public final void set(Gladiator item, int count, boolean equipped, boolean locked, Target owner, int level) {

        this.item = item;
        this.count = count;
        this.equipped = equipped;
        this.locked = locked;
        this.owner = owner;
        this.level = level;
    }
}
