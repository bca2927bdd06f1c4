package unnamed;

import java.util.Vector;

/**
 * Builds the list of save slots, each showing the label of the game saved in it, or "Empty".
 */
public final class SaveSlotLoader {
    private static final int SLOT_COUNT = 5;
    private static int slot;

    public static Vector createSaveSlots() {
        Vector slots = new Vector(SLOT_COUNT);
        // Slots run 1 to 5. Each store name is the prefix plus the number; slot 2 shows "Slot 2: "
        // followed by the label read from that store.
        for (slot = 1; slot <= SLOT_COUNT; slot++) {
            SaveSlot profile = new SaveSlot("QuatazaSaveSlot" + slot, slot);
            profile.setProfileName("Slot " + slot + ": " + SaveManager.readLabel(profile.storeName));
            slots.addElement(ItemEntries.wrapItem(profile));
        }
        return slots;
    }
}
