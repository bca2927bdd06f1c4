package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The fonts the screens draw with, in the size of the Font Size setting (3).
 */
public final class Fonts {

    public static Font font;
    public static Font bold;

    static {
        // Runs the first time the class is used, so UserSettings must already answer setting 3 by
        // then.
        reloadFonts();
    }

    /**
     * The setting's values are the MIDP font sizes: 8 small, 0 medium, 16 large.
     */
    public static void reloadFonts() {
        // Call this again after the setting changes; a Font already set on a graphics keeps its
        // old size.
        int size = UserSettings.getSettingValue(3);
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, size);
        bold = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, size);
    }
}
