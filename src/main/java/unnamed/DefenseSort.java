package unnamed;

/**
 * Sort key: health, dodge and armour, so the toughest fight first.
 */
public final class DefenseSort extends Phase {

    public final void apply(Gladiator unit) {
        // For example, health 20, dodge 5 and armour class 3 give a key of 28.
        unit.sortKey = unit.health + unit.dodge.rating + unit.getArmorClass();
    }
}
