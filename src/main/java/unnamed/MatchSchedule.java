package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;

/**
 * Whose turn it is in a Match, and the combat rules. The fighters of the two teams take turns in
 * alternation, each once a round. getState gives 1 while a fighter still has to act this round, 2
 * when the round is over and 3 when a team has no fighter standing; step starts the next round.
 * The last schedule built is the one getInstance returns, and scratch fields are static, so only
 * one match runs at a time.
 */
public final class MatchSchedule {
    private static MatchSchedule instance;
    public Gladiator current = null;
    /**
     * The fighter whose turn ended last, which BattleScreen draws again where it now stands.
     */
    public Gladiator hoverTarget = null;
    public String status = "";
    /**
     * True while no BattleScreen counts the fighters' effects down at the start of their turns; then
     * advance does it for the computer's fighters.
     */
    public boolean countsEffects = true;
    private Vector teams;
    private Arena arena;

    /**
     * These scratch fields are shared by every method. teamOf and livingAt overwrite index and
     * side, so a loop over those must not call either of them.
     */
    private static final NearestTargetFinder finder = new NearestTargetFinder();
    private static final Point cell = new Point(0, 0);
    private static Gladiator found;
    private static KnockBack knock;
    private static Team ally;
    private static Team enemy;
    private static int index;
    private static int side;
    private static int count;
    private static int amount;

    /**
     * Puts the first team's fighters in column 1 and the second team's in the next to last column,
     * both from row 1 down, and starts the first round.
     */
    public MatchSchedule(Vector teams, Arena arena) {
        instance = this;
        this.teams = teams;
        this.arena = arena;
        // Columns count from 0, so Arena.colCount - 2 is the next to last one. The second team is
        // drawn mirrored.
        FightSetup.placeFighters(team(0).fighters, 1, 1, Sprite.TRANS_NONE);
        FightSetup.placeFighters(team(1).fighters, Arena.colCount - 2, 1, Sprite.TRANS_MIRROR);
        // step clears hasActed on both teams, so a fighter left marked from an earlier match acts
        // again.
        step();
    }

    public static MatchSchedule getInstance() {
        return instance;
    }

    private Team team(int i) {
        return (Team) teams.elementAt(i);
    }

    /**
     * The unit's own side, found by identity among the fighters.
     */
    public final Team teamOf(Gladiator unit) {
        // A unit not found in team 0 is taken as team 1, even if it is in neither team.
        for (index = 0; index < team(0).fighters.size(); index++) {
            if (team(0).fighters.elementAt(index) == unit) {
                return team(0);
            }
        }
        return team(1);
    }

    public final Team enemyOf(Gladiator unit) {
        return teamOf(unit) == team(0) ? team(1) : team(0);
    }

    public final int getState() {
        // The knock-out test comes first, so a finished match gives 3 even while current still
        // holds a fighter.
        if (!team(0).hasLivingFighter() || !team(1).hasLivingFighter()) {
            return 3;
        }
        if (current == null) {
            return 2;
        }
        return 1;
    }

    /**
     * Starts a round: every fighter may act again, and the first one standing is due. Under a
     * BattleScreen its effects count down here, as the BattleScreen only does it for the others.
     */
    public final void step() {
        team(0).clearActed();
        team(1).clearActed();
        current = nextUnit();
        if (!countsEffects && current != null) {
            current.tickEffects();
        }
    }

    /**
     * Ends the current fighter's turn. When nobody standing is left to act, current becomes null
     * until step starts the next round.
     */
    public final void next() {
        // current must not be null here. Calling next after the round has ended throws
        // NullPointerException.
        hoverTarget = current;
        current.hasActed = true;
        ActionLog.turnOver = true;
        current = nextUnit();
    }

