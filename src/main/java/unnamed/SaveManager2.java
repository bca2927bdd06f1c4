package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Reads back what SaveManager writes, record by record in the same order: the settings at start
 * and a saved game from its slot.
 */
public final class SaveManager2 {
    private static RecordStore recordStore = null;
    private static int recordId;
    private static int teamIndex;
    private static int memberIndex;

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
            readRecord(Difficulty.findSetting(1));
            readRecord(Difficulty.findSetting(3));
            readRecord(Difficulty.findSetting(4));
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
    public static boolean loadGame(GameState g, PlayerProfile p) {
        if (!RecordStoreUtil.hasStore(p.name)) {
            return false;
        }
        recordStore = RecordStoreUtil.openStore(p.name);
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
