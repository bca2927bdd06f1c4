package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes itself into one record and reads itself back in the same order.
 */
public interface Persistable {
    /**
     * The fields must be written in exactly the order readFrom reads them.
     */
    void writeTo(DataOutputStream stream) throws IOException;

    void readFrom(DataInputStream stream) throws IOException;
}
