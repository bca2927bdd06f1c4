package unnamed;

import java.util.Vector;

/**
 * The in-game menu list. Its title tells the month, year and money; picking an entry hands the
 * entry's screen to the owner, and the list carries the game commands (save, load, rename team,
 * battle speed, full screen, help).
 */
public final class GameMenuList extends BaseScreen implements Listener {

    private Handler owner;
    private ChoiceListScreen menu;

    public GameMenuList(Handler owner, Vector items, boolean hasExit) {
        this.owner = owner;
        // Not scrollable; hasExit decides whether there is a back button.
        menu = new ChoiceListScreen(this, "Main Menu", items, false, hasExit);
        menu.list.addCommand(Commands.saveGame());
        menu.list.addCommand(Commands.loadGame());
        menu.list.addCommand(Commands.renameTeam());
        menu.list.addCommand(Commands.battleSpeed());
        // At 1 the game is full screen, so the scroll commands stay off; ChoiceListScreen switches
        // them when the setting changes.
        if (UserSettings.getSettingValue(4) == 1) {
            ListMenuScreen.disableScrollCommands(menu.list);
        } else {
            ListMenuScreen.enableScrollCommands(menu.list);
        }
        menu.list.addCommand(Commands.help());
    }

    public final void show() {
        // The title is rebuilt on every show, so the month, year and money stay current.
        menu.list.setTitle(GameContext.describeGame());
        BaseScreen.show(menu);
    }

    public final void onEvent(Named entry) {
        // Every entry must be a MenuEntry, or this throws ClassCastException.
        owner.handle((MenuEntry) entry);
    }
}
