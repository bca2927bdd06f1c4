package unnamed;

import java.util.Vector;

/**
 * The shop's list of one weapon or armour type: its items with their prices, each opening its
 * purchase form.
 */
public final class ShopItemsScreen extends BaseScreen implements Listener, IntListener {

    private ResumeHandler owner;
    private WeaponType type;
    private ChoiceListScreen itemList;
    private Vector entries = new Vector();
    /**
     * Static and shared by all instances; used only while a constructor runs.
     */
    private static Vector tier;
    private static int index;

    public ShopItemsScreen(ResumeHandler owner, WeaponType type) {
        this.owner = owner;
        this.type = type;
        screenType = 3;
        // Shop types 1 to 7 are also the tier numbers of GameState.
        tier = BaseScreen.currentGame().getTier(type.value);
        for (index = 0; index < tier.size(); index++) {
            // The list is built once here, so items added to the tier later do not appear.
            entries.addElement(ItemEntries.wrapItem((Item) tier.elementAt(index)));
        }
        // Title is the description plus "s": a description "Spear" gives "Spears".
        itemList = new ChoiceListScreen(this, new StringBuffer().append(type.description).append("s").toString(), entries);
    }

    public final void show() {
        BaseScreen.show(itemList);
    }

    /**
     * A null item means Return, back to the type list.
     */
    public final void onEvent(Named item) {
        if (item == null) {
            owner.handleResume();
            return;
        }
        BaseScreen.show(new PurchaseScreen(this, (Item) item));
    }

    /**
     * The purchase form hands back both after Return and after a purchase; either way the item
     * list is shown again.
     */
    public final void onResult(int result) {
        show();
    }
}
