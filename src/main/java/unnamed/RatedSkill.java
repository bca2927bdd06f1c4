package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A rated skill (weapon hit or block, dodge, casting, magic resistance): rating is the skill,
 * value the skill in play, amount what it rose by since the last reset.
 */
public final class RatedSkill implements Persistable {
    public int rating;
    public int value;
    public int amount;

    public RatedSkill(int rating, int amount) {
        this.rating = rating;
        // value starts equal to rating and keeps moving with it until reset.
        this.value = rating;
        this.amount = amount;
    }

    public final void apply(int points) {
        rating += points;
        // apply changes rating and value but not amount, so bonuses never show as a rise.
        value += points;
    }

    /** One point of experience from use. */
    public final void improve() {
        rating++;
        value++;
        amount++;
    }

    public final void reset() {
        // Drops changes made in play back to the rating and clears the rise.
        value = rating;
        amount = 0;
    }

    /** True with a chance of value percent, less the opposing skill. */
    public final boolean roll(int against) {
        // Example: value 60 against 20 is true on a roll of 40 or less. When value is at most
        // against, it is never true.
        return Random.rollDie(100) <= value - against;
    }

    public final void writeTo(DataOutputStream stream) throws IOException {
        // Written as rating, value, amount; readFrom reads them back in that order.
        stream.writeInt(rating);
        stream.writeInt(value);
        stream.writeInt(amount);
    }

    public final void readFrom(DataInputStream stream) throws IOException {
        rating = stream.readInt();
        value = stream.readInt();
        amount = stream.readInt();
    }
}
