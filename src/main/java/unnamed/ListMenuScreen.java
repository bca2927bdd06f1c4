package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

/**
 * A screen shown as a javax List of ListItems, with the commands given to it. A scrollable list
 * also has Return; a list with a back button has Exit, which leaves the game for the title menu
 * after a confirmation.
 */
public abstract class ListMenuScreen extends BaseScreen {

    public List list;
    public Vector items;
    private static int index;

    public ListMenuScreen(int listType, String title, Vector items, Vector extraOptions,
            boolean scrollable, boolean hasBackButton) {
        this.items = items;
        list = new List(title, listType);
        // Commands go on in this order: the given extras, then Return, then Exit.
        for (index = 0; index < extraOptions.size(); index++) {
            list.addCommand((Command) extraOptions.elementAt(index));
        }
        if (scrollable) {
            list.addCommand(Commands.returnCommand());
        }
        if (hasBackButton) {
            list.addCommand(Commands.exit());
        }
    }

    /**
     * The entries are filled again on every show, so changed names and fonts appear; a list of
     * ticks keeps them when its entries are the same in number.
     */
    public void show() {
        // The tick flags are read before deleteAll wipes them.
        boolean[] flags = new boolean[list.size()];
        list.getSelectedFlags(flags);
        list.deleteAll();
        ListUtil.fill(list, items);
        // Example: with five entries before and six now, the old ticks are dropped.
        if (flags.length == list.size()) {
            list.setSelectedFlags(flags);
        }
        ListUtil.applyFonts(list, items);
        list.setCommandListener(BaseScreen.getCommandListener());
        BaseScreen.getDisplay().setCurrent(list);
    }

    /**
     * In full screen the list offers to turn it off.
     */
    public static void disableScrollCommands(List list) {
        list.removeCommand(Commands.setFullScreenOn());
        list.addCommand(Commands.setFullScreenOff());
    }

    public static void enableScrollCommands(List list) {
        // Outside full screen the list offers to turn it on.
        list.removeCommand(Commands.setFullScreenOff());
        list.addCommand(Commands.setFullScreenOn());
    }
}
