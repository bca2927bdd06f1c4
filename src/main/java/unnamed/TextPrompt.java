package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * A text box asking for a name; Ok keeps the typed text in text and confirms with the prompt's
 * id, Cancel answers false.
 */
public final class TextPrompt extends BaseScreen {

    public String text;
    private ConfirmationHandler parent;
    private int id;
    private TextBox box;

    /**
     * Private; instances come only through create.
     */
    private TextPrompt(ConfirmationHandler parent, int id, String title, int maxSize, String text) {
        this.parent = parent;
        this.id = id;
        // The field keeps the full text; only the box receives the shortened one.
        this.text = text;
        // A TextBox refuses a start text longer than its maximum size.
        if (text.length() > maxSize) {
            // For example, maxSize 10 turns "Gladiators United" into "Gladiators".
            text = text.substring(0, maxSize);
        }
        box = new TextBox(title, text, maxSize, TextField.ANY);
        box.addCommand(Commands.ok());
        box.addCommand(Commands.cancel());
    }

    public static TextPrompt create(ConfirmationHandler parent, int id, String title, int maxSize, String text) {
        return new TextPrompt(parent, id, title, maxSize, text);
    }

    public final void show() {
        // The listener is set on every show, not once in the constructor.
        box.setCommandListener(BaseScreen.getCommandListener());
        BaseScreen.getDisplay().setCurrent(box);
    }

    public final void onCommand(Command command) {
        // Compared by reference, so this matches only when Commands.ok() returns the object added
        // in the constructor.
        if (command == Commands.ok()) {
            // Only Ok updates text; after Cancel it still holds the start text.
            text = box.getString();
            parent.handleConfirmation(true, id);
        }
        if (command == Commands.cancel()) {
            parent.handleConfirmation(false, id);
        }
    }
}
