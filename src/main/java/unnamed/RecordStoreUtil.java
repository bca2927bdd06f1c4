package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Opens, closes and deletes record stores by name; failures are printed, as SaveManager does.
 */
public final class RecordStoreUtil {
    /**
     * Scratch fields shared by every call to hasStore; each call overwrites them.
     */
    private static String[] names;
    private static int index;

    /**
     * listRecordStores returns null when the suite has no stores, which counts as absent. Names
     * must match exactly, case included.
     */
    public static boolean hasStore(String name) {
        names = RecordStore.listRecordStores();
        if (names == null) {
            return false;
        }
        for (index = 0; index < names.length; index++) {
            if (names[index].equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the store when it does not exist yet.
     */
    public static RecordStore openStore(String name) {
        // Returns null after printing the message, so callers must check for null.
        try {
            return RecordStore.openRecordStore(name, true);
        } catch (RecordStoreException e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    /**
     * store must not be null. A failed close is printed and otherwise ignored.
     */
    public static void closeStore(RecordStore store) {
        try {
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            System.out.println(e.getMessage());
        }
    }

    // A store that is not there is left as it is
    public static void deleteStore(String name) {
        if (!hasStore(name)) {
            return;
        }
        try {
            RecordStore.deleteRecordStore(name);
        } catch (RecordStoreException e) {
            System.out.println(e.getMessage());
        }
    }
}
