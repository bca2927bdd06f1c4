/*
 * Spell with a power value whose cost is replaced by count times 100, so count 3 costs 300.
 */
package unnamed;

public final class PowerSpell extends Spell {

    public int power = 0;

    public PowerSpell(int type, int value, int cost, String desc, int power, int count, String label) {
        super(type, value, cost, desc, Integer.toString(power), count, label);
        this.power = power;
        this.cost = count * 100;
    }
}
