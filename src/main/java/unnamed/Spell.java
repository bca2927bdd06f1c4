package unnamed;

public class Spell implements Named {

    public int damage = 0;
    public int range = 0;
    public String name = "";
    public int gold = 0;
    public String description = "";
    public int level = 0;
    public String icon;
    /** targetType times 10 plus level. */
    public int id;
    /** 1 attack (bolt, drain), 2 healing, 3 curse (pig), 4 blessing (ward, might). */
    public int kind;
    /** 1 bolt, 2 heal, 3 pig, 4 ward, 5 might, 7 drain: whom it is cast on and what it does. */
    public int targetType;
    public int mpCost;
    /** Price in gold. */
    public int cost;
    /** Turns the effect lasts; 0 is at once. */
    public int duration;

    /**
     * Arguments as the catalogs pass them: the damage is the level, in d6.
     */
    public static Spell create(int level, int kind, int targetType, String name, int mpCost, int range, int duration, int priceLevel, String description) {
        return new Spell(level, range, 0, name, description, level, null).init(kind, targetType, mpCost, duration, priceLevel);
    }

    /**
     * Sets what the constructor does not; the price is 100 gold a price level.
     */
    public final Spell init(int kind, int targetType, int mpCost, int duration, int priceLevel) {
        this.kind = kind;
        this.targetType = targetType;
        this.mpCost = mpCost;
        this.duration = duration;
        cost = priceLevel * 100;
        gold = cost;
        id = targetType * 10 + level;
        return this;
    }

    /** Damage of a bolt or drain: damage d6. */
    public final int rollDamage() {
        return Random.rollSum(damage, 6);
    }

    public final String getName() {
        return name;
    }

    /**
     * gold is not set from these arguments and keeps its default unless assigned later.
     */
    public Spell(int damage, int range, int sellGold, String name, String description, int level, String icon) {
        this.damage = damage;
        this.range = range;
        this.name = name;
        this.description = description;
        this.level = level;
        this.icon = icon;
    }

    /**
     * Gives "name, description, price", for example "Bolt, hits one foe, 12 gp".
     */
    public final String getSummary() {
        return new StringBuffer().append(this.name).append(", ").append(this.description).append(", ").append(this.getPriceText()).toString();
    }

    /**
     * Appends " gp" to gold, so 40 gives "40 gp".
     */
    public final String getPriceText() {
        return new StringBuffer().append(this.gold).append(" gp").toString();
    }
}
