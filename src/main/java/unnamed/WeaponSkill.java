package unnamed;

/**
 * One weapon skill of a gladiator: the weapon type and its hit and block skills.
 */
public final class WeaponSkill {
    public WeaponType weaponType;
    public RatedSkill hit;
    public RatedSkill block;

    /**
     * The skills are stored as given, so training improves them in place.
     */
    public WeaponSkill(WeaponType weaponType, RatedSkill hit, RatedSkill block) {
        this.weaponType = weaponType;
        this.hit = hit;
        this.block = block;
    }
}
