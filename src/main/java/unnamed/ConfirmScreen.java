package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

/**
 * A question with Yes and No; the answer goes to a BooleanCallback, or to a ConfirmationHandler with the
 * question's id.
 */
public final class ConfirmScreen extends BaseScreen {

    /**
     * Exactly one of callback and handler is set, and the constructor decides which.
     */
    private BooleanCallback callback = null;
    private ConfirmationHandler handler = null;
    /**
     * Stays -1 when answers go to the callback, which takes no id.
     */
    private int sourceId = -1;
    private Form question;

    public ConfirmScreen(BooleanCallback callback, String title, String text) {
        this.callback = callback;
        question = new Form(title);
        question.append(text);
    }

    public ConfirmScreen(ConfirmationHandler handler, String title, String text, int id) {
        this.handler = handler;
        this.sourceId = id;
        question = new Form(title);
        question.append(text);
    }

    public final void show() {
        // Commands are added on every show; in MIDP, adding a command that is already present has
        // no effect.
        question.addCommand(Commands.yes());
        question.addCommand(Commands.no());
        question.setCommandListener(BaseScreen.getCommandListener());
        BaseScreen.getDisplay().setCurrent(question);
    }

    /**
     * Commands other than Yes and No, such as Exit passed on by the MIDlet, are ignored.
     */
    public final void onCommand(Command command) {
        // Yes and No are distinct commands, so at most one answer runs per command.
        if (command == Commands.yes()) {
            answer(true);
        }
        if (command == Commands.no()) {
            answer(false);
        }
    }

    /**
     * When there is no callback, handler must be set, or this throws NullPointerException.
     */
    private void answer(boolean ok) {
        if (callback != null) {
            callback.onResult(ok);
        } else {
            handler.handleConfirmation(ok, sourceId);
        }
    }
}
