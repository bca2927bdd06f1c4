/*
 * Fills a team from its market automatically. The team's gear is upgraded first, then recruits are
 * hired one at a time, each given a gear upgrade, until the team is full or no recruit fits. All
 * working values live in shared static fields, so two calls running at once would overwrite each
 * other's progress.
 */
package unnamed;

public final class RecruitBuyer {
    private static Gladiator chosen;
    private static boolean active;
    private static Gladiator fallback;
    private static Gladiator best;
    private static Gladiator scanned;
    private static int salary;
    private static int bestSalary;
    private static int count;
    private static int index;

    public static void buyRecruits(Team team, GameState state, boolean allowExtra) {
        TeamRunner.upgradeGear(team, state);
        active = true;
        // active turns false on the first empty pick, and the continue then ends the loop at this
        // check.
        while (active && !team.isFull()) {
            chosen = pickRecruit(team, allowExtra);
            if (chosen == null) {
                active = false;
                continue;
            }
            TeamHiring.applyGladiator(team, chosen);
            new GearUpgrade(team, state).apply(chosen);
        }
    }

    private static Gladiator pickRecruit(Team team, boolean allowExtra) {
        // Choice order: a recruit of the team's dominant style first, then any style for an empty
        // team, then any style with allowExtra for a team under four gladiators. For example, a
        // team of three with no style match and allowExtra false hires nobody.
        fallback = selectBest(team, team.getDominantStyle());
        if (fallback == null && team.gladiators.size() == 0) {
            fallback = selectBest(team, -1);
        }
        if (allowExtra && fallback == null && team.gladiators.size() < 4) {
            fallback = selectBest(team, -1);
        }
        return fallback;
    }

    // A condition of -1 accepts any candidate.
    private static Gladiator selectBest(Team team, int condition) {
        best = null;
        salary = 0;
        // Starting below zero lets a recruit with salary 0 still be chosen.
        bestSalary = -99;
        count = team.market.size();
        index = 0;
        while (index < count) {
            scanned = (Gladiator) team.market.elementAt(index);
            salary = scanned.salary;
            // Takes the highest-valued recruit the team can afford by its price whose race is
            // not already on the team. On a tie the earlier recruit is kept.
            if (salary > bestSalary && scanned.getPrice() <= team.gold && !team.hasRace(scanned.race) && (condition == -1 || scanned.getStyle() == condition)) {
                best = scanned;
                bestSalary = scanned.salary;
            }
            index++;
        }
        return best;
    }
}
