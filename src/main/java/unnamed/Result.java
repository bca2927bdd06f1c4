/*
 * Stores one fight result, the opponent's name and an outcome code, turns the outcome into display
 * text, and writes and reads both fields in one fixed order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Result implements Persistable {
    private String opponentName;
    private int outcome;

    public Result(String opponentName, int outcome) {
        set(opponentName, outcome);
    }

    public final void set(String opponentName, int outcome) {
        this.opponentName = opponentName;
        this.outcome = outcome;
    }

    public final String getOutcomeText() {
        // -1 is the value Team uses for an empty slot and shows a dash; 0 shows Defeat and 1
        // Victory; any other value gives an empty string.
        switch (outcome) {
            case -1:
                return "-";
            case 0:
                return "Defeat";
            case 1:
                return "Victory";
            default:
                return "";
        }
    }

    public final void readFrom(DataInputStream stream) throws IOException {
        opponentName = stream.readUTF();
        outcome = stream.readInt();
    }

    /**
     * readFrom depends on this order: a UTF name, then the outcome as an int.
     */
    public final void writeTo(DataOutputStream stream) throws IOException {
        stream.writeUTF(opponentName);
        stream.writeInt(outcome);
    }
}