    /**
     * Fighters are taken in the order first of team 0, first of team 1, second of team 0 and so
     * on, skipping those knocked out or done this round. A stunned fighter (effect 3) loses its
     * turn here: its effects count down and it is done for the round.
     */
    private Gladiator nextUnit() {
        // The loop runs to the longer team's size, and the size check skips the shorter team's
        // missing slots. Example: with teams of 3 and 1, the order is A1, B1, A2, A3.
        count = Math.max(team(0).fighters.size(), team(1).fighters.size());
        for (index = 0; index < count; index++) {
            for (side = 0; side < 2; side++) {
                if (index < team(side).fighters.size()) {
                    found = team(side).getFighter(index);
                    if (found.isAlive() && !found.hasActed) {
                        if (found.findEffect(3) == null) {
                            return found;
                        }
                        // Its effects count down so the stun can wear off. Marking it as acted
                        // stops it being picked again this round.
                        found.tickEffects();
                        found.hasActed = true;
                        // The message is appended rather than replacing status, so several stunned
                        // fighters gather in one line.
                        status = status + " " + found.name + " is stunned!";
                    }
                }
            }
        }
        return null;
    }

    /**
     * The computer plays the current fighter's turn: it casts its spell when it has the mana and a
     * worthwhile target, shoots when no enemy stands next to it, and else walks towards the
     * nearest enemy, striking it once beside it.
     */
    public final void advance() {
        // The log is cleared first, so it holds only this turn's events.
        ActionLog.clear();
        ally = teamOf(current);
        enemy = enemyOf(current);
        if (countsEffects) {
            current.tickEffects();
        }
        // Casting is tried before shooting, and both before walking. Each returns false without
        // using up the turn.
        if (!castAutomatically() && !shootAutomatically()) {
            finder.setContext(current, enemy, arena);
            Point goal = finder.findTarget();
            // Whether the fighter moves, strikes or waits, next() follows, so the turn always
            // ends.
            if (goal == null || !moveOrAttack(goal.x, goal.y)) {
                status = current.name + " waits.";
            }
        }
        next();
    }

    private boolean castAutomatically() {
        if (!canCast(current)) {
            return false;
        }
        found = TargetSelector.pickBestSpellTarget(
                TargetSelector.getPossibleTargets(current, ally, enemy, true), current.spell);
        // No worthwhile target means no mana is spent and the turn falls through to shooting or
        // melee.
        if (found == null) {
            return false;
        }
        cast(current, found);
        return true;
    }

    /**
     * An unloaded crossbow is loaded instead, which takes the turn.
     */
    private boolean shootAutomatically() {
        if (current.missileWeapon == null || AdjacencyChecker.isNearby(current, enemy)) {
            return false;
        }
        if (!isLoaded(current)) {
            reload(current);
            return true;
        }
        shoot(current, TargetSelector.pickBestAttackTarget(current, current.missileWeapon, TargetSelector.aliveUnits(enemy)));
        return true;
    }

    public static boolean canCast(Gladiator unit) {
        // Mana equal to the cost is enough.
        return unit.spell != null && unit.mana >= unit.spell.mpCost;
    }

    /**
     * Bows are always ready; a crossbow (type 6) only while active, which a shot clears.
     */
    public static boolean isLoaded(Gladiator unit) {
        return unit.missileWeapon.category != 6 || unit.loaded;
    }

    public final void reload(Gladiator unit) {
        unit.loaded = true;
        status = unit.name + " reloaded crossbow.";
    }

