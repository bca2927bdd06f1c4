/*
 * Worker that fills slotNames on its own thread, then reports slotIndex to the listener; slotNames
 * is null until then.
 */
package unnamed;

import java.util.Vector;

public final class SlotNameLoader implements Runnable {

    private IntListener listener;
	
    public Vector slotNames;
	
    public int slotIndex;

    public SlotNameLoader(IntListener i, int v) {
	listener = i;
	slotIndex = v;			
    }

	
	
    public final void run() {	
        slotNames = SaveSlotLoader.createSaveSlots();
        listener.onResult(slotIndex);
    }
}
