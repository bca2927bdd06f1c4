/*
 * Chooses which of a team's gladiators fight and places them on the field. The automatic
 * selectFighters empties the team's fighters, lets AutoManager prepare the team, and puts the
 * uninjured gladiators into the shared available vector. It sorts that vector and marks a set
 * number of entries as selected, adding them to team.fighters; every other entry gets selected 0.
 * The overload with a chosen vector marks from an explicit pick and adds to whatever team.fighters
 * already holds. placeFighters then resets and places each fighter. All working state is static,
 * so one call must finish before another starts.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class FightSetup {
    public static int fighterLimit;
    public static Vector available = new Vector();
    public static int count;
    public static int index;
    public static Gladiator gladiator;
    private static Enumeration elements;
    private static int slot;

    public static void selectFighters(Team team) {
        int position = 0;
        team.clearFighters();
        AutoManager.prepare(team, Settings.mode);
        available.removeAllElements();
        count = team.gladiators.size();
        index = 0;
        while (index < count) {
            gladiator = (Gladiator) team.gladiators.elementAt(index);
            if (!gladiator.isInjured()) {
                available.addElement(gladiator);
            }
            index++;
        }
        ElementSorter.sortDescending(available);
        // Computer teams in division 4 send a single fighter once the tournament has started
        if (GameState.getInstance().isStart() && team.division == 4 && GameState.getInstance().started && !team.equals(GameState.getInstance().playerTeam)) {
            fighterLimit = 1;
        } else {
            fighterLimit = 4;
        }
        elements = available.elements();
        while (elements.hasMoreElements()) {
            position++;
            gladiator = (Gladiator) elements.nextElement();
            // Example: with five available entries and a limit of 1, only position 5 is selected
            // and positions 1 to 4 get selected 0.
            if (fighterLimit == 1) {
                // With a limit of 1, only the last sorted entry is picked.
                if (position == available.size()) {
                    select(team, gladiator);
                    continue;
                }
                deselect(gladiator);
                continue;
            }
            // With the limit of 4 and six entries, positions 1 to 4 are selected and 5 and 6 are
            // not; four or fewer entries are all selected.
            if (position <= fighterLimit) {
                select(team, gladiator);
                continue;
            }
            deselect(gladiator);
        }
    }

    /**
     * Goes over the whole roster, not only the uninjured, so any gladiator in chosen is selected.
     */
    public static void selectFighters(Team team, Vector chosen) {
        elements = team.gladiators.elements();
        while (elements.hasMoreElements()) {
            gladiator = (Gladiator) elements.nextElement();
            if (chosen.contains(gladiator)) {
                select(team, gladiator);
                continue;
            }
            deselect(gladiator);
        }
    }

    private static void select(Team team, Gladiator gladiator) {
        gladiator.selected = 1;
        team.addFighter(gladiator);
    }

    private static void deselect(Gladiator gladiator) {
        gladiator.selected = 0;
    }

    public static void placeFighters(Vector fighters, int x, int y, int facing) {
        count = fighters.size();
        slot = 0;
        while (slot < count) {
            ((Gladiator) fighters.elementAt(slot)).resetForFight();
            ((Gladiator) fighters.elementAt(slot)).setPosition(x, y + slot);
            ((Gladiator) fighters.elementAt(slot)).graphics.facing = facing;
            slot++;
        }
    }
}