    /**
     * The fighter standing on the cell, or null; knocked out fighters do not count.
     */
    public final Gladiator livingAt(Point point) {
        for (side = 0; side < 2; side++) {
            for (index = 0; index < team(side).fighters.size(); index++) {
                found = team(side).getFighter(index);
                // Team 0 is searched before team 1. Only the living count, so a knocked out
                // fighter never blocks a cell.
                if (found.isAlive() && found.position.equals(point)) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The current fighter's action on the cell (x, y) next to it or its own: its own cell waits,
     * an enemy there is struck, open ground is entered. Terrain, the edge and a team-mate block,
     * and then false is returned and nothing happens.
     */
    public final boolean moveOrAttack(int x, int y) {
        // This must come before livingAt, which would find the current fighter on its own cell and
        // report a team-mate block.
        if (x == current.position.x && y == current.position.y) {
            status = current.name + " waits.";
            return true;
        }
        // cell is a shared static Point and is overwritten on each call, so no reference to it may
        // be kept.
        cell.setPosition(x, y);
        found = livingAt(cell);
        if (found != null) {
            if (teamOf(found) == teamOf(current)) {
                status = "The way is blocked.";
                return false;
            }
            strike(current, found);
            return true;
        }
        // Terrain is checked only for a cell with no living fighter on it.
        if (!arena.isOpen(cell)) {
            status = "The way is blocked.";
            return false;
        }
        current.setPosition(x, y);
        status = current.name + " moves.";
        return true;
    }

    /**
     * A skill used with success may rise by one point; the higher it is, the less likely.
     */
    private static void practise(RatedSkill skill) {
        // Example: with value 30, a roll of 31 to 100 improves it, a 70% chance. At value 100 or
        // more it never improves.
        if (Random.rollDie(100) > skill.value) {
            skill.improve();
        }
    }

    /**
     * A melee blow lands on a d100 roll of at most 50 plus the attacker's weapon hit skill less
     * the defender's dodge, unless the defender then blocks, with a chance of its block skill less
     * the attacker's hit skill.
     */
    public final void strike(Gladiator attacker, Gladiator defender) {
        // roll subtracts (dodge - 50), so the blow lands on at most 50 + hit - dodge. Example: hit
        // 40, dodge 30 lands on 60 or less.
        if (!attacker.getWeaponStat().roll(defender.dodge.value - 50)) {
            practise(defender.dodge);
            miss(attacker.name + " misses " + defender.name + ".", defender);
            return;
        }
        // Example: block 50 against hit 40 blocks on a roll of 10 or less.
        if (defender.getWeaponBonusStat().roll(attacker.getWeaponStat().value)) {
            practise(defender.getWeaponBonusStat());
            miss(defender.name + " blocks " + attacker.name + ".", defender);
            return;
        }
        // Only the skill that succeeded is practised, so a blocked or dodged blow does not train
        // the attacker's hit skill.
        practise(attacker.getWeaponStat());
        wound(attacker, defender, attacker.rollMeleeDamage(), attacker.meleeWeapon.category);
    }

    /**
     * A shot lands on a d100 roll of at most 50 plus the missile hit skill less the target's
     * dodge. A crossbow is unloaded by the shot.
     */
    public final void shoot(Gladiator attacker, Gladiator target) {
        // The crossbow is unloaded before the roll, so a missed shot still empties it.
        if (attacker.missileWeapon.category == 6) {
            attacker.loaded = false;
        }
        if (!attacker.getOffHandStat().roll(target.dodge.value - 50)) {
            practise(target.dodge);
            miss(attacker.name + " misses " + target.name + ".", target);
            return;
        }
        practise(attacker.getOffHandStat());
        wound(attacker, target, attacker.rollMissileDamage(), attacker.missileWeapon.category);
    }

    private void miss(String message, Gladiator defender) {
        status = message;
        AdjacencyChecker.addAttack(ActionLog.getEvents(), defender, 0, true, false, null, 0);
    }

    /**
     * The armour takes its share (Gladiator.takeHit). A defender still standing is knocked back
     * by the weapon type (WeaponType.getBonusSteps, 0 for spears and missiles), and a stop
     * against terrain or another fighter hurts it, and that fighter, for 1 to 3 more.
     */
    private void wound(Gladiator attacker, Gladiator defender, int damage, int weaponType) {
        // damage becomes what takeHit returns, so the status and the log show the damage after
        // armour.
        damage = defender.takeHit(damage);
        status = attacker.name + " hits " + defender.name + " for " + damage + ".";
        // Reset so that a KnockBack from an earlier blow is not logged with this one.
        knock = null;
        if (defender.isAlive() && WeaponType.getBonusSteps(damage, weaponType) > 0) {
            knock = PathSweeper.sweepPath(attacker, defender, arena, WeaponType.getBonusSteps(damage, weaponType));
            if (knock.distance > 0) {
                status = status + " " + defender.name + " flies back.";
            }
            // A status above 1 is a stop against something. Both fighters then take the same 1 to
            // 3.
            if (knock.status > 1) {
                knock.bumpDamage = Random.rollDie(3);
                bump(defender, knock.bumpDamage);
                if (knock.hitUnit != null && knock.hitUnit.isAlive()) {
                    bump(knock.hitUnit, knock.bumpDamage);
                    checkKnockout(knock.hitUnit, attacker);
                } else {
                    // Cleared when there is no fighter or it is already down, so the log carries
                    // no bump for it.
                    knock.hitUnit = null;
                }
            }
        }
        // Checked after the bumps, so a bump that brings health to 0 also counts as a knock-out.
        checkKnockout(defender, attacker);
        AdjacencyChecker.addAttack(ActionLog.getEvents(), defender, damage, true, false, knock, 0);
    }

    /**
     * A bump goes past the armour; health stops at 0.
     */
    private static void bump(Gladiator unit, int damage) {
        // Example: 2 health less a 3 bump leaves 0, not -1.
        unit.health = Math.max(0, unit.health - damage);
    }

    /**
     * A fighter at 0 health is knocked out: the victor counts a knock-out for the year and for all
     * time (winStreak, totalWins), the fallen a knock-down, and one in three of the fallen is
     * injured for one or two months.
     */
    private void checkKnockout(Gladiator unit, Gladiator victor) {
        if (unit.isAlive()) {
            return;
        }
        status = status + " " + unit.name + " is knocked out!";
        victor.winStreak++;
        victor.totalWins++;
        unit.knockdowns++;
        if (Random.rollDie(3) == 1) {
            unit.injuryMonths = Random.rollDie(2);
            status = status + " " + unit.name + " is injured.";
        }
    }

    /**
     * The caster pays the mana. A harmful spell (EffectText.isHarmful) takes hold on a d100 roll
     * of at most 50 plus the caster's rating for it (Gladiator.getSpellRating) less the target's
     * magic resistance; a helpful one always works. Bolts (type 1) hurt, drains (type 7) move the
     * damage to the caster, heals (type 2) restore health, and the others lay their effect on the
     * target for its duration.
     */
    public final void cast(Gladiator caster, Gladiator target) {
        Spell spell = caster.spell;
        // Mana is paid before the resistance roll, so a resisted spell still costs it.
        caster.mana -= spell.mpCost;
        if (EffectText.isHarmful(spell)
                && Random.rollDie(100) > 50 + caster.getSpellRating(spell.targetType) - target.resistance.value) {
            practise(target.resistance);
            status = target.name + " resists " + spell.name + ".";
            AdjacencyChecker.addAttack(ActionLog.getEvents(), target, 0, true, false, null, spell.targetType);
            return;
        }
        practise(caster.casting);
        status = caster.name + " casts " + spell.name + " on " + target.name + ".";
        switch (spell.targetType) {
        case 1:
        case 7:
            // Capped at the target's health, so a drain never gives the caster more than the
            // target had. Example: 5 health and a roll of 8 gives 5.
            amount = Math.min(target.health, spell.rollDamage());
            bump(target, amount);
            AdjacencyChecker.addAttack(ActionLog.getEvents(), target, amount, true, false, null, spell.targetType);
            if (spell.targetType == 7) {
                // Healing from a drain stops at maxHealth.
                caster.health = Math.min(caster.maxHealth, caster.health + amount);
                AdjacencyChecker.addDefense(ActionLog.getEvents(), caster, amount, true, false, null, 7);
            }
            checkKnockout(target, caster);
            break;
        case 2:
            // Any spell of type 2 must be a PowerSpell, or this cast throws ClassCastException.
            amount = Math.min(target.getDamage(), ((PowerSpell) spell).power);
            target.health += amount;
            AdjacencyChecker.addAttack(ActionLog.getEvents(), target, amount, true, false, null, 2);
            break;
        default:
            target.addEffect(spell);
            AdjacencyChecker.addAttack(ActionLog.getEvents(), target, 0, false, false, null, spell.targetType);
            break;
        }
    }
}
