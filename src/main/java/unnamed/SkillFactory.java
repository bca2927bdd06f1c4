/*
 * Builds a WeaponSkillList with one WeaponSkill for each weapon type 0 to 6, each given two
 * RatedSkill values. Type 0 gets a high first value and a fixed 10 second. Types 1 to 4 get medium
 * values for both, and types 5 and 6 get a medium first and 0 second. Each medium value is rolled
 * separately.
 */
package unnamed;

public final class SkillFactory {

    public static WeaponSkillList buildSkills() {
        WeaponSkillList list = new WeaponSkillList();
        addWeaponSkill(list, AccessoryTypes.getType(0), bigBonus(),
                smallBonus());
        addWeaponSkill(list, AccessoryTypes.getType(1), mediumBonus(),
                mediumBonus());
        addWeaponSkill(list, AccessoryTypes.getType(2), mediumBonus(),
                mediumBonus());
        addWeaponSkill(list, AccessoryTypes.getType(3), mediumBonus(),
                mediumBonus());
        addWeaponSkill(list, AccessoryTypes.getType(4), mediumBonus(),
                mediumBonus());
        addWeaponSkill(list, AccessoryTypes.getType(5), mediumBonus(),
                noBonus());
        addWeaponSkill(list, AccessoryTypes.getType(6), mediumBonus(),
                noBonus());
        return list;
    }

    private static int randomOffset() {
        return Random.rollDie(10);
    }

    private static RatedSkill bigBonus() {
        // 35 plus one rollDie(10) result, so a roll of 7 gives 42. The second RatedSkill argument
        // is 0 in every builder here.
        return new RatedSkill(35 + randomOffset(),
                0);
    }

    private static RatedSkill mediumBonus() {
        return new RatedSkill(25 + randomOffset(),
                0);
    }

    private static RatedSkill smallBonus() {
        return new RatedSkill(10, 0);
    }

    private static RatedSkill noBonus() {
        return new RatedSkill(0, 0);
    }

    private static void addWeaponSkill(
            WeaponSkillList list,
            WeaponType type,
            RatedSkill squire,
            RatedSkill levelOne) {
        // A missing type fails at once with a message naming this method.
        if (type == null) {
            throw new NullPointerException(
                    "accessory type was null in addWeaponSkill");
        }
        list.add(new WeaponSkill(type, squire,
                levelOne));
    }
}
