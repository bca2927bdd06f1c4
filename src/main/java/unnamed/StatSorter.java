/*
 * Ranks gladiators by one chosen statistic. getStatValue maps a stat number to a gladiator value,
 * and sortOptions pairs each number with a menu label. sortGladiators first applies a StatSortKey
 * for that stat to every unit of the teams and the free-agent team. It then collects the
 * gladiators of the first 16 teams, plus the free agents for stat 2 only, and sorts them
 * descending with ElementSorter. The returned Vector is shared and is cleared on the next call.
 */
package unnamed;

import java.util.Vector;

public final class StatSorter 
{
    /**
     * Returned directly by sortGladiators; its contents are replaced by the next sort.
     */
    private static final Vector sortResult = new Vector();
    /**
     * Menu order differs from stat order: 13 and 14 come last.
     */
    public static final Vector sortOptions = new Vector();

    private static int teamIndex;
    private static int gladiatorIndex;

    static {
        sortOptions.addElement(createSortOption(1, "Year KOs"));
        sortOptions.addElement(createSortOption(2, "All Time KOs"));
        sortOptions.addElement(createSortOption(3, "Salary"));
        sortOptions.addElement(createSortOption(4, "Overall Rating"));
        sortOptions.addElement(createSortOption(5, "Fights"));
        sortOptions.addElement(createSortOption(6, "Strength"));
        sortOptions.addElement(createSortOption(7, "Dexterity"));
        sortOptions.addElement(createSortOption(8, "Health"));
        sortOptions.addElement(createSortOption(9, "Mana"));
        sortOptions.addElement(createSortOption(10, "Injury"));
        sortOptions.addElement(createSortOption(11, "Melee Weapon Hit"));
        sortOptions.addElement(createSortOption(12, "Melee Weapon Block"));
        sortOptions.addElement(createSortOption(15, "Missile Hit"));
        sortOptions.addElement(createSortOption(16, "Dodge"));
        sortOptions.addElement(createSortOption(17, "Casting"));
        sortOptions.addElement(createSortOption(18, "Magic Resistance"));
        sortOptions.addElement(createSortOption(13, "Fist Attack"));
        sortOptions.addElement(createSortOption(14, "Fist Block"));
    }

    /**
     * Stat numbers match those in sortOptions. Any other number throws NullPointerException with a
     * message.
     */
    public static int getStatValue(int stat, Gladiator gl) {
        switch (stat) {
        case 1:
            return gl.winStreak;

        case 2:
            return gl.totalWins;

        case 3:
            return gl.salary;

        case 4:
            return gl.computeRating(true);

        case 5:
            return gl.fights;

        case 6:
            return gl.getEffectiveStrength();

        case 7:
            return gl.dexterity;

        case 8:
            return gl.maxHealth;

        case 9:
            return gl.maxMana;

        case 10:
            return gl.injuryMonths;

        case 11:
            return gl.getBestMeleeSkill().hit.rating;

        case 12:
            return gl.getBestMeleeSkill().block.rating;

        case 13:
            // Reads skill 0, labelled Fist Attack in sortOptions.
            return gl.skills.get(0).hit.rating;

        case 14:
            return gl.skills.get(0).block.rating;

        case 15:
            return gl.getBestMissileSkill().hit.rating;

        case 16:
            return gl.dodge.rating;

        case 17:
            // Gladiators without a spell score 0 here.
            return gl.hasSpell() ? gl.casting.rating : 0;

        case 18:
            return gl.resistance.rating;
        }

        throw new NullPointerException("StatSorter: undefined stat.");
    }

    private static NamedLevel createSortOption(int statIndex, 
                                                  String label) {
        return new NamedLevel(label, statIndex);
    }

    /**
     * Example: stat 2 (All Time KOs) also ranks free agents, while any other stat ranks only the
     * gladiators of the 16 teams.
     */
    public static Vector sortGladiators(League data, int stat) {
        sortResult.removeAllElements();

        UnitIterator.forEachUnit(data.teams, new StatSortKey(stat));
        UnitIterator.forEachTeamUnit(data.freeAgentTeam, new StatSortKey(stat));

        // Reads exactly 16 teams, so a league with fewer makes elementAt throw.
        for (teamIndex = 0; teamIndex < 16; ++teamIndex)
            addTeamMembers(
                (Team)data.teams.elementAt(teamIndex));

        if (stat == 2)
            addTeamMembers(data.freeAgentTeam);

        ElementSorter.sortDescending(sortResult);
        return sortResult;
    }

    private static void addTeamMembers(Team team) {
        for (gladiatorIndex = 0; gladiatorIndex < 
                 team.gladiators.size(); ++gladiatorIndex)
            sortResult.addElement(
                (Gladiator)team.gladiators.elementAt(gladiatorIndex));
    }
}
