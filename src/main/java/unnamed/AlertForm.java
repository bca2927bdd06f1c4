package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

/**
 * A message with an Ok command that tells its listener when it is dismissed. A message with
 * nobody to tell has no command and stays up until the next screen replaces it.
 */
public final class AlertForm extends BaseScreen {

    private AlertListener listener = null;
    private AlertHandler handler = null;
    private Callback callback = null;
    private int alertId = -1;
    private Form form;
    private static int index;

    public AlertForm(AlertListener listener, String title, String text) {
        this.listener = listener;
        form = new Form(title);
        form.append(text);
    }

    public AlertForm(AlertHandler handler, String title, String text, int id) {
        this.handler = handler;
        this.alertId = id;
        form = new Form(title);
        form.append(text);
    }

    /**
     * Each string of the vector is one line.
     */
    public AlertForm(AlertHandler handler, String title, Vector lines, int id) {
        this.handler = handler;
        this.alertId = id;
        form = new Form(title);
        for (index = 0; index < lines.size(); index++) {
            // Each line gets its own newline, so the form shows one string per line.
            form.append(new StringBuffer().append((String) lines.elementAt(index)).append("\n").toString());
        }
    }

    public AlertForm(Callback callback, String title, String text) {
        this.callback = callback;
        form = new Form(title);
        form.append(text);
    }

    public final void show() {
        // Only a form with someone to notify gets Ok, because dismissing any other would reach
        // nobody.
        if (listener != null || handler != null || callback != null) {
            form.addCommand(Commands.ok());
        }
        // Commands go through the shared router, which hands them back to onCommand.
        form.setCommandListener(BaseScreen.getCommandListener());
        BaseScreen.getDisplay().setCurrent(form);
    }

    public final void onCommand(Command command) {
        // Any other command leaves the form up and notifies nobody.
        if (command != Commands.ok()) {
            return;
        }
        // Each constructor sets only one receiver, so exactly one of these is called.
        if (listener != null) {
            listener.handleAlert();
        }
        if (handler != null) {
            handler.onAlertDismissed(alertId);
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
