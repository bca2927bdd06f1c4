/*
 * Holds one score row of name, score and year, and writes and reads it as a UTF string followed by
 * two ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ScoreEntry implements Persistable {
    public String name;
    public int score;
    public int year;

    /**
     * The parameters come as name, year, score, which differs from the stream order name, score,
     * year.
     */
    public final void set(String name, int year, int score) {
        this.name = name;
        this.score = score;
        this.year = year;
    }

    /**
     * Field order must match save: name, score, year.
     */
    public final void readFrom(DataInputStream stream) throws IOException {
        name = stream.readUTF();
        score = stream.readInt();
        year = stream.readInt();
    }

    public final void writeTo(DataOutputStream stream) throws IOException {
        stream.writeUTF(name);
        stream.writeInt(score);
        stream.writeInt(year);
    }
}
