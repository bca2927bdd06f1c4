/*
 * Main menu shown after startup. Each entry carries a numeric id in a NamedLevel, and onEvent
 * dispatches on that id, not on its position. Quick start asks a yes/no question, stores the
 * answer in a static flag and runs NewGameTask on its own thread. handleWorkReady then either
 * starts battles at once or opens the game menu. Quit saves settings before the MIDlet exits, and
 * the other entries come back to this menu through the callback interfaces it implements.
 */
package unnamed;

import java.util.Vector;

import quataza.midlet.CondorMidlet;

public final class MainMenuScreen
        extends BaseScreen
        implements Listener,
        ConfirmationHandler,
        BooleanCallback,
        Refreshable,
        Callback,
        AlertListener,
        ResumeHandler,
        WorkListener {

    private CondorMidlet midlet;
    private ChoiceListScreen menu;
    private Vector menuItems = new Vector();
    /**
     * Static, so the last quick start answer is still set when NewGameTask finishes and
     * handleWorkReady reads it.
     */
    private static boolean quickStartRequested = false;
    /**
     * One screen shared by all instances, bound again to setting 3 and this screen each time it is
     * opened.
     */
    private static SettingChoiceScreen fontSizeScreen = new SettingChoiceScreen();

    public MainMenuScreen(CondorMidlet midlet) {
        this.midlet = midlet;
        buildMenu();
    }

    private void buildMenu() {
        // Cleared first because handleResume rebuilds the menu; without this the entries would be
        // listed twice.
        menuItems.removeAllElements();
        // Ids decide the dispatch in onEvent, while insertion order decides the display order, so
        // About (id 3) is shown second to last.
        addMenuItem(1, "Start New Game");
        addMenuItem(2, "Load Game");
        addMenuItem(4, "Instructions");
        addMenuItem(5, "Set Font Size");
        addMenuItem(6, "License");
        addMenuItem(3, "About Gladiator Manager");
        addMenuItem(7, "Quit");
        String title = "Greetings, Manager!";
        menu = new ChoiceListScreen(this, title, menuItems, false, false);
    }

    private void addMenuItem(int id, String label) {
        menuItems.addElement(ItemEntries.wrapItem(new NamedLevel(label, id)));
    }

    public final void show() {
        BaseScreen.show(menu);
    }

    /**
     * Id 1 asks the quick start question, id 2 resets the current game and creates a
     * SlotLoadScreen, ids 3 to 6 show text or the font setting, and id 7 quits; unknown ids do
     * nothing.
     */
    public final void onEvent(Named item) {
        NamedLevel entry = (NamedLevel) item;
        switch (entry.level) {
            case 1:
                promptQuickStart();
                break;
            case 2:
                startNewGame();
                break;
            case 3:
                showAbout();
                break;
            case 4:
                showInstructions();
                break;
            case 5:
                showFontSizeScreen();
                break;
            case 6:
                showLicense();
                break;
            case 7:
                quit();
                break;
            default:
                break;
        }
    }

    private void promptQuickStart() {
        String message = "Do you want the Quick Start with a premade team so you can start the battles right away? "
                + "This is recommended for new players.";
        Alerts.showErrorFrom(this, "Quick Start", message, 3);
    }

    /**
     * The game setup runs on its own thread, behind a waiting alert; handleWorkReady is called when
     * it is done.
     */
    private void launchGame() {
        Alerts.showMessage("Launching", "Launching the game, please wait...");
        NewGameTask task = new NewGameTask(this, quickStartRequested);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * The choice rests only on quickStartRequested: when it is set, a new GameMenuScreen starts
     * battles directly; otherwise the game menu is shown.
     */
    public final void handleWorkReady(boolean success) {
        if (quickStartRequested) {
            new GameMenuScreen().startBattles();
        } else {
            BaseScreen.show(new GameMenuScreen());
        }
    }

    private void showFontSizeScreen() {
        fontSizeScreen.set(UserSettings.findSetting(3), this);
        BaseScreen.show(fontSizeScreen);
    }

    public final void handleResume() {
        // A new ChoiceListScreen is built on each resume before the menu is shown.
        buildMenu();
        BaseScreen.show(this);
    }

    private void startNewGame() {
        // The current game is reset before SlotLoadScreen is created with this screen as both of
        // its arguments.
        BaseScreen.currentGame().reset();
        new SlotLoadScreen(this, this);
    }

    public final void refresh() {
    }

    /**
     * A true result opens the game menu and a false one shows this menu again.
     */
    public final void onResult(boolean confirm) {
        if (confirm) {
            BaseScreen.show(new GameMenuScreen());
        } else {
            BaseScreen.show(this);
        }
    }

    private void showInstructions() {
        Texts.showInstructions(this);
    }

    private void showLicense() {
        String title = "Gladiator Manager license";
        String text = "1. LICENSE TO USE. Jane Maker grants you a non-exclusive and "
                + "non-transferable license for use of the accompanying software and "
                + "documentation and any error corrections provided by Jane Maker "
                + "(collectively 'Software').\n\n"
                + "2. RESTRICTIONS Software is copyrighted. Title to Software and all "
                + "associated intellectual property rights is retained by Jane Maker. "
                + "You acknowledge that the Software is not designed or intended for use in the "
                + "design, construction, operation or maintenance of any nuclear facility and "
                + "that Jane Maker disclaims any express or implied warranty of fitness for such uses. "
                + "No right, title or interest in or to any trademark, service mark, logo or trade name "
                + "of Jane Maker is granted under this Agreement.\n\n"
                + "3. DISCLAIMER OF WARRANTY. UNLESS SPECIFIED IN THIS AGREEMENT, ALL EXPRESS OR "
                + "IMPLIED CONDITIONS, REPRESENTATIONS AND WARRANTIES, INCLUDING ANY IMPLIED "
                + "WARRANTY OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE OR "
                + "NON-INFRINGEMENT ARE DISCLAIMED, EXCEPT TO THE EXTENT THAT THESE DISCLAIMERS "
                + "ARE HELD TO BE LEGALLY INVALID.\n\n"
                + "4. LIMITATION OF LIABILITY. TO THE EXTENT NOT PROHIBITED BY LAW, IN NO EVENT WILL "
                + "JANE MAKER BE LIABLE FOR ANY LOST REVENUE, PROFIT OR DATA, OR FOR SPECIAL, "
                + "INDIRECT, CONSEQUENTIAL, INCIDENTAL OR PUNITIVE DAMAGES, HOWEVER CAUSED "
                + "REGARDLESS OF THE THEORY OF LIABILITY, ARISING OUT OF OR RELATED TO THE USE OF "
                + "OR INABILITY TO USE SOFTWARE, EVEN IF JANE MAKER HAS BEEN ADVISED OF THE "
                + "POSSIBILITY OF SUCH DAMAGES. "
                + "In no event will Jane Maker's liability to you, whether in contract, tort "
                + "(including negligence), or otherwise, exceed the amount paid by you for "
                + "Software under this Agreement. The foregoing limitations will apply "
                + "even if the above stated warranty fails of its essential purpose.";
        // This screen is passed as the alert's owner, and its handleAlert shows the menu again.
        Alerts.showAlertFrom(this, title, text);
    }

    private void showAbout() {
        String title = "About Gladiator Manager";
        String text = "Read Gladiator Manager news and forums: www.manager-news.example\n\n"
                + "Comments are welcome to e-mail: feedback@mail.example\n\n"
                + "Check also Facebook Group: Gladiator Managers!";
        Alerts.showAlertFrom(this, title, text);
    }

    public final void invoke() {
        BaseScreen.show(this);
    }

    private void quit() {
        GameState game = BaseScreen.currentGame();
        // Settings are saved before exitMIDlet, which clears the display and notifies the platform
        // that the MIDlet is destroyed.
        SaveManager.saveSettings(game);
        this.midlet.exitMIDlet();
    }

    /**
     * Either answer to id 3 launches the game; the answer only decides whether the premade team
     * path is taken.
     */
    public final void handleConfirmation(boolean confirm, int source) {
        // 3 is the id used by promptQuickStart
        if (source == 3) {
            quickStartRequested = confirm;
            this.launchGame();
        }
    }

    public final void handleAlert() {
        BaseScreen.show(this);
    }
}
