/*
 * Lets the user pick a Setting's value from a choice list; set must be called before show, since
 * show reads the setting's name, entries and current index.
 */
package unnamed;

public final class SettingChoiceScreen extends BaseScreen implements Listener {

    private Setting setting;
    private ResumeHandler parent;
    private int selectedIndex = -1;

    public final void set(Setting m, ResumeHandler parent) {
        this.setting = m;
        this.parent = parent;
        selectedIndex = m.getValueIndex();
    }

    public final void show() {
        BaseScreen.show(new ChoiceListScreen(this, setting.name, setting.displayItems, selectedIndex));
    }

    public final void onEvent(Named selectedObject) {
        // Null is Return: the value stays, but the parent still resumes.
        if (selectedObject != null) {
            NamedLevel item = (NamedLevel) selectedObject;
            UserSettings.setSettingValue(setting.valueId, item.level);
        }
        parent.handleResume();
    }
}
