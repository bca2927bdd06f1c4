package unnamed;

import java.util.Vector;

/**
 * The menu of a gladiator screen: the settings that can change during a game (battle speed, font
 * size), with the list's full screen switch and help; Return goes back to the gladiator.
 */
public final class PauseMenu extends BaseScreen implements Listener, ResumeHandler {

    /**
     * There is one shared menu. open replaces parent, so Return goes back only to the last
     * gladiator screen that opened it.
     */
    private static PauseMenu menu = new PauseMenu();
    private static SettingChoiceScreen settingScreen = new SettingChoiceScreen();
    private GladiatorScreen parent;
    private ChoiceListScreen list;
    private Vector entries = new Vector();

    private PauseMenu() {
        // Each entry's level holds the setting id, which onEvent uses to find the setting again.
        addSetting(1);
        addSetting(3);
        Vector commands = new Vector();
        commands.addElement(Commands.help());
        // The list shares the entries vector, so settings added later would show too.
        list = new ChoiceListScreen(this, "Menu", entries, commands, -1);
    }

    private void addSetting(int id) {
        entries.addElement(ItemEntries.wrapItem(new NamedLevel(UserSettings.findSetting(id).name, id)));
    }

    public static void open(GladiatorScreen parent) {
        menu.parent = parent;
        BaseScreen.show(menu);
    }

    public final void show() {
        BaseScreen.show(list);
    }

    /**
     * A null entry means Return; a setting opens the choice of its values.
     */
    public final void onEvent(Named entry) {
        if (entry == null) {
            parent.handleReturn();
            return;
        }
        // Every entry is a NamedLevel built by addSetting, so the cast holds.
        settingScreen.set(UserSettings.findSetting(((NamedLevel) entry).level), this);
        // this is passed as the handler, so finishing the choice brings back the menu list through
        // handleResume.
        BaseScreen.show(settingScreen);
    }

    public final void handleResume() {
        show();
    }
}
