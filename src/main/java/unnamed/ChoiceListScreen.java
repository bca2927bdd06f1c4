/*
 * Shows an implicit single-choice list and routes each command either to the owning listener or to
 * a child screen. onCommand first records the highlighted item and row. SELECT then passes the
 * item to the listener and the return command passes null, while the other commands open rename,
 * battle speed, save, load, help or gladiator detail screens, or toggle full-screen mode. Every
 * callback method ends in handleResume, so a returning child brings this list back, and show
 * re-highlights the remembered row. The rename prompt and the selected item are static, so all
 * instances share them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.List;

/**
 * A single-choice list that handles every return path from child screens by showing this screen
 * again.
 */
public final class ChoiceListScreen extends ListMenuScreen 
    implements ResumeHandler, 
               BooleanCallback, 
               ConfirmationHandler,
               BackTarget, 
               Callback, 
               CommandListener
{
    /**
     * -1 means no remembered selection; show then selects row 0.
     */
    private int selectedIndex = -1;
    /**
     * Handed to SlotLoadScreen when the load command is chosen; this class does not read it
     * otherwise.
     */
    public Refreshable dataSource = null;
    /**
     * Receives the chosen item on SELECT and null on the return command.
     */
    private Listener selectionListener = null;
    /**
     * Static so handleConfirmation can still read the entered text after the prompt closes.
     */
    private static TextPrompt renameScreen;
    /**
     * Static, so it holds whatever the most recent onCommand call on any instance captured.
     */
    private static Named selectedItem;
    /**
     * One shared setting screen, reconfigured with setting 1 and a new return target each time it
     * opens.
     */
    private static SettingChoiceScreen battleSpeedScreen = 
        new SettingChoiceScreen();

    /**
     * Uses no extra options and leaves selectedIndex at its initial -1, so the first show
     * highlights row 0.
     */
    public ChoiceListScreen(
        Listener selectionListener, String title, Vector items, 
        boolean scrollable, boolean hasBackButton) {
        this(selectionListener, title, items, new Vector(), scrollable, 
             hasBackButton);
    }

    public ChoiceListScreen(
        Listener selectionListener, String title, Vector items) {
        // Passes -1, meaning no remembered row.
        this(selectionListener, title, items, new Vector(), -1);
    }

    public ChoiceListScreen(
        Listener selectionListener, String title, Vector items, 
        int selectedIndex) {
        this(selectionListener, title, items, new Vector(), selectedIndex);
    }

    /**
     * Always scrollable and without a back button. initialSelection replaces the default -1 only
     * after the chained constructor has returned.
     */
    public ChoiceListScreen(
        Listener selectionListener, String title, Vector items, 
        Vector extraOptions, int initialSelection) {
        this(selectionListener, title, items, extraOptions, true, false);
        this.selectedIndex = initialSelection;
    }

    private ChoiceListScreen(
        Listener selectionListener, String title, Vector items, 
        Vector extraOptions, boolean scrollable, boolean hasBackButton) {
        super(List.IMPLICIT, title, items, extraOptions, scrollable, 
              hasBackButton);
        this.selectionListener = selectionListener;
    }

    /**
     * The base show runs first, so the rows exist before the highlight is applied.
     */
    public final void show() {
        super.show();

        if (selectedIndex == -1)
            selectRow(0);
        else
            selectRow(selectedIndex);
    }

    /**
     * Skips an index at or past the end of the list, so a stale row after the list shrinks leaves
     * the current highlight. For example, index 5 on a 3-row list does nothing.
     */
    private void selectRow(int index) {
        if (list.size() > index)
            list.setSelectedIndex(index, true);
    }

    /**
     * The selection is captured before dispatch so that show can restore the same row later.
     */
    public final void onCommand(Command command) {
        selectedItem = ListUtil.
            getSelected(list, super.items);
        selectedIndex = list.getSelectedIndex();

        if (command == List.SELECT_COMMAND) {
            selectionListener.onEvent(selectedItem);
            return;
        }

        if (command == Commands.returnCommand()) {
            selectionListener.onEvent(null);
            return;
        }

        // The 40 passed here is the label that handleConfirmation checks before copying the prompt
        // text into the player team's name.
        if (command == Commands.renameTeam()) {
            renameScreen = TextPrompt.create(
                this, 40, "Rename Team", 11, 
                BaseScreen.currentGame().playerTeam.name);

            BaseScreen.show(renameScreen);
            return;
        }

        if (command == Commands.battleSpeed()) {
            openBattleSpeed();
            return;
        }

        // Writes 1 to setting 4, rebuilds the screens and removes this list's scroll commands. The
        // off branch below writes 0 and adds them back.
        if (command == Commands.setFullScreenOn()) {
            UserSettings.setSettingValue(4, 1);
            GameView.initScreens();
            ListMenuScreen.disableScrollCommands(list);
            return;
        }

        if (command == Commands.setFullScreenOff()) {
            UserSettings.setSettingValue(4, 0);
            GameView.initScreens();
            ListMenuScreen.enableScrollCommands(list);
            return;
        }

        if (command == Commands.saveGame()) {
            // The save screen gets this screen as its return target; the load screen also receives
            // dataSource.
            new SaveGameScreen(this);
            return;
        }

        if (command == Commands.loadGame()) {
            new SlotLoadScreen(this, dataSource);
            return;
        }

        if (command == Commands.help()) {
            Texts.showHelp(this);
            return;
        }

        // Commands that match none of the branches above are ignored, and gladiator info is
        // ignored too while selectedItem is null.
        if (command != Commands.gladiatorInfo())
            return;

        if (selectedItem == null)
            return;

        // Casts the highlighted item to Gladiator and passes every list item, converted by
        // GladiatorListBuilder, along with it.
        BaseScreen.show(
            new GladiatorScreen(
                this, (Gladiator) selectedItem, 
                GladiatorListBuilder.toGladiators(super.items)));
    }

    /**
     * Binds setting 1 and this return target before showing the shared screen, because another
     * list may have reconfigured it.
     */
    private void openBattleSpeed() {
        battleSpeedScreen.set(UserSettings.findSetting(1), this);
        BaseScreen.show(battleSpeedScreen);
    }

    /**
     * invoke, close, onDismiss, onResult and handleConfirmation all delegate here, so every child
     * screen leads back to this list.
     */
    public final void handleResume() {
        BaseScreen.show(this);
    }

    public final void invoke() {
        handleResume();
    }

    public final void close() {
        handleResume();
    }

    public final void onDismiss() {
        handleResume();
    }

    public final void onResult(boolean confirmed) {
        handleResume();
    }

    /**
     * Renames the team only when label is 40 and confirmed is true. A cancel or any other label
     * just reshows the list.
     */
    public final void handleConfirmation(
        boolean confirmed, int label) {

        if (label == 40 && confirmed)
            BaseScreen.currentGame().playerTeam.name = 
                renameScreen.text;

        handleResume();
    }
}
