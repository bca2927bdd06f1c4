package unnamed;

/**
 * A race's gift for one spell target type: key and value.
 */
public final class RaceSpellBonus {
    /**
     * key is matched against a spell target type by RaceBonuses.lookupValue.
     */
    public int key;
    public int value;

    public RaceSpellBonus(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
