/*
 * Keeps the league's free agent team to gladiators placed in the first 11 of
 * StatSorter.sortGladiators(league, 2): addIfTopRanked adds one that qualifies, and updateAll
 * drops members that no longer do. The static fields are loop counters shared by calls.
 */
package unnamed;

import java.util.Vector;

public final class FreeAgents {

    private static int index;
    private static int size;
    private static int removeCount;

    public static void addIfTopRanked(League league, Gladiator gladiator) {
        if (isInFirstSlots(league, gladiator)) {
            addToFreeAgents(league, gladiator);
        }
    }

    private static void addToFreeAgents(League league, Gladiator gladiator) {
        gladiator.rank = gladiator.teamId;
        league.freeAgentTeam.addGladiator(gladiator);
        gladiator.clearInjury();
    }

    public static void updateAll(League league) {
        // Removal waits for a second loop so the first can walk the team's list without it
        // shrinking under the index.
        Vector overflow = new Vector();
        size = league.freeAgentTeam.gladiators.size();
        index = 0;
        while (index < size) {
            Gladiator gladiator = (Gladiator) league.freeAgentTeam.gladiators.elementAt(index);
            if (!isInFirstSlots(league, gladiator)) {
                overflow.addElement(gladiator);
            }
            index++;
        }
        removeCount = overflow.size();
        index = 0;
        while (index < removeCount) {
            league.freeAgentTeam.removeGladiator((Gladiator) overflow.elementAt(index));
            index++;
        }
    }

    private static boolean isInFirstSlots(League league, Gladiator gladiator) {
        Vector sorted = StatSorter.sortGladiators(league, 2);
        int position = sorted.indexOf(gladiator);
        // indexOf gives -1 when absent, so the lower bound excludes it; positions 0 to 10 pass.
        if (position < 11 && position >= 0) {
            return true;
        }
        return false;
    }
}
