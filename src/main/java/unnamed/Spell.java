package unnamed;

public class Spell implements Named {

    public int damage = 0;
    public int range = 0;
    public String name = "";
    public int gold = 0;
    public String description = "";
    public int level = 0;
    public String icon;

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
