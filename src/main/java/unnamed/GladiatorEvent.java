package unnamed;

/**
 * One weapon skill of a gladiator: the weapon type and its hit and block skills.
 */
public final class GladiatorEvent {
    public WeaponType weaponType;
    public Bonus hit;
    public Bonus block;

    public GladiatorEvent(WeaponType weaponType, Bonus hit, Bonus block) {
        this.weaponType = weaponType;
        this.hit = hit;
        this.block = block;
    }
}
