/*
 * Holds 36 races built from class ids 1 to 36 and finds them by id, at random, or for a pronoun.
 * init must run before any lookup; each further call appends another 36 entries.
 */
package unnamed;

import java.util.Vector;

public final class RaceList {
    public static Vector races = new Vector();
    private static int index;

    public static void init() {
        for (int i = 0; i < 36; i++) {
            races.addElement(CharacterClassTable.getClassById(i + 1));
        }
    }

    public static Race getRace(int id) {
        index = 0;
        // Only the first 36 entries are searched; an unknown id throws a NullPointerException that
        // names the id instead of returning null.
        while (index < 36) {
            if (((Race) races.elementAt(index)).id == id) {
                return (Race) races.elementAt(index);
            }
            index++;
        }
        throw new NullPointerException(new StringBuffer().append("RaceList getRace returns null with index: ").append(id)
                .toString());
    }

    public static Race getRandomRace() {
        // Assumes Random.rollDie(36) gives 1 to 36, mapping to index 0 to 35.
        return (Race) races.elementAt(Random.rollDie(36) - 1);
    }

    // These race ids are female
    public static String getPossessive(Race race) {
        if (race.id != 17 && race.id != 19 && race.id != 27 && race.id != 26 && race.id != 34) {
            return "his";
        }
        return "her";
    }
}
