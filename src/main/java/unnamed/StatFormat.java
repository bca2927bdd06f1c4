/*
 * Turns a strength modifier into a bracketed signed label: 3 gives "(+3 Str)", -2 gives "(-2
 * Str)", and 0 gives an empty string.
 */
package unnamed;

public final class StatFormat {
    private static String statText;

    public static String formatStat(int value) {
        if (value == 0) {
            return "";
        }
        if (value < 0) {
            statText = Integer.toString(value);
        } else {
            statText = new StringBuffer().append("+").append(value).toString();
        }
        return new StringBuffer().append("(").append(statText).append(" Str)").toString();
    }
}
