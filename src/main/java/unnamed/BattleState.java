package unnamed;

import java.util.Vector;

/**
 * BattleScreen's view of a Match: its teams, the fighter whose turn it is, what that fighter may do,
 * and the player's actions for it, each of which ends its turn when done. The target and range
 * lists are static and refilled by the next call.
 */
public final class BattleState {
    public Match session;

    /**
     * This is the shared result of copy: rangedTargets and spellTargets return this same vector,
     * so each call replaces what the previous one returned.
     */
    private static final Vector targets = new Vector();
    /**
     * Nine cells in keypad order, 1 (up left) to 9 (down right), 5 being the fighter's own.
     */
    private static final Vector rangeTiles = new Vector();
    private static final Point cell = new Point(0, 0);
    private static int index;
    private static Point tile;

    static {
        // The nine Points are created once and overwritten in place by getRangeTiles.
        for (index = 0; index < 9; index++) {
            rangeTiles.addElement(new Point(-1, -1));
        }
    }

    /**
     * The BattleScreen now counts the fighters' effects down, so the schedule stops doing it.
     */
    public BattleState(Match match) {
        session = match;
        session.scheduler.countsEffects = false;
    }

    private MatchSchedule schedule() {
        return session.scheduler;
    }

    public final Vector teams() {
        return session.teams;
    }

    public final Gladiator currentUnit() {
        return schedule().current;
    }

    /**
     * The current fighter's team.
     */
    public final Team selectedTeam() {
        return schedule().teamOf(currentUnit());
    }

    public final Team secondaryTeam() {
        return schedule().enemyOf(currentUnit());
    }

    /**
     * Whom the current fighter may shoot: every enemy standing.
     */
    public final Vector rangedTargets() {
        return copy(TargetSelector.aliveUnits(secondaryTeam()));
    }

    /**
     * Whom the current fighter's spell may be cast on.
     */
    public final Vector spellTargets() {
        return copy(TargetSelector.getPossibleTargets(currentUnit(), selectedTeam(), secondaryTeam(), false));
    }

    private static Vector copy(Vector units) {
        targets.removeAllElements();
        for (index = 0; index < units.size(); index++) {
            targets.addElement(units.elementAt(index));
        }
        return targets;
    }

    public final boolean canShoot() {
        return currentUnit().missileWeapon != null && MatchSchedule.isLoaded(currentUnit());
    }

    public final boolean canReload() {
        return currentUnit().missileWeapon != null && !MatchSchedule.isLoaded(currentUnit());
    }

    public final boolean canCast() {
        return MatchSchedule.canCast(currentUnit());
    }

    /**
     * Moves the current fighter by (dx, dy), strikes the enemy standing there or, for (0, 0),
     * waits. False when the cell is blocked; the turn then goes on.
     */
    public final boolean moveTo(int dx, int dy) {
        // The log is cleared first, so a blocked move leaves it empty rather than showing the last
        // action again.
        ActionLog.clear();
        if (!schedule().moveOrAttack(currentUnit().position.x + dx, currentUnit().position.y + dy)) {
            return false;
        }
        // next runs only after a successful action, so a failed one keeps the same fighter.
        schedule().next();
        return true;
    }

    /**
     * Shoots at the target; an unloaded crossbow only says so and keeps the turn.
     */
    public final void attackUnit(Gladiator target) {
        ActionLog.clear();
        // The log is cleared even when the shot is refused, so no earlier events are drawn again.
        if (!canShoot()) {
            schedule().status = "Load the crossbow first.";
            return;
        }
        schedule().shoot(currentUnit(), target);
        schedule().next();
    }

    /**
     * Casts the current fighter's spell on the target; without the mana the turn goes on.
     */
    public final void applySpell(Gladiator target) {
        ActionLog.clear();
        if (!canCast()) {
            schedule().status = "Not enough MP.";
            return;
        }
        schedule().cast(currentUnit(), target);
        schedule().next();
    }

    /**
     * Loading the crossbow takes the turn.
     */
    public final void reload() {
        ActionLog.clear();
        schedule().reload(currentUnit());
        schedule().next();
    }

    public final String statusMessage() {
        return schedule().status;
    }

    public final void setStatusMessage(String message) {
        schedule().status = message;
    }

    /**
     * For example "Lions wins! Prize 450[Press a number key to continue.".
     */
    public final String resultMessage() {
        return session.result.message + " Prize " + session.result.bonus + BattleResult.pressKeyPrompt();
    }

    /**
     * The nine cells around the current fighter in keypad order. A cell it can neither enter nor
     * strike into, being off the grid, rough terrain or held by a team-mate, gets x -1.
     */
    public final Vector getRangeTiles() {
        for (index = 0; index < 9; index++) {
            tile = (Point) rangeTiles.elementAt(index);
            // The offsets are index % 3 - 1 and index / 3 - 1. Index 0 gives (-1,-1) and 8 gives
            // (1,1).
            cell.setPosition(currentUnit().position.x + index % 3 - 1, currentUnit().position.y + index / 3 - 1);
            tile.copyFrom(cell);
            // Index 4, the fighter's own cell, is never marked, and an enemy on a cell leaves it
            // open to strike.
            if (index != 4 && (!session.arena.isOpen(cell)
                    || (schedule().livingAt(cell) != null && schedule().teamOf(schedule().livingAt(cell)) == selectedTeam()))) {
                // Only x is marked; y keeps its grid value.
                tile.x = -1;
            }
        }
        return rangeTiles;
    }
}
