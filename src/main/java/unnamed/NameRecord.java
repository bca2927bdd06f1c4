package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A saved game's label, such as "Jan-900-Iron Fists", kept as its own record.
 */
public final class NameRecord implements Persistable {
    public String name = "";

    public NameRecord() {
    }

    public NameRecord(String name) {
        this.name = name;
    }

    public final void writeTo(DataOutputStream stream) throws IOException {
        // name starts as "", never null. readFrom must read back in the same order, and writeUTF
        // limits the encoded text to 65535 bytes.
        stream.writeUTF(name);
    }

    public final void readFrom(DataInputStream stream) throws IOException {
        name = stream.readUTF();
    }
}
