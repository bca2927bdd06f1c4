/*
 * Saves in three steps. The constructor starts a thread that reads slot names, and onResult builds
 * and shows the slot list when code 100 comes back. Picking a slot then starts a second thread
 * that saves into it. On success handleWorkReady returns to the parent; on failure it shows an
 * error alert with code 1, and dismissing that alert returns to the parent. show needs onResult to
 * have run first, since slotList is set there.
 */
package unnamed;

public final class SaveGameScreen extends BaseScreen implements Listener,
        AlertHandler, WorkListener, IntListener {

    private ResumeHandler parent = null;
    private ChoiceListScreen slotList;
    private SlotNameLoader slotLoader;

    public SaveGameScreen(ResumeHandler p) {
        this.parent = p;

        Alerts.showMessage("Slots", "Reading slot names, please wait...");
        slotLoader = new SlotNameLoader(this, 100);
        Thread t = new Thread(slotLoader);
        t.start();
    }

    public final void onResult(int value) {
        if (value == 100) {
            slotList = new ChoiceListScreen(this, "Select Save Slot", slotLoader.slotNames);
            show();
        }
    }

    public final void show() {
        BaseScreen.show(slotList);
    }

    public final void onEvent(Named selectedObject) {

        if (selectedObject == null) {
            parent.handleResume();
        } else {
            SaveSlot profile = (SaveSlot) selectedObject;
            Alerts.showMessage("Saving", "Visit www.gamestudio.example! \n\nSaving game, please wait...");
            SaveGameTask task = new SaveGameTask(this, profile);
            Thread t = new Thread(task);
            t.start();
        }
    }

    public final void handleWorkReady(boolean success) {
        if (!success) {
            Alerts.showErrorAlert(this, "Save failed", "The game could not be saved in the selected slot.", 1);
            return;
        }
        parent.handleResume();
    }

    public final void onAlertDismissed(int eventCode) {

        if (eventCode == 1) {
            parent.handleResume();
        }
    }    
}
