package unnamed;

/**
 * A race's entry for one weapon type: hitBonus raises the hit skill, blockBonus the block skill.
 */
public final class RaceWeaponBonus {
    public WeaponType weaponType;
    /**
     * Both bonuses go into rating and value through RatedSkill.apply; a negative number lowers
     * them.
     */
    public int hitBonus;
    public int blockBonus;

    public RaceWeaponBonus(WeaponType weaponType, int hitBonus, int blockBonus) {
        this.weaponType = weaponType;
        this.hitBonus = hitBonus;
        this.blockBonus = blockBonus;
    }
}
