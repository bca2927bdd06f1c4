package unnamed;

/**
 * A race's entry for one weapon type: power raises the hit skill, duration the block skill.
 */
public final class RaceWeaponBonus {
    public WeaponType target;
    public int power;
    public int duration;

    public RaceWeaponBonus(WeaponType target, int power, int duration) {
        this.target = target;
        this.power = power;
        this.duration = duration;
    }
}
