package unnamed;

/**
 * The bare fist that a gladiator without a melee weapon fights with.
 */
public final class MeleeWeapons {
    public static Gear unarmed() {
        // A new Gear on each call, so changing one fist never reaches another.
        return new Gear(0, 0, "Fist", new Stats(1, 3, 0), 1, 1, true);
    }
}
