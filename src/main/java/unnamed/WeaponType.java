/*
 * Holds one weapon type's value, group and description, plus static tables keyed by type numbers 0
 * to 6: bonus steps, price percent, group and a short help text.
 */
package unnamed;

public final class WeaponType
{
    public int value;
    public int group;
    public String description;

    public WeaponType(int value, int group, String description) {
        this.description = "";
        this.value = value;
        this.group = group;
        this.description = description;
    }

    /**
     * Example: a sword (type 2) with amount 15 gives 1 + 15/7 = 3, and an amount of 0 or less
     * gives 0. Type 4 uses divisor 3 like fist, and types 1, 5 and 6 always give 0. An unknown
     * type keeps divisor 1, so amount 4 gives 5.
     */
    public static int getBonusSteps(int amount, int type) {

        if (amount <= 0)
            return 0;

        int divisor = 1;

        switch (type) {
        case 0: // Fist: bonus = 1 + amount div 3
            divisor = 3;
            break;

        case 1: // Spear, bonus = 0
            return 0;

        case 2: // Sword: bonus = 1 + amount div 7
            divisor = 7;
            break;

        case 3: // Axe: bonus = 1 + amount div 5
            divisor = 5;
            break;

        case 4:
            divisor = 3;
            break;

        case 5: // Bow, bonus=0
            return 0;

        case 6: // XBow, bonus = 0
            return 0;
        }

        return 1 + amount / divisor;
    }

    /**
     * Unknown types return 1.
     */
    public static int getPricePercent(int type) {
        int percent = 1;

        switch (type) {
        case 0: percent = 100; break;
        case 1: percent = 90;  break;
        case 2: percent = 95;  break;
        case 3: percent = 100; break;
        case 4: percent = 105; break;
        case 5: percent = 104; break;
        case 6: percent = 62;  break;
        }

        return percent;
    }

    /**
     * Unknown types throw NullPointerException.
     */
    public static int getGroup(int type) {
        // Weapon groups: 1=melee, 2=ranged
        switch (type) {
        case 0: // Fist
        case 1: // Spear
        case 2: // Sword
        case 3: // Axe
        case 4: // Mace
            return 1;

        case 5: // Bow
        case 6: // XBow
            return 2;

        default:
            throw new NullPointerException(
                "AccessoryType getGroup: unexpected type");
        }
    }

    /**
     * Unknown types get an empty string.
     */
    public static String getDescription(int type) {
        switch (type) {
        case 0: return "Fist attacks knock enemies back nicely.";
        case 1: return "Spears are cheap but they don't knock enemies back.";
        case 2: return "Sword hit can knock an enemy back a little.";
        case 3: return "With axe you knock enemies back easily.";
        case 4: return "Maces are the best for knocking enemies back.";
        case 5: return "Bows are fast, they do not need reload turn.";
        case 6: return "Crossbows must be reloaded before next shot.";
        }

        return "";
    }
}
