/*
 * Fills the RaceList entries with fixed data: weapon-type bonuses through addTimedEffect, numbered
 * bonuses through addPair, and cost and damage values. populate must run after RaceList and
 * AccessoryTypes are filled, as the GameState constructor does. The helpers only bundle repeated
 * calls, so each line adds an entry to, or sets a field on, the race whose id comes first.
 */
package unnamed;

public final class SkillSetup {

    public static void populate() {
        addQuint(1, 5);
        addTimedEffect(2, 4, 10, 5);
        addTripleB(12, 10);
        addTimedEffect(3, 3, 5, 5);
        addTimedEffect(3, 6, 10, 0);
        addTimedEffect(13, 2, 5, 0);
        addTimedEffect(13, 5, 10, 0);
        addPair(13, 4, 5);
        addTimedEffect(4, 3, 10, 5);
        // setCostOf and setDamageOf assign rather than add, so a second call for the same id would
        // replace the first value.
        setCostOf(5, 5);
        addTimedEffect(5, 6, 10, 0);
        setCostOf(14, 10);
        addTimedEffect(14, 5, 5, 0);
        addTimedEffect(15, 1, 5, 0);
        addPair(15, 1, 10);
        addTimedEffect(6, 2, 20, 20);
        addTimedEffect(16, 1, 0, 5);
        addPair(16, 2, 5);
        addPair(16, 5, 5);
        addTimedEffect(7, 4, 15, 0);
        addTimedEffect(8, 2, 10, 0);
        addTimedEffect(8, 5, 5, 0);
        addTimedEffect(9, 2, 10, 10);
        addTripleB(17, 10);
        addTimedEffect(10, 0, 20, 0);
        addTriple(18, 10);
        addTimedEffect(11, 3, 15, 0);
        addQuint(19, 5);
        addPair(20, 7, 15);
        addPair(21, 7, 10);
        addPair(21, 3, 10);
        setCostOf(21, 5);
        setCostOf(22, 20);
        setDamageOf(22, 20);
        addTimedEffect(22, 2, 5, 0);
        addPair(23, 2, 10);
        addPair(23, 4, 10);
        addTimedEffect(23, 4, 5, 5);
        addPair(24, 7, 10);
        addPair(24, 3, 10);
        setDamageOf(24, 10);
        addTimedEffect(25, 0, 10, 0);
        setDamageOf(25, 40);
        addPair(26, 3, 15);
        addPair(27, 2, 20);
        addTimedEffect(28, 3, 5, 5);
        addTimedEffect(28, 6, 5, 0);
        addPair(28, 5, 15);
        addPair(28, 4, 15);
        addTimedEffect(29, 4, 10, 5);
        addTimedEffect(30, 3, 10, 10);
        addTimedEffect(30, 6, 20, 0);
        addPair(30, 5, 5);
        addTimedEffect(31, 2, 20, 10);
        addTimedEffect(31, 5, 10, 0);
        addPair(31, 2, 10);
        setCostOf(32, 15);
        setDamageOf(32, 15);
        setCostOf(33, 20);
        addPair(34, 1, 15);
        addTimedEffect(35, 3, 20, 0);
        addPair(35, 7, 5);
        addTimedEffect(36, 0, 20, 0);
    }

    private static void setCostOf(int id, int cost) {
        RaceList.getRace(id).cost = cost;
    }

    private static void setDamageOf(int id, int damage) {
        RaceList.getRace(id).damage = damage;
    }

    private static void addTriple(int skillId, int amount) {
        // addTriple covers bonus ids 1, 3 and 7, and addTripleB covers 2, 4 and 5. For example,
        // addTripleB(12, 10) gives race 12 three RaceSpellBonus entries of value 10.
        addPair(skillId, 1, amount);
        addPair(skillId, 3, amount);
        addPair(skillId, 7, amount);
    }

    private static void addTripleB(int skillId, int amount) {
        addPair(skillId, 2, amount);
        addPair(skillId, 4, amount);
        addPair(skillId, 5, amount);
    }

    private static void addPair(int skillId, int capabilityId, int value) {
        RaceList.getRace(skillId).add(new RaceSpellBonus(capabilityId, value));
    }

    private static void addQuint(int skillId, int duration) {
        // The argument named duration is passed in the value position, with a duration of 0, for
        // types 0 to 4. addQuint(1, 5) adds five entries of value 5.
        addTimedEffect(skillId, 0, duration, 0);
        addTimedEffect(skillId, 1, duration, 0);
        addTimedEffect(skillId, 2, duration, 0);
        addTimedEffect(skillId, 3, duration, 0);
        addTimedEffect(skillId, 4, duration, 0);
    }

    /**
     * The bonus id is resolved to a weapon type at setup time, so AccessoryTypes must already be
     * filled before this runs.
     */
    private static void addTimedEffect(
            int skillId,
            int bonusId,
            int value,
            int duration) {
        // Each call appends one RaceWeaponBonus. addTimedEffect(2, 4, 10, 5) gives race 2 an entry
        // for type 4 with value 10 and duration 5.
        RaceList.getRace(skillId)
                .add(new RaceWeaponBonus(weaponType(bonusId), value, duration));
    }

    private static WeaponType weaponType(int bonusId) {
        return AccessoryTypes.getType(bonusId);
    }
}
