/*
 * Holds the single game-wide state: the calendar, the league, the player's team, monthly reports,
 * and lookup catalogues of items in seven tiers and of spells. The constructor builds the
 * catalogues once, and reset starts a new league at year 900, month 1. nextMonth advances the
 * calendar and runs the monthly league steps, moving into a new year after month 6. Lookups scan
 * vectors in order and throw NullPointerException when nothing matches. Many methods share static
 * scratch fields for counters and current items, so their calls must not interleave.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public final class GameState implements Persistable {

    public boolean started = false;
    public int ticks = 0;
    public GameSettings settings;
    public League league;
    private Hashtable tiers = new Hashtable();
    private Vector spells = new Vector();
    public HallOfFame hallOfFame = new HallOfFame();
    public int year = 900;
    public int month = 1;
    public Team playerTeam = null;
    /** 2 while the manager runs the team from the in-game menu, 1 while the month's battles are on. */
    public int phase = 2;
    /** The salary and training lines of the last month, for the player to read. */
    public Vector salaryReport = new Vector();
    public Vector injuryReport = new Vector();
    public int day = 0;
    /** The screen that the last screen opened from the in-game menu returns to. */
    public BaseScreen returnTo = null;
    /**
     * Created during class initialisation, before later static initialisers such as spellResults
     * and the month names have run, so the constructor must not read those fields.
     */
    private static final GameState instance = new GameState();

    private GameState() {
        // Order matters here. AccessoryTypes and RaceList are filled before SkillSetup.populate,
        // which looks both up, and the tier and spell tables are built from the item and spell
        // factories.
        settings = new GameSettings();
        AccessoryTypes.initTypes();
        NameGenerator.initAll();
        RaceList.init();
        SkillSetup.populate();
        initTiers();
        initSpells();
        Counters.init();
    }

    public final void reset() {
        year = 900;
        month = 1;
        // The new league must exist before setDay, which reads a team from it.
        league = new League();
        setDay(0);
    }

    public static GameState getInstance() {
        return instance;
    }

    public final boolean isStart() {
        // True only for the opening month of the first year, 900.
        if (year == 900 && month == 1) {
            return true;
        }
        return false;
    }

    private void initTiers() {
        Vector tierOne = new Vector();
        Vector tierTwo = new Vector();
        Vector tierThree = new Vector();
        Vector tierFour = new Vector();
        Vector tierFive = new Vector();
        Vector tierSix = new Vector();
        Vector tierSeven = new Vector();
        // Each table is read with 1-based ids up to its count. Tier numbers 1 to 7 follow the
        // order of these loops, from SpearTable to ArmorTable.
        for (index = 1; index <= SpearTable.count; index++) {
            tierOne.addElement(SpearTable.create(index));
        }
        for (index = 1; index <= SwordTable.count; index++) {
            tierTwo.addElement(SwordTable.create(index));
        }
        for (index = 1; index <= AxeTable.AXE_COUNT; index++) {
            tierThree.addElement(AxeTable.axe(index));
        }
        for (index = 1; index <= MaceTable.count; index++) {
            tierFour.addElement(MaceTable.createMace(index));
        }
        for (index = 1; index <= BowTable.levelBowCount; index++) {
            tierFive.addElement(BowTable.createBow(index));
        }
        for (index = 1; index <= CrossbowTable.XBOW_COUNT; index++) {
            tierSix.addElement(CrossbowTable.crossbow(index));
        }
        for (index = 1; index <= ArmorTable.count; index++) {
            tierSeven.addElement(ArmorTable.getArmor(index));
        }
        tiers.put(new Integer(1), tierOne);
        tiers.put(new Integer(2), tierTwo);
        tiers.put(new Integer(3), tierThree);
        tiers.put(new Integer(4), tierFour);
        tiers.put(new Integer(5), tierFive);
        tiers.put(new Integer(6), tierSix);
        tiers.put(new Integer(7), tierSeven);
    }

    private void initSpells() {
        for (index = 1; index <= SpellCatalog.levelBoltCount; index++) {
            spells.addElement(SpellCatalog.createBolt(index));
        }
        for (index = 1; index <= SpellCatalog.drainCount; index++) {
            spells.addElement(SpellCatalog.createDrain(index));
        }
        for (index = 1; index <= SpellCatalog.healCount; index++) {
            spells.addElement(SpellCatalog.createHealSpell(index));
        }
        for (index = 1; index <= SpellCatalog.pigCount; index++) {
            spells.addElement(SpellCatalog.createPigSpell(index));
        }
        for (index = 1; index <= SpellCatalog.wardCount; index++) {
            spells.addElement(SpellCatalog.createWardSpell(index));
        }
        for (index = 1; index <= SpellCatalog.mightCount; index++) {
            spells.addElement(SpellCatalog.createMightSpell(index));
        }
    }

    public final Vector getTier(int number) {
        // Returns the stored vector itself, or null for a number outside 1 to 7.
        return (Vector) tiers.get(new Integer(number));
    }
    private static Vector tierVector;
    private static int count;
    private static int index;
    private static int pos;

    public final Item getAccessory(int tierNumber, int accessoryId) {
        // An unknown tier number leaves tierVector null, so size() throws. A known tier without
        // the id reaches the explicit exception below. A match returns the catalogue's own object.
        tierVector = (Vector) tiers.get(new Integer(tierNumber));
        count = tierVector.size();
        pos = 0;
        while (pos < count) {
            if (((Item) tierVector.elementAt(pos)).id
                    == accessoryId) {
                return (Item) tierVector.elementAt(pos);
            }
            pos++;
        }
        throw new NullPointerException(new StringBuffer()
                .append("Game's getAccessory didn't find accessory with id:")
                .append(accessoryId).toString());
    }

    public final Spell getSpell(int spellId) {
        count = spells.size();
        pos = 0;
        while (pos < count) {
            if (((Spell) spells.elementAt(pos)).id == spellId) {
                return (Spell) spells.elementAt(pos);
            }
            pos++;
        }
        throw new NullPointerException(new StringBuffer()
                .append("Game's getSpell didn't find spell with id:")
                .append(spellId).toString());
    }

    /**
     * Assumes Random.rollDie returns 1 to n inclusive, so minus 1 gives a valid index; an empty spell
     * list breaks it.
     */
    public final Spell randomSpell() {
        return (Spell) spells.elementAt(Random.rollDie(spells.size())
                - 1);
    }
    private static Vector spellResults = new Vector();

    public final Vector spellsByKind(int kind) {
        // One static vector is cleared and refilled on each call, so a result kept from an earlier
        // call changes under the caller.
        spellResults.removeAllElements();
        count = spells.size();
        pos = 0;
        while (pos < count) {
            if (((Spell) spells.elementAt(pos)).kind == kind) {
                spellResults.addElement((Spell) spells.elementAt(pos));
            }
            pos++;
        }
        return spellResults;
    }

    private void nextYear() {
        year++;
        month = 1;
        league.newSeason();
    }

    public final void nextMonth() {
        // The month is raised first. The monthly steps then run in order: salaries, the injury
        // list, recovery for every unit, new recruits, purchases by the non-player teams, and tier
        // rebuilding.
        month++;
        salaryReport = league.paySalaries();
        injuryReport = league.listInjured();
        UnitIterator.forEachUnit(league.teams, Strategies.recovery);
        refreshRecruits();
        updateTeams(false);
        league.buildTiers(false);
        phase = 2;
        // Months run 1 to 6. Leaving month 6 raises month to 7, which nextYear resets to 1 while
        // moving the year on, so month 7 is never kept.
        if (month > 6) {
            nextYear();
        }
    }

    /**
     * Called once a new league is set up. Without the quick start the player recruits a team of
     * his own, so the league's gladiators leave it; every team then gets its recruits.
     */
    public final void initialize(boolean quickStart) {
        if (!quickStart) {
            playerTeam.gladiators.removeAllElements();
        }
        refreshRecruits();
        phase = 2;
    }

    /**
     * Each team's market gets five new recruits, no two of one race.
     */
    private void refreshRecruits() {
        teamIndex = 0;
        while (teamIndex < 16) {
            team = league.getTeam(teamIndex);
            team.clearMarket();
            // A recruit the market rejects is dropped and another is rolled, so this loop ends
            // only once five are accepted.
            while (team.market.size() < 5) {
                recruit = UnitFactory.createRandomUnit();
                if (team.isRaceAvailableInMarket(recruit)) {
                    team.addToMarket(recruit);
                }
            }
            teamIndex++;
        }
    }
    private static Gladiator recruit;

    public final String getMonthName() {
        return monthName(month);
    }
    private static String monthJan = "Jan";
    private static String monthFeb = "Feb";
    private static String monthMar = "Mar";
    private static String monthApr = "Apr";
    private static String monthMay = "May";
    private static String monthJun = "Jun";
    private static String monthJul = "Jul";
    private static String monthAug = "Aug";
    private static String monthSep = "Sep";
    private static String monthOct = "Oct";
    private static String monthNov = "Nov";
    private static String monthDec = "Dec";

    public static String monthName(int mnth) {
        // Covers all twelve months although the calendar only reaches 6; any other value throws
        // NullPointerException.
        switch (mnth) {
            case 1:
                return monthJan;
            case 2:
                return monthFeb;
            case 3:
                return monthMar;
            case 4:
                return monthApr;
            case 5:
                return monthMay;
            case 6:
                return monthJun;
            case 7:
                return monthJul;
            case 8:
                return monthAug;
            case 9:
                return monthSep;
            case 10:
                return monthOct;
            case 11:
                return monthNov;
            case 12:
                return monthDec;
        }
        throw new NullPointerException("getMonthName returns null");
    }

    public final void updateTeams(boolean simulate) {
        teamIndex = 0;
        while (teamIndex < 16) {
            team = league.getTeam(teamIndex);
            // With simulate false the player's team is skipped. With true every team buys, and the
            // flag is passed on to RecruitBuyer.
            if (!team.isPlayer || simulate) {
                RecruitBuyer.buyRecruits(team, this, simulate);
            }
            teamIndex++;
        }
    }
    private static int teamIndex;
    private static Team team;

    public final void setDay(int date) {
        day = date;
        // The day value also serves as the league index of the team that becomes playerTeam, so
        // setDay(0) selects team 0.
        playerTeam = league.getTeam(day);
    }

    public final Team findPartner(Team team) {
        // Returns the other side of the first pair in this month's schedule that contains team, or
        // null if team has no match this month. currentSchedule() is looked up again on each pass.
        count = currentSchedule().matches.size();
        pairIndex = 0;
        while (pairIndex < count) {
            pair = (MatchPair) currentSchedule().matches.elementAt(pairIndex);
            if (pair.first.equals(team)) {
                return pair.second;
            }
            if (pair.second.equals(team)) {
                return pair.first;
            }
            pairIndex++;
        }
        return null;
    }
    private static int pairIndex;
    private static MatchPair pair;

    public final LeagueSchedule currentSchedule() {
        // Months are 1-based and rounds 0-based, so month 1 reads round 0 and month 6 reads round
        // 5.
        int i = month - 1;
        return (LeagueSchedule) league.schedule.rounds.elementAt(i);
    }

    public final void readFrom(DataInputStream dis)
            throws IOException {
        // Reads the fields in the order writeTo writes them. day is set directly, so playerTeam is
        // not refreshed here.
        year = dis.readInt();
        month = dis.readInt();
        day = dis.readInt();
        Counters.set(2, dis.readInt());
    }

    public final void writeTo(DataOutputStream dos)
            throws IOException {
        // This field order is the saved format, and changing it breaks reading earlier saves.
        dos.writeInt(year);
        dos.writeInt(month);
        dos.writeInt(day);
        dos.writeInt(Counters.get(2));
    }
}
