package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SaveManager {

    private static RecordStore recordStore = null;
    private static int recordIndex;
    private static Setting settingsFont;
    private static int memberIndex;
    private static int bodyIndex;
    private static boolean failed;

    /**
     * Deletes the whole store named after the profile first, so a save always replaces the slot
     * rather than appending to it.
     */
    public static boolean saveGame(GameState g, PlayerProfile p) {
        failed = false;
        RecordStoreUtil.deleteStore(p.name);
        // Records are appended in a fixed order; a loader must read them back in exactly this
        // sequence.
        recordStore = RecordStoreUtil.openStore(p.name);
        League l = g.league;
        saveTeam(g.playerTeam);
        // Slot label like "March-3-Wolves", built from month name, year and player team name.
        StringBuffer sb = new StringBuffer().append(g.getMonthName()).append("-").append(
                g.year).append("-").append(g.playerTeam.name);
        writeRecord(new NameRecord(sb.toString()));
        writeRecord(ItemCounterHolder.getCounter());
        writeRecord(g);
        // write team records
        for (recordIndex = 0; recordIndex < 16; recordIndex++) {
            Team t = l.getTeam(recordIndex);
            saveTeam(t);
        }
        // The free agent team is always written last, after the 16 league teams.
        saveTeam(l.freeAgentTeam);
        RecordStoreUtil.closeStore(recordStore);
        return !failed;
    }

    /**
     * Settings go into a fixed store name, replaced on every call, with team, three settings and
     * reserve team in that order.
     */
    public static boolean saveSettings(GameState g) {
        RecordStoreUtil.deleteStore("QuatazaAppSettings");
        recordStore = RecordStoreUtil.openStore("QuatazaAppSettings");
        saveTeam(g.playerTeam);
        settingsFont = Difficulty.findSetting(1);
        writeRecord(settingsFont);
        settingsFont = Difficulty.findSetting(3);
        writeRecord(settingsFont);
        settingsFont = Difficulty.findSetting(4);
        writeRecord(settingsFont);
        saveTeam(g.league.freeAgentTeam);
        RecordStoreUtil.closeStore(recordStore);
        return true;
    }

    /**
     * Writes the team record, then each member, then each reserve, so the reader needs the list
     * sizes from the team record.
     */
    private static void saveTeam(Team t) {
        writeRecord(t);
        for (memberIndex = 0; memberIndex < t.gladiators.size(); memberIndex++) {
            writeRecord((Persistable) t.gladiators.elementAt(memberIndex));
        }
        for (bodyIndex = 0; bodyIndex < t.market.size(); bodyIndex++) {
            writeRecord((Persistable) t.market.elementAt(bodyIndex));
        }
    }

    /**
     * A write failure is printed and makes saveGame return false.
     */
    private static void writeRecord(Persistable p) {
        try {
            byte[] byteData = serialize(p);
            int recordSize = byteData.length;
            recordStore.addRecord(byteData, 0, recordSize);
        } catch (RecordStoreException rsex) {
            failed = true;
            System.out.println(rsex.getMessage());
        } catch (IOException ioex) {
            failed = true;
            System.out.println(ioex.getMessage());
        }
    }

    /**
     * Each Persistable becomes one record holding whatever bytes its writeTo produced.
     */
    private static byte[] serialize(Persistable p) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(baos);
        p.writeTo(stream);
        stream.close();
        return baos.toByteArray();
    }
}
