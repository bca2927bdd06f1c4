package unnamed;

import java.util.Vector;

/**
 * Wraps a ChoiceListScreen and passes each choice to the owner. A null choice is forwarded as null.
 */
public final class GladiatorList extends BaseScreen implements Listener, BackTarget {

    public ChoiceListScreen selectionList;
    public GladiatorCallback owner;

    public GladiatorList(GladiatorCallback owner, Vector items, String title, Vector hints, int hintIndex) {
        this.owner = owner;
        this.selectionList = new ChoiceListScreen(this, title, items, hints, hintIndex);
    }

    public final void show() {
        BaseScreen.show(this.selectionList);
    }

    public final void onEvent(Named selected) {
        if (selected == null) {
            this.owner.onGladiator(null);
            return;
        }
        // Every item in the list must be a Gladiator, or this cast throws ClassCastException.
        this.owner.onGladiator((Gladiator) selected);
    }

    public final void close() {
        BaseScreen.show(this);
    }
}
