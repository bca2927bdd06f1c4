package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class SettingsTest {

    @Test
    public void theFontSizeSurvivesAQuitAndANewStart() throws Exception {
        // The temporary file is replaced by a directory of the same name, giving a fresh, empty
        // home.
        File home = File.createTempFile("home", "");
        home.delete();
        home.mkdirs();
        // The file record store sits under user.home here, so no earlier run's settings are read.
        System.setProperty("user.home", home.getPath());
        // Each start gets a class loader of its own, as a new run of the MIDlet does.
        String[] args = {"--rms", "file", "quataza.midlet.CondorMidlet"};
        Emulator.start(args);
        Emulator.waitFor("Greetings, Manager!");
        Emulator.select("Set Font Size");
        Emulator.waitFor("Font Size");
        Emulator.select("Extra Large");
        Emulator.waitFor("Greetings, Manager!");
        Object first = MIDletBridge.getCurrentMIDlet();
        Emulator.select("Quit");
        Emulator.start(args);
        // Waits until a new MIDlet instance, not the quit one, is current.
        while (MIDletBridge.getCurrentMIDlet() == first || MIDletBridge.getCurrentMIDlet() == null) {
            Emulator.pause(50);
        }
        Emulator.waitFor("Greetings, Manager!");
        // 16 is the value of Extra Large; the default is 8.
        assertEquals(16, fontSize());
    }

    /** The Font Size setting (id 3) of the running MIDlet, read through its own class loader. */
    private static int fontSize() throws Exception {
        // The test's own UserSettings is another class with its own statics, so the running
        // MIDlet's copy is loaded through its class loader.
        Class settings = MIDletBridge.getCurrentMIDlet().getClass().getClassLoader().loadClass("unnamed.UserSettings");
        return ((Integer) settings.getMethod("getSettingValue", new Class[] {int.class})
                .invoke(null, new Object[] {new Integer(3)})).intValue();
    }
}
