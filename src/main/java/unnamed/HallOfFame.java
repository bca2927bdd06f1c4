/*
 * Holds a ten-place score table kept highest first, seeded with default entries on first use and
 * saved as a count followed by each entry. insert finds the first slot the new score beats and
 * pushes later ones down, while computeScore and raceName turn results into points and a title.
 * Scratch values and the initialized flag are static and shared by every instance.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class HallOfFame implements Persistable {

    private Vector entries = new Vector();
    private static ScoreEntry entry;
    private static int index;

    public HallOfFame() {
        index = 0;
        while (index < 10) {
            entries.addElement(new ScoreEntry());
            index++;
        }
    }
    private static int rank;
    private static int count;
    private static boolean initialized = false;
    private static String[] teamNames = {"Mud Crabs", "Vermins", "Rabid Dogs", "The Wolves", "Wolverines", "Olor Lords", "Templars", "Dark Rulers", "Kingsguard", "Chaosforce"};
    private static int power;
    private static int score;
    private static int attack;
    private static int defence;
    private static ScoreEntry candidate;
    private static ScoreEntry shiftFrom;
    private static ScoreEntry shiftTo;

    /**
     * Slot i gets power 20 + 5(i + 1) and difficulty 900 + power. For slot 0, power is 25 and
     * computeScore(75, 75, 925) = 100 + 7500 = 7600, less 100 gives 7500; slot 9 ends at 3000.
     * Scores therefore fall 500 per slot and the table starts sorted.
     */
    private void initEntries() {
        for (index = 0; index < 10; index++) {
            entry = (ScoreEntry) entries.elementAt(index);
            HallOfFame.power = 20 + (index + 1) * 5;
            entry.set(teamNames[9 - index], 900 + HallOfFame.power, computeScore(HallOfFame.power * 3, HallOfFame.power * 3, (900 + HallOfFame.power)) - 100);
        }
        initialized = true;
    }

    public final Vector getEntries() {
        if (!initialized) {
            initEntries();
        }
        return entries;
    }

    public static int scoreOf(Team player, int difficulty) {
        return computeScore(player.wins, player.losses, difficulty);
    }

    /**
     * Takes the win margin plus 100, then adds 100 for each point the difficulty is below 1000,
     * with that part floored at zero. For example, 10 wins, 4 losses and difficulty 950 give 106 +
     * 5000 = 5106.
     */
    private static int computeScore(int attack, int defence, int difficulty) {
        HallOfFame.attack = attack - defence + 100;
        difficulty -= 900;
        HallOfFame.defence = 100 * (100 - difficulty);
        if (HallOfFame.defence < 0) {
            HallOfFame.defence = 0;
        }
        score = HallOfFame.attack + HallOfFame.defence;
        return score;
    }

    public final int insert(Team player, int score, int difficulty) {
        if (!initialized) {
            initEntries();
        }
        for (index = 0; index < 10; index++) {
            candidate = (ScoreEntry) entries.elementAt(index);
            // The test is strictly greater, so a tie goes below the existing entry, and a score
            // not above the tenth entry returns -1 with no change.
            if (candidate.score < score) {
                // shift lower entries down by one place
                for (rank = 9; rank > index; rank--) {
                    // Copying from the bottom up moves each entry before it is overwritten; the
                    // old tenth entry drops off.
                    shiftFrom = (ScoreEntry) entries.elementAt(rank - 1);
                    shiftTo = (ScoreEntry) entries.elementAt(rank);
                    shiftTo.set(shiftFrom.name, shiftFrom.year, shiftFrom.score);
                }
                candidate.set(player.name, difficulty, score);
                return index + 1;
            }
        }
        return -1;
    }

    /**
     * Each band includes its top value: 1000 is Gnome, 1001 is Hobbit, 7500 is Gnoll, and anything
     * above 10000 is Titan.
     */
    public static String raceName(int points) {
        if (points <= 1000) {
            return "Gnome";
        } else if (points > 1000 && points <= 2000) {
            return "Hobbit";
        } else if (points > 2000 && points <= 3000) {
            return "Knight";
        } else if (points > 3000 && points <= 4000) {
            return "Dwarf";
        } else if (points > 4000 && points <= 5000) {
            return "Barbarian";
        } else if (points > 5000 && points <= 6000) {
            return "Bearman";
        } else if (points > 6000 && points <= 7000) {
            return "Troll";
        } else if (points > 7000 && points <= 8000) {
            return "Gnoll";
        } else if (points > 8000 && points <= 9000) {
            return "Minotaur";
        } else if (points > 9000 && points <= 10000) {
            return "Stoneman";
        } else {
            return "Titan";
        }
    }

    public final void readFrom(DataInputStream stream) throws IOException {
        count = stream.readInt();

        // Reads into the ten existing entries in place, so count must not exceed ten.
        for (index = 0; index < count; index++) {
            entry = (ScoreEntry) entries.elementAt(index);
            entry.readFrom(stream);
        }
        initialized = true;
    }

    public final void writeTo(DataOutputStream stream) throws IOException {

        count = entries.size();

        if (!initialized) {
            initEntries();
        }

        stream.writeInt(count);

        for (index = 0; index < count; index++) {
            entry = (ScoreEntry) entries.elementAt(index);
            entry.writeTo(stream);
        }
    }
}
