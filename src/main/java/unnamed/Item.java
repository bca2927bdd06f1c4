package unnamed;

/**
 * Something a gladiator carries: a weapon (Gear) or an armour, with its price and resale value.
 */
public class Item implements Named {
    public int id;
    /** Weapon type 0 to 6, or 7 for armour. */
    public int category;
    public String name;
    public String description;
    /** Damage dice or protection, as the shop shows it. */
    public String statText;
    public int price;
    /** Place in its tier, 1 the cheapest. */
    public int level;

    /**
     * Level starts as the id and statText as the description. Price stays 0 until assigned, and
     * Items.isNone counts price 0 as no item.
     */
    public Item(int id, int category, String name, String description) {
        this.id = id;
        this.category = category;
        this.name = name;
        this.description = description;
        this.statText = description;
        this.level = id;
    }

    public final String getName() {
        return new StringBuffer().append(name).append(", ").append(priceText()).toString();
    }

    public final String priceText() {
        return new StringBuffer().append(price).append(" gp").toString();
    }

    /** Half the price. */
    public final int getResaleValue() {
        // Integer division, so 15 gp sells for 7.
        return price / 2;
    }

    public final String getResaleText() {
        return new StringBuffer().append(getResaleValue()).append(" gp").toString();
    }
}
