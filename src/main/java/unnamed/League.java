/*
 * Runs a sixteen-team league split into four divisions of four, with a separate free-agent team.
 * It groups and sorts the teams into Standings, builds the Season schedule from them, and at the
 * season's end records results, retires old gladiators, moves teams between divisions and ages
 * them. It also produces the text for player warnings, salary payments and injured gladiators'
 * bonuses. Most loop counters, buffers and result lists are static, so every League and every call
 * shares them, and each Vector returned by paySalaries or listInjured is cleared and refilled by
 * the next call to the same method.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class League {
    /**
     * Loops throughout read indices 0 to 15 of this list, so it must hold at least sixteen teams;
     * the constructor makes index 0 the player's team and clears its enabled flag.
     */
    public Vector teams;
    public Team freeAgentTeam;
    public Standings standings;
    public Season schedule;
    public Vector messages;
    /**
     * Static scratch fields from here down; several methods advance teamIndex, so none of them may
     * be called from inside another's teamIndex loop.
     */
    private static int teamIndex;
    private static Team currentTeam;
    private static String report;
    private static int tier;
    private static int slot;
    private static Team firstSeed;
    private static Team secondSeed;
    private static Team thirdSeed;
    private static Team fourthSeed;
    private static Division tierEntry;
    private static int roundIndex;
    private static Enumeration enumerator;
    private static Vector tradeable;
    private static StringBuffer lineBuffer;
    private static Gladiator member;
    private static Vector salaryLines;
    private static int salaryAmount;
    private static int salaryTotal;
    private static Team payingTeam;
    private static Gladiator payingMember;
    private static Vector injuryLines;
    private static Vector injuredNames;
    private static int injuryTeamIndex;
    private static int injuryCount;
    private static Team injuryTeam;
    private static Gladiator injuredMember;
    private static int lineIndex;
    private static int bonusIndex;
    private static int bonusCount;
    private static Vector bonusLines;
    private static WeaponSkill bonus;

    /**
     * All sixteen teams, numbered 1 to 16, must exist before rebuildLeague, which reads indices 0
     * to 15 to place them; applyRules then runs over the finished list.
     */
    public League() {
        teams = new Vector();
        freeAgentTeam = null;
        messages = new Vector();
        teamIndex = 0;
        while (teamIndex < 16) {
            teams.addElement(Names.createTeam(teamIndex + 1));
            teamIndex++;
        }
        ((Team) teams.elementAt(0)).enabled = false;
        ((Team) teams.elementAt(0)).isPlayer = true;
        freeAgentTeam = new Team(0);
        rebuildLeague();
        applyRules();
    }

    /**
     * Empties each of the sixteen teams and then the list itself; the free-agent team is emptied
     * but kept. Until addTeam has put sixteen teams back, any method looping to 16 fails on
     * elementAt.
     */
    public final void resetTeams() {
        teamIndex = 0;
        while (teamIndex < 16) {
            clearTeam((Team) teams.elementAt(teamIndex));
            teamIndex++;
        }
        teams.removeAllElements();
        clearTeam(freeAgentTeam);
    }

    private static void clearTeam(Team team) {
        team.gladiators.removeAllElements();
        team.market.removeAllElements();
        team.reset();
    }

    public final void addTeam(Team team) {
        teams.addElement(team);
    }

    /**
     * Only player teams are checked, and an empty string means no warning. The team name and a
     * colon are put in front only when no message is set yet, so a team with gladiators but
     * negative gold gets its name first, while a team with neither gets the no-gladiators sentence
     * followed directly by the gold sentence.
     */
    public final String getWarnings() {
        report = "";
        teamIndex = 0;
        while (teamIndex < 16) {
            currentTeam = (Team) teams.elementAt(teamIndex);
            if (currentTeam.isPlayer) {
                if (currentTeam.gladiators.size() == 0) {
                    report = "You have no gladiators in your team, please recruit some first.";
                }
                if (currentTeam.gold < 0) {
                    if (report == "") {
                        report = new StringBuffer().append(report).append(currentTeam.name).append(":").toString();
                    }
                    report = new StringBuffer().append(report).append(" Team is in dept.").toString();
                }
            }
            teamIndex++;
        }
        return report;
    }

    /**
     * For each division number 1 to 4, collects the teams with that number in list order, sorts
     * them and wraps them in a Division; the four become a new Standings. With fresh set, grouped
     * teams have applyPenalties off while sorting, and afterwards all sixteen have it on.
     */
    public final void buildTiers(boolean fresh) {
        Vector divisions = new Vector();
        tier = 1;
        while (tier <= 4) {
            Vector teamList = new Vector(4);
            slot = 0;
            while (slot < 16) {
                currentTeam = (Team) teams.elementAt(slot);
                if (currentTeam.division == tier) {
                    teamList.addElement(currentTeam);
                    if (fresh) {
                        currentTeam.applyPenalties = false;
                    }
                }
                slot++;
            }
            // The seeding in promoteAndRelegate reads elements 0 to 3 of each tier, so each division must
            // end up with exactly four teams.
            ElementSorter.sortAscending(teamList);
            divisions.addElement(new Division(teamList));
            tier++;
        }
        standings = new Standings(divisions);
        if (fresh) {
            slot = 0;
            while (slot < 16) {
                currentTeam = (Team) teams.elementAt(slot);
                currentTeam.applyPenalties = true;
                slot++;
            }
        }
    }

    private void buildSchedule() {
        schedule = new Season(standings);
    }

    /**
     * The schedule is built from the fresh ordering; the second, non-fresh pass then replaces the
     * standings that the rest of the league reads.
     */
    public final void rebuildLeague() {
        buildTiers(true);
        buildSchedule();
        buildTiers(false);
    }

    // The top team of each lower tier moves up, the bottom team of each upper tier moves down.
    public final void promoteAndRelegate() {
        // A team entering a higher division gets seed 4 and one dropping gets seed 1; the top of
        // division 1 and the bottom of division 4 keep seeds 1 and 4, and the middle two get 2 and
        // 3. Standings are rebuilt only after the loop, so each round reads the order from before
        // any move.
        roundIndex = 1;
        while (roundIndex <= 4) {
            tierEntry = (Division) standings.units.elementAt(roundIndex - 1);
            firstSeed = (Team) tierEntry.teams.elementAt(0);
            secondSeed = (Team) tierEntry.teams.elementAt(1);
            thirdSeed = (Team) tierEntry.teams.elementAt(2);
            fourthSeed = (Team) tierEntry.teams.elementAt(3);
            if (roundIndex == 1) {
                setTierOne(firstSeed);
            } else {
                rotateIn(firstSeed);
            }
            if (roundIndex == 4) {
                setTierFour(fourthSeed);
            } else {
                rotateOut(fourthSeed);
            }
            secondSeed.seed = 2;
            thirdSeed.seed = 3;
            roundIndex++;
        }
        // Ageing runs before the rebuild, so the new divisions and schedule are formed from aged
        // teams.
        UnitIterator.forEachUnit(teams, Strategies.ageing);
        rebuildLeague();
    }

    /**
     * The season's records are kept first, while the points still stand; then the gladiators too
     * old to fight retire. If no team lost anyone, the message list holds only "None".
     */
    public final void computeStats() {
        Championship.update(this);
        messages.removeAllElements();
        teamIndex = 0;
        while (teamIndex < 16) {
            currentTeam = (Team) teams.elementAt(teamIndex);
            currentTeam.points = 0;
            retireOld(currentTeam);
            teamIndex++;
        }
        if (messages.size() == 0) {
            messages.addElement("None");
        }
    }

    /**
     * Collects retired gladiators in team order into one message such as "Team: A, B."; dismissal
     * waits for a second pass over a separate list, so nothing dismiss does can affect the
     * enumeration of team.gladiators.
     */
    private void retireOld(Team team) {
        // The shared buffer and list still hold the previous team's data, so they are emptied
        // first.
        lineBuffer.setLength(0);
        tradeable.removeAllElements();
        enumerator = team.gladiators.elements();
        while (enumerator.hasMoreElements()) {
            member = (Gladiator) enumerator.nextElement();
            if (member.isRetired()) {
                if (lineBuffer.length() > 0) {
                    lineBuffer.append(", ");
                }
                lineBuffer.append(member.name);
                tradeable.addElement(member);
            }
        }
        if (lineBuffer.length() > 0) {
            messages.addElement(new StringBuffer().append(team.name).append(": ").append(lineBuffer).append(".").toString());
        }
        enumerator = tradeable.elements();
        while (enumerator.hasMoreElements()) {
            team.dismiss((Gladiator) enumerator.nextElement(), this);
        }
    }

    /**
     * Every team pays, but only player teams get text lines. A gladiator with status 0 costs half
     * salary by integer division, so 75 gp becomes 37; others cost full salary. Gold may drop
     * below zero here, which getWarnings then reports.
     */
    public final Vector paySalaries() {
        salaryLines.removeAllElements();
        salaryAmount = 0;
        salaryTotal = 0;
        teamIndex = 0;
        while (teamIndex < 16) {
            payingTeam = (Team) teams.elementAt(teamIndex);
            // The total restarts for each team, so each deduction and printed total covers only
            // that team's gladiators.
            salaryTotal = 0;
            if (payingTeam.isPlayer) {
                salaryLines.addElement(new StringBuffer().append(payingTeam.name).append(" pays the following salaries:\n").toString());
            }
            Enumeration enumeration = payingTeam.gladiators.elements();
            while (enumeration.hasMoreElements()) {
                payingMember = (Gladiator) enumeration.nextElement();
                if (payingMember.status == 0) {
                    salaryAmount = payingMember.salary / 2;
                } else {
                    salaryAmount = payingMember.salary;
                }
                salaryTotal += salaryAmount;
                if (payingTeam.isPlayer) {
                    salaryLines.addElement(new StringBuffer().append(payingMember.name).append(" ").append(salaryAmount).append(" gp").toString());
                }
            }
            payingTeam.addGold(-salaryTotal);
            if (payingTeam.isPlayer) {
                salaryLines.addElement(new StringBuffer().append("\nTotal Salary: ").append(salaryTotal).append(" gp").toString());
            }
            teamIndex++;
        }
        return salaryLines;
    }

    /**
     * Only player-team gladiators with status 1 are listed, each through appendCombatLines; one
     * with no positive bonus adds nothing, and "None." is returned when no line was produced.
     */
    public final Vector listInjured() {
        injuryLines.removeAllElements();
        injuryTeamIndex = 0;
        while (injuryTeamIndex < 16) {
            injuryTeam = (Team) teams.elementAt(injuryTeamIndex);
            if (injuryTeam.isPlayer) {
                injuredNames.removeAllElements();
                enumerator = injuryTeam.gladiators.elements();
                while (enumerator.hasMoreElements()) {
                    injuredMember = (Gladiator) enumerator.nextElement();
                    if (injuredMember.status == 1) {
                        appendCombatLines(injuredNames, injuredMember);
                    }
                }
                if (injuredNames.size() > 0) {
                    injuryCount = 0;
                    while (injuryCount < injuredNames.size()) {
                        injuryLines.addElement((String) injuredNames.elementAt(injuryCount));
                        injuryCount++;
                    }
                }
            }
            injuryTeamIndex++;
        }
        if (injuryLines.size() == 0) {
            injuryLines.addElement("None.");
        }
        return injuryLines;
    }

    /**
     * One line per positive bonus: Hit and Block for each weapon skill, then Dodge, Casting only
     * when a spell is held, and Magic Resistance. The name header is written only if some line
     * exists; hit 2, block 0 and dodge 1 give the header, a Hit +2 line and a Dodge +1 line.
     */
    private void appendCombatLines(Vector lines, Gladiator gladiator) {
        bonusLines.removeAllElements();
        lineIndex = 0;
        while (lineIndex < gladiator.skills.size()) {
            bonus = gladiator.skills.get(lineIndex);
            addBonusLine(bonusLines, bonus.hit, new StringBuffer().append(bonus.weaponType.description).append(" Hit").toString());
            addBonusLine(bonusLines, bonus.block, new StringBuffer().append(bonus.weaponType.description).append(" Block").toString());
            lineIndex++;
        }
        addBonusLine(bonusLines, gladiator.dodge, "Dodge");
        if (gladiator.hasSpell()) {
            addBonusLine(bonusLines, gladiator.casting, new StringBuffer().append("Casting ").append(gladiator.spell.name).toString());
        }
        addBonusLine(bonusLines, gladiator.resistance, "Magic Resistance");
        bonusCount = bonusLines.size();
        if (bonusCount > 0) {
            lines.addElement(new StringBuffer().append("-- ").append(gladiator.name).append(" --").toString());
            bonusIndex = 0;
            while (bonusIndex < bonusCount) {
                lines.addElement((String) bonusLines.elementAt(bonusIndex));
                bonusIndex++;
            }
        }
    }

    /**
     * Zero or negative amounts are left out.
     */
    private static void addBonusLine(Vector lines, RatedSkill entry, String label) {
        if (entry.amount > 0) {
            lines.addElement(new StringBuffer().append(label).append(" +").append(entry.amount).toString());
        }
    }

    private static void setTierOne(Team team) {
        team.seed = 1;
    }

    private static void setTierFour(Team team) {
        team.seed = 4;
    }

    /**
     * A promoted team enters its new division at seed 4; a relegated one, below, enters at seed 1.
     */
    private static void rotateIn(Team team) {
        team.promote();
        team.seed = 4;
    }

    private static void rotateOut(Team team) {
        team.relegate();
        team.seed = 1;
    }

    /**
     * Ends the season after the sixth month: records and retirements, then promotion, relegation
     * and ageing, and every team starts the new season with no results.
     */
    public final void newSeason() {
        computeStats();
        promoteAndRelegate();
        // Results are cleared only after promoteAndRelegate has rebuilt the divisions and
        // schedule.
        teamIndex = 0;
        while (teamIndex < 16) {
            ((Team) teams.elementAt(teamIndex)).resetResults();
            teamIndex++;
        }
    }

    public final Team getTeam(int index) {
        return (Team) teams.elementAt(index);
    }

    /**
     * Recovery runs over the teams' units first, then teamSetup over each team.
     */
    public final void applyRules() {
        UnitIterator.forEachUnit(teams, Strategies.recovery);
        TeamVisitor.visitAll(teams, Strategies.teamSetup);
    }

    public final void applyPlayoffRules() {
        UnitIterator.forEachUnit(teams, Strategies.defenseSort);
    }

    static {
        // The shared buffers and lists are created only here, once; the methods that use them just
        // clear and refill them.
        tradeable = new Vector();
        lineBuffer = new StringBuffer();
        salaryLines = new Vector();
        injuryLines = new Vector();
        injuredNames = new Vector();
        bonusLines = new Vector();
    }
}
