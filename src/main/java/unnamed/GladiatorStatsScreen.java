package unnamed;

import java.util.Vector;

public final class GladiatorStatsScreen extends BaseScreen implements Listener,
        Finishable {

    private static Vector gladiators = new Vector();
    private static int loopIndex;

    static {
        int lim = StatSorter.sortOptions.size();
        for (loopIndex = 0; loopIndex < lim; loopIndex++) {
            Named option = (Named) StatSorter.sortOptions.elementAt(loopIndex);
            gladiators.addElement(ItemEntries.wrapItem(option));
        }
    }

    private TeamListScreen list;
    private Listener2 parent;
    /**
     * Details is static, so every new instance replaces the screen used by older ones.
     */
    private static StatDetailScreen details;

    public GladiatorStatsScreen(Listener2 p) {
        this.parent = p;
        this.list = new TeamListScreen(this, "Gladiator Statistics", gladiators);
        details = new StatDetailScreen(this, -1, "");
    }

    public final void show() {
        BaseScreen.display(list);
    }

    public final void onEvent(Named selectedObject) {
        if (selectedObject == null) {
            parent.handleResume();
        } else {
            LabeledChoice item = (LabeledChoice) selectedObject;
            details.code = item.code;
            details.label = item.label;
            BaseScreen.display(details);
        }
    }

    public final void finish() {
        BaseScreen.display(this);
    }
}
