package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Writes the settings and a saved game into record stores, and reads them back record by record
 * in the same order: the settings at start and a saved game from its slot.
 */
public final class SaveManager {

    private static RecordStore recordStore = null;
    private static int recordIndex;
    private static Setting setting;
    private static int memberIndex;
    private static int bodyIndex;
    private static boolean failed;
    private static int recordId;
    private static int teamIndex;

    /**
     * Deletes the whole store named after the profile first, so a save always replaces the slot
     * rather than appending to it.
     */
    public static boolean saveGame(GameState g, SaveSlot p) {
        failed = false;
        RecordStoreUtil.deleteStore(p.storeName);
        // Records are appended in a fixed order; a loader must read them back in exactly this
        // sequence.
        recordStore = RecordStoreUtil.openStore(p.storeName);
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
        setting = UserSettings.findSetting(1);
        writeRecord(setting);
        setting = UserSettings.findSetting(3);
        writeRecord(setting);
        setting = UserSettings.findSetting(4);
        writeRecord(setting);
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

    /**
     * A new league is built first, so a player's team exists to read the settings store into and
     * to save again at quit. The store holds the team, the settings 1, 3 and 4, and the free
     * agents; a missing or broken store leaves the defaults.
     */
    public static void fillSlots(GameState g) {
        g.reset();
        if (!RecordStoreUtil.hasStore("QuatazaAppSettings")) {
            return;
        }
        recordStore = RecordStoreUtil.openStore("QuatazaAppSettings");
        try {
            recordId = 1;
            readTeam(g.playerTeam);
            readRecord(UserSettings.findSetting(1));
            readRecord(UserSettings.findSetting(3));
            readRecord(UserSettings.findSetting(4));
            readTeam(g.league.freeAgentTeam);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        RecordStoreUtil.closeStore(recordStore);
    }

    /**
     * False when the slot holds no game or the records cannot be read; the league is rebuilt from
     * the teams read, and the player's team is the one the saved day points at. The first team
     * record is the player's team, which the sixteen teams hold again.
     */
    public static boolean loadGame(GameState g, SaveSlot p) {
        if (!RecordStoreUtil.hasStore(p.storeName)) {
            return false;
        }
        recordStore = RecordStoreUtil.openStore(p.storeName);
        Vector teams = new Vector(16);
        Team freeAgents = new Team(0);
        ItemCounter counter = new ItemCounter();
        try {
            recordId = 1;
            readTeam(new Team());
            readRecord(new NameRecord());
            readRecord(counter);
            readRecord(g);
            for (teamIndex = 0; teamIndex < 16; teamIndex++) {
                Team t = new Team();
                readTeam(t);
                teams.addElement(t);
            }
            readTeam(freeAgents);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            RecordStoreUtil.closeStore(recordStore);
            return false;
        }
        RecordStoreUtil.closeStore(recordStore);
        // The league takes the teams only once every record was read.
        ItemCounterHolder.setCounter(counter);
        g.league.resetTeams();
        for (teamIndex = 0; teamIndex < 16; teamIndex++) {
            g.league.addTeam((Team) teams.elementAt(teamIndex));
        }
        g.league.freeAgentTeam = freeAgents;
        g.league.rebuildLeague();
        g.setDay(g.day);
        return true;
    }

    /**
     * The label record follows the first team's records; "Empty" when the slot holds no game.
     */
    public static String readLabel(String storeName) {
        if (!RecordStoreUtil.hasStore(storeName)) {
            return "Empty";
        }
        NameRecord label = new NameRecord("Empty");
        recordStore = RecordStoreUtil.openStore(storeName);
        try {
            Team first = new Team();
            recordId = 1;
            readRecord(first);
            recordId += first.gladiatorCount + first.marketCount;
            readRecord(label);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        RecordStoreUtil.closeStore(recordStore);
        return label.name;
    }

    /**
     * The team record gives the counts of the gladiator and recruit records that follow it.
     */
    private static void readTeam(Team t) throws IOException, RecordStoreException {
        t.gladiators.removeAllElements();
        t.market.removeAllElements();
        readRecord(t);
        for (memberIndex = 0; memberIndex < t.gladiatorCount; memberIndex++) {
            Gladiator gladiator = new Gladiator();
            readRecord(gladiator);
            t.gladiators.addElement(gladiator);
        }
        for (memberIndex = 0; memberIndex < t.marketCount; memberIndex++) {
            Gladiator gladiator = new Gladiator();
            readRecord(gladiator);
            t.market.addElement(gladiator);
        }
    }

    private static void readRecord(Persistable p) throws IOException, RecordStoreException {
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(recordStore.getRecord(recordId)));
        p.readFrom(stream);
        stream.close();
        recordId++;
    }
}
