package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ScoreEntry implements Persistable {
    public String name;
    public int score;
    public int round;

    public final void set(String name, int round, int score) {
        this.name = name;
        this.score = score;
        this.round = round;
    }

    /**
     * Field order must match save: name, score, round.
     */
    public final void readFrom(DataInputStream stream) throws IOException {
        name = stream.readUTF();
        score = stream.readInt();
        round = stream.readInt();
    }

    public final void writeTo(DataOutputStream stream) throws IOException {
        stream.writeUTF(name);
        stream.writeInt(score);
        stream.writeInt(round);
    }
}
