/*
 * Models a team: roster, market offers, the fighters picked for a bout, league standing, gold and
 * six result slots. Roster and market methods keep each gladiator's label and teamId in step,
 * fight helpers scan the fighters vector, and standings use getScore and getCount. Loop indices,
 * sizes and totals are static fields shared by every instance, so no two of these methods may run
 * at once or one inside another's loop. readFrom and writeTo mirror each other field by field;
 * they carry only the counts of gladiators and market entries, and results only for the player
 * team.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class Team implements Named, Countable, Persistable {
    public int id = 0;
    public Vector gladiators = new Vector();
    public Vector market = new Vector();
    public String name = "";
    public int division = 0;
    public int penalties = 0;
    public int points = 0;
    public int gold = 0;
    public int wins = 0;
    public int losses = 0;
    public int draws = 0;
    /**
     * Six Result slots, which setResult indexes by the current month minus 1.
     */
    public Vector results = new Vector(6);
    /**
     * Set from the vector sizes just before writing and read back on load; loading does not fill
     * the vectors.
     */
    public int gladiatorCount = 0;
    public int marketCount = 0;
    public Vector fighters = new Vector();
    public boolean enabled = true;
    public boolean isPlayer = false;
    public boolean applyPenalties = true;
    /** Place in the division for the coming season, set by promotion and relegation; breaks ties of score. */
    public int seed = 0;
    private static int index;
    private static int size;
    private static int style;
    private static int styleOneCount;
    private static int styleTwoCount;
    private static int styleThreeCount;
    private static Point position;
    private static int fighterCount;
    private static int total;
    private static int marketSize;

    public Team(int id) {
        initResults();
        this.id = id;
    }

    public Team() {
        initResults();
    }

    /**
     * Each of the six slots starts with an empty opponent and outcome -1, the code shown as a
     * dash.
     */
    private void initResults() {
        index = 0;
        while (index < 6) {
            results.addElement(new Result("", -1));
            index++;
        }
    }

    /**
     * Reuses the existing Result objects rather than making new ones.
     */
    public final void resetResults() {
        index = 0;
        while (index < 6) {
            ((Result) results.elementAt(index)).set("", -1);
            index++;
        }
    }

    public final void addGladiator(Gladiator gladiator) {
        gladiators.addElement(gladiator);
        // The label goes back to the plain name, replacing the market label; a team id of 0 leaves
        // the gladiator's teamId unchanged.
        gladiator.label = gladiator.name;
        if (id != 0) {
            gladiator.teamId = id;
        }
    }

    public final void removeGladiator(Gladiator gladiator) {
        gladiators.removeElement(gladiator);
    }

    /**
     * A retiring gladiator may enter the free agent hall of fame before it leaves the roster, while
     * the ranking still finds it among the league's gladiators.
     */
    public final void dismiss(Gladiator gladiator, League league) {
        FreeAgents.addIfTopRanked(league, gladiator);
        removeGladiator(gladiator);
        FreeAgents.updateAll(league);
    }

    // A team takes no second gladiator of a race it already has
    public final boolean isEligible(Gladiator gladiator) {
        return !hasRace(gladiator.race);
    }

    // Lists show the label, which the market had set to name, age and salary
    public final void refreshGladiators() {
        size = gladiators.size();
        index = 0;
        while (index < size) {
            ((Gladiator) gladiators.elementAt(index)).label = ((Gladiator) gladiators.elementAt(index)).name;
            index++;
        }
    }

    public final void sellGladiator(Gladiator gladiator, SaleListener listener) {
        // Gold is added and the listener told before the gladiator leaves the roster.
        addGold(gladiator.getSaleValue());
        Sales.notify(listener, gladiator);
        removeGladiator(gladiator);
    }

    public final boolean hasRace(Race race) {
        size = gladiators.size();
        index = 0;
        while (index < size) {
            // Races are compared with equals here but by id in isRaceAvailableInMarket.
            if (((Gladiator) gladiators.elementAt(index)).race.equals(race)) {
                return true;
            }
            index++;
        }
        return false;
    }

    public final void addFighter(Gladiator gladiator) {
        fighters.addElement(gladiator);
    }

    public final Gladiator getFighter(int i) {
        return (Gladiator) fighters.elementAt(i);
    }

    public final void clearFighters() {
        fighters.removeAllElements();
    }

    public final String getName() {
        return name;
    }

    // Each penalty costs five points when penalties apply
    public final int getScore() {
        if (applyPenalties) {
            // Example: 12 points and 2 penalties give 12 - 10 = 2.
            return points - penalties * 5;
        }
        return points;
    }

    /**
     * Standings sort ascending, so the best score comes first; the seed breaks ties, as at the
     * start of a season when every score is 0.
     */
    public final int getCount() {
        // Seeds 1 and 2 with scores 3 and 0 give -29 and 2, so the 3-point team sorts first. One
        // point weighs 10, so a seed gap of 10 or more can outrank a point.
        return seed - getScore() * 10;
    }

    public final void addWin() {
        points += 3;
    }

    /**
     * Clears the team's record so it can be filled again, as when a saved game is read.
     */
    public final void reset() {
        points = 0;
        penalties = 0;
        wins = 0;
        losses = 0;
        draws = 0;
        seed = 0;
        resetResults();
        clearFighters();
    }

    /**
     * An empty fighters vector gives false.
     */
    public final boolean hasLivingFighter() {
        size = fighters.size();
        index = 0;
        while (index < size) {
            if (((Gladiator) fighters.elementAt(index)).isAlive()) {
                return true;
            }
            index++;
        }
        return false;
    }

    public final boolean hasIdleGladiator() {
        size = gladiators.size();
        index = 0;
        while (index < size) {
            if (((Gladiator) gladiators.elementAt(index)).status == 0) {
                return true;
            }
            index++;
        }
        return false;
    }

    public final void beginTurnAll() {
        size = gladiators.size();
        index = 0;
        while (index < size) {
            ((Gladiator) gladiators.elementAt(index)).beginTurn();
            index++;
        }
    }

    public final void endTurnAll() {
        size = gladiators.size();
        index = 0;
        while (index < size) {
            ((Gladiator) gladiators.elementAt(index)).endTurn();
            index++;
        }
    }

    public final void healAll() {
        size = gladiators.size();
        index = 0;
        while (index < size) {
            ((Gladiator) gladiators.elementAt(index)).heal();
            index++;
        }
    }

    /**
     * Styles other than 1 to 3 are not counted. Example: counts 3, 1, 1 give 2; counts 2, 2, 0
     * give 3; counts 1, 1, 1 and an empty roster give 1.
     */
    public final int getDominantStyle() {
        styleOneCount = 0;
        styleTwoCount = 0;
        styleThreeCount = 0;
        index = 0;
        while (index < gladiators.size()) {
            style = ((Gladiator) gladiators.elementAt(index)).getStyle();
            if (style == 1) {
                styleOneCount++;
            }
            if (style == 2) {
                styleTwoCount++;
            }
            if (style == 3) {
                styleThreeCount++;
            }
            index++;
        }
        if (styleOneCount > styleTwoCount && styleThreeCount >= styleTwoCount) {
            return 2;
        }
        if (styleOneCount > styleThreeCount && styleTwoCount > styleThreeCount) {
            return 3;
        }
        return 1;
    }

    public final Gladiator getFighterAt(Point pos) {
        return getFighterAt(pos.x, pos.y);
    }

    /**
     * Returns the first fighter at x, y, alive or not, or null when none stands there.
     */
    public final Gladiator getFighterAt(int x, int y) {
        fighterCount = fighters.size();
        index = 0;
        while (index < fighterCount) {
            position = ((Gladiator) fighters.elementAt(index)).position;
            if (x == position.x && y == position.y) {
                return (Gladiator) fighters.elementAt(index);
            }
            index++;
        }
        return null;
    }

    public final void clearActed() {
        fighterCount = fighters.size();
        index = 0;
        while (index < fighterCount) {
            ((Gladiator) fighters.elementAt(index)).hasActed = false;
            index++;
        }
    }

    public final void recordWin(Team opponent) {
        wins++;
        setResult(opponent.name, 1);
    }

    public final void recordLoss(Team opponent) {
        losses++;
        setResult(opponent.name, 0);
    }

    /**
     * The slot is the current month minus 1, so the month must be 1 to 6 or elementAt throws; a
     * second result in the same month overwrites the first.
     */
    private void setResult(String opponentName, int outcome) {
        ((Result) results.elementAt(GameState.getInstance().month - 1)).set(opponentName, outcome);
    }

    public final void recordDraw() {
        // A draw only raises the count; it adds no points and fills no result slot.
        draws++;
    }

    public final int getAverageRating() {
        total = 0;
        size = gladiators.size();
        if (size == 0) {
            return 0;
        }
        index = 0;
        while (index < size) {
            total += ((Gladiator) gladiators.elementAt(index)).computeRating(true);
            index++;
        }
        // The rating total is divided by size times 100 and truncated: ratings 450 and 350 give
        // 800 / 200 = 4. An empty roster returns 0 before any division.
        return total / (size * 100);
    }

    public final int getAverageSalary() {
        total = 0;
        size = gladiators.size();
        if (size == 0) {
            return 0;
        }
        index = 0;
        while (index < size) {
            total += ((Gladiator) gladiators.elementAt(index)).salary;
            index++;
        }
        return total / size;
    }

    public final int getAverageFights() {
        total = 0;
        size = gladiators.size();
        if (size == 0) {
            return 0;
        }
        index = 0;
        while (index < size) {
            total += ((Gladiator) gladiators.elementAt(index)).fights;
            index++;
        }
        return total / size;
    }

    public final void promote() {
        division--;
    }

    public final void relegate() {
        division++;
    }

    public final void addPenalty() {
        penalties++;
    }

    public final String getGoldText() {
        return new StringBuffer().append(gold).append(" gp").toString();
    }

    public final void addGold(int amount) {
        gold += amount;
    }

    public final void clearMarket() {
        market.removeAllElements();
    }

    public final void addToMarket(Gladiator gladiator) {
        market.addElement(gladiator);
        // The market label reads like "<name>, age 24, salary 80"; addGladiator and
        // refreshGladiators set it back to the name.
        gladiator.label = new StringBuffer().append(gladiator.name).append(", age ").append(gladiator.age)
                .append(", salary ").append(gladiator.salary).toString();
    }

    public final void removeFromMarket(Gladiator gladiator) {
        market.removeElement(gladiator);
    }

    // False when the market already offers a gladiator of the same race
    public final boolean isRaceAvailableInMarket(Gladiator gladiator) {
        marketSize = market.size();
        index = 0;
        while (index < marketSize) {
            // Races are matched by id.
            if (((Gladiator) market.elementAt(index)).race.id == gladiator.race.id) {
                return false;
            }
            index++;
        }
        return true;
    }

    public final boolean isFull() {
        // Six or more roster gladiators count as full.
        if (gladiators.size() >= 6) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash and equality depend only on id, so two Team objects with the same id are equal;
        // FightSetup relies on this to compare a team with the player team.
        return 31 + id;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        Team other = (Team) o;
        if (id != other.id) {
            return false;
        }
        return true;
    }

    public final void readFrom(DataInputStream stream) throws IOException {
        id = stream.readInt();
        isPlayer = stream.readBoolean();
        name = stream.readUTF();
        division = stream.readInt();
        penalties = stream.readInt();
        points = stream.readInt();
        gold = stream.readInt();
        enabled = stream.readBoolean();
        gladiatorCount = stream.readInt();
        marketCount = stream.readInt();
        wins = stream.readInt();
        losses = stream.readInt();
        draws = stream.readInt();
        // An int and two strings are read and dropped, matching the 0 and two empty strings that
        // writeTo emits, so the fields after them stay aligned.
        stream.readInt();
        stream.readUTF();
        stream.readUTF();
        // Results follow only for the player team; isPlayer is read earlier, so this choice
        // matches the one writeTo made.
        if (isPlayer) {
            loadResults(stream);
        }
    }

    public final void writeTo(DataOutputStream stream) throws IOException {
        stream.writeInt(id);
        stream.writeBoolean(isPlayer);
        stream.writeUTF(name);
        stream.writeInt(division);
        stream.writeInt(penalties);
        stream.writeInt(points);
        stream.writeInt(gold);
        stream.writeBoolean(enabled);
        // The counts are taken from the vectors right before writing, so the stored fields match
        // the roster and market.
        gladiatorCount = gladiators.size();
        marketCount = market.size();
        stream.writeInt(gladiatorCount);
        stream.writeInt(marketCount);
        stream.writeInt(wins);
        stream.writeInt(losses);
        stream.writeInt(draws);
        stream.writeInt(0);
        stream.writeUTF("");
        stream.writeUTF("");
        if (isPlayer) {
            saveResults(stream);
        }
    }

    private void loadResults(DataInputStream stream) throws IOException {
        index = 0;
        while (index < 6) {
            ((Result) results.elementAt(index)).readFrom(stream);
            index++;
        }
    }

    private void saveResults(DataOutputStream stream) throws IOException {
        index = 0;
        while (index < 6) {
            ((Result) results.elementAt(index)).writeTo(stream);
            index++;
        }
    }
}
