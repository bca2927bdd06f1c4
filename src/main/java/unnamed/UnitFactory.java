package unnamed;

/**
 * Makes a new random recruit.
 */
public final class UnitFactory {

    /**
     * A random race of the 36, a name that fits it (dwarven, elven or a surname), attributes rolled
     * from the race's dice, its weapon skills, an age of 18 to 25, and its price and salary.
     */
    public static Gladiator createRandomUnit() {
        Race race = RaceList.getRandomRace();
        Gladiator gladiator = new Gladiator(race, randomName(race));
        gladiator.age = Random.rollRange(18, 25);
        // Priced last, after the race and age are set.
        gladiator.refreshPrice();
        return gladiator;
    }

    private static String randomName(Race race) {
        // Race id 3 draws a dwarf name, 13 an elven one, all others a surname.
        if (race.id == 3) {
            return NameGenerator.randomDwarfName();
        }
        if (race.id == 13) {
            return NameGenerator.randomElvenName();
        }
        return NameGenerator.randomSurname();
    }
}
