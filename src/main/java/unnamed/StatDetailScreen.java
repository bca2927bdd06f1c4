/*
 * Each show rebuilds the lines from the current league, so stats changed since the last view
 * appear; dismissing the alert, whatever its id, finishes the parent.
 */
package unnamed;

import java.util.Vector;

/**
 * The league's gladiators ranked by one stat of StatSorter, each with its team and value; leaving
 * it finishes back to the parent.
 */
public final class StatDetailScreen extends BaseScreen implements AlertHandler {

    public int code;
    public String label;
    private Finishable parent;
    /**
     * Static and cleared at the start of show, so all instances share one line buffer.
     */
    private static Vector lines = new Vector();
    private static Vector ranked;
    private static Gladiator gladiator;
    private static int index;

    public StatDetailScreen(Finishable parent, int code, String label) {
        this.parent = parent;
        this.code = code;
        this.label = label;
    }

    public final void show() {
        lines.removeAllElements();
        ranked = StatSorter.sortGladiators(BaseScreen.currentGame().league, code);
        for (index = 0; index < ranked.size(); index++) {
            gladiator = (Gladiator) ranked.elementAt(index);
            // Example: the first gladiator with value 14 reads "1. <gladiator>, <team>: 14"; the
            // rank is index plus one.
            lines.addElement(new StringBuffer().append(index + 1).append(". ").append(gladiator.name).append(", ")
                    .append(GameContext.teamOf(gladiator).name).append(": ")
                    .append(StatSorter.getStatValue(code, gladiator)).toString());
        }
        Alerts.showList(this, label, lines);
    }

    public final void onAlertDismissed(int id) {
        parent.finish();
    }
}
