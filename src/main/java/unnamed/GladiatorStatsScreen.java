/*
 * Lists the statistics sort options and opens a detail screen for the one picked. The option
 * entries are wrapped once, at class load, from StatSorter.sortOptions. A single static detail
 * screen, replaced by each constructor, is reused by overwriting its code and label before showing
 * it. A null selection means back and hands control to the parent, and finish redisplays this
 * screen.
 */
package unnamed;

import java.util.Vector;

public final class GladiatorStatsScreen extends BaseScreen implements Listener,
        Finishable {

    private static Vector entries = new Vector();
    private static int loopIndex;

    static {
        int lim = StatSorter.sortOptions.size();
        for (loopIndex = 0; loopIndex < lim; loopIndex++) {
            Named option = (Named) StatSorter.sortOptions.elementAt(loopIndex);
            entries.addElement(ItemEntries.wrapItem(option));
        }
    }

    private ChoiceListScreen list;
    private ResumeHandler parent;
    private static StatDetailScreen details;

    public GladiatorStatsScreen(ResumeHandler p) {
        this.parent = p;
        this.list = new ChoiceListScreen(this, "Gladiator Statistics", entries);
        details = new StatDetailScreen(this, -1, "");
    }

    public final void show() {
        BaseScreen.show(list);
    }

    public final void onEvent(Named selectedObject) {
        if (selectedObject == null) {
            parent.handleResume();
        } else {
            NamedLevel item = (NamedLevel) selectedObject;
            details.code = item.level;
            details.label = item.getName();
            BaseScreen.show(details);
        }
    }

    public final void finish() {
        BaseScreen.show(this);
    }
}
