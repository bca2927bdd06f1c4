package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A user setting: its id, current value and the named values it can take; saved as its value.
 */
public final class Setting implements Persistable {

    public String name;
    public int valueId;
    public int value;
    public Vector options;
    /**
     * The options wrapped as list entries, in the same order.
     */
    public Vector displayItems = new Vector();
    private static int index;

    public Setting(String name, int valueId, int value, Vector options) {
        this.name = name;
        this.valueId = valueId;
        this.value = value;
        this.options = options;
        // Every option must be Named; getValueIndex also casts each one to NamedLevel.
        for (index = 0; index < options.size(); index++) {
            displayItems.addElement(ItemEntries.wrapItem((Named) options.elementAt(index)));
        }
    }

    /**
     * Position of the current value among the options, or -1 if none has it.
     */
    public final int getValueIndex() {
        for (index = 0; index < options.size(); index++) {
            // Matched by level, not position. Levels 10, 20 and 30 with value 20 give index 1.
            if (((NamedLevel) options.elementAt(index)).level == value) {
                return index;
            }
        }
        return -1;
    }

    public final void writeTo(DataOutputStream dos) throws IOException {
        // Only the value is stored. Name and options come from the constructor again on load.
        dos.writeInt(value);
    }

    /**
     * Goes through UserSettings so that a font size read back reloads the fonts.
     */
    public final void readFrom(DataInputStream dis) throws IOException {
        UserSettings.setSettingValue(valueId, dis.readInt());
    }
}
