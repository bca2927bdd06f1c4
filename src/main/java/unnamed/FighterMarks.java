package unnamed;

import java.util.Vector;

/**
 * A fighter's marks on the battle screen: the colour of its team, which its MP bar is drawn in, and
 * the ActionTasks still due to wipe the numbers drawn on it.
 */
public final class FighterMarks {
    public int color = 0;
    private Vector tasks = new Vector();
    /**
     * A static loop index shared by both loops and by every instance.
     */
    private static int index;

    /**
     * Marks a team's fighters for a match: selected takes the given value and the bars the team's
     * colour. style tells the sides apart (1 the first team, 5 the others) and is not drawn.
     */
    public static void highlight(Vector units, int style, int selected, int color) {
        for (index = 0; index < units.size(); index++) {
            ((Gladiator) units.elementAt(index)).selected = selected;
            ((Gladiator) units.elementAt(index)).marks.color = color;
        }
    }

    public final void register(ActionTask task) {
        // A task stays here until refresh cancels it, even after it has run.
        tasks.addElement(task);
    }

    /**
     * Cancels the wipes still due, so numbers drawn now stay on screen.
     */
    public final void refresh() {
        for (index = 0; index < tasks.size(); index++) {
            ((ActionTask) tasks.elementAt(index)).cancelTask();
        }
        // Cleared after cancelling, so the next refresh does not cancel the same tasks again.
        tasks.removeAllElements();
    }
}
