/*
 * Keeps the game's settings in one static list that is built lazily, since every lookup first runs
 * initDefaults. initDefaults fills four settings once, and findSetting then searches them by
 * valueId. optionValues is a scratch vector: addSimpleOption fills it, addSetting hands it to the
 * new Setting, and a fresh one is made before each setting, so no two settings share an option
 * list.
 */
package unnamed;

import java.util.Vector;

public final class UserSettings {
    private static Vector settings = new Vector();
    private static boolean initialized = false;

    /**
     * After findSetting, this holds the found setting's position, or settings.size() just before
     * the throw.
     */
    public static int currentIndex;

    private static Vector optionValues;

    public static Setting findSetting(int valueId) {
        if (!initialized) {
            initDefaults();
        }

        for (currentIndex = 0; currentIndex < settings.size(); currentIndex++) {
            if (((Setting) settings.elementAt(currentIndex)).valueId == valueId) {
                return (Setting) settings.elementAt(currentIndex);
            }
        }

        // Any id other than 1 to 4, the ids added in initDefaults, ends here instead of returning
        // null.
        throw new NullPointerException("undefined setting id");
    }

    public static int getSettingValue(int valueId) {
        return findSetting(valueId).value;
    }

    public static void setSettingValue(int valueId, int value) {
        Setting setting = findSetting(valueId);
        setting.value = value;

        // setting 3 is the font size
        if (valueId == 3) {
            // Runs after the store, so anything the reload reads through getSettingValue(3)
            // already sees the new size.
            Fonts.reloadFonts();
        }
    }

    public static void initDefaults() {
        if (initialized) {
            return;
        }

        optionValues = new Vector();
        addSimpleOption("Very Slow", 1500);
        addSimpleOption("Slow", 800);
        addSimpleOption("Normal", 500);
        addSimpleOption("Fast", 350);
        addSimpleOption("Very Fast", 200);
        // Defaults are option values, not list positions. Battle Speed 500 is Normal, and Full
        // Screen's default 0 is Full Screen Off.
        addSetting("Battle Speed", 1, 500, optionValues);

        optionValues = new Vector();
        addSimpleOption("Normal", 1);
        addSimpleOption("Hard", 2);
        addSimpleOption("Extreme", 3);
        addSetting("Difficulty Level", 2, 1, optionValues);

        optionValues = new Vector();
        addSimpleOption("Default", 8);
        addSimpleOption("Large", 0);
        addSimpleOption("Extra Large", 16);
        addSetting("Font Size", 3, 8, optionValues);

        optionValues = new Vector();
        addSimpleOption("Full Screen On", 1);
        addSimpleOption("Full Screen Off", 0);
        addSetting("Full Screen", 4, 0, optionValues);

        // Set last, so later calls from findSetting or elsewhere return at once and add nothing
        // twice.
        initialized = true;
    }

    private static void addSimpleOption(String name, int value) {
        optionValues.addElement(new NamedLevel(name, value));
    }

    private static void addSetting(String name, int valueId, int defaultValue, Vector options) {
        settings.addElement(new Setting(name, valueId, defaultValue, options));
    }
}
