/*
 * TimerTask that redraws one gladiator in battle: its tile and unit, the selection frame when it
 * is the scheduler's current unit, and a knockout mark once it is not alive, then the canvas
 * flush.
 */
package unnamed;

import java.util.TimerTask;

public final class ActionTask extends TimerTask {

    private final Gladiator unit;
    private final MapRenderer renderer;
    private final Match battle;
    private boolean active = true;

    public ActionTask(Gladiator unit, MapRenderer renderer, Match battle) {
        this.unit = unit;
        this.renderer = renderer;
        this.battle = battle;
        unit.marks.register(this);
    }

    /**
     * Only clears the flag, so the task can still be scheduled, but each later run returns at
     * once.
     */
    public final void cancelTask() {
        active = false;
    }

    public final void run() {
        if (!active) {
            return;
        }
        renderer.drawEntityTile(unit);
        renderer.drawEntity(unit);
        // The selection frame is drawn again only on the unit whose turn it is, over the redrawn
        // unit.
        if (unit.equals(battle.scheduler.current)) {
            renderer.drawSelection(unit.position);
        }
        if (!unit.isAlive()) {
            renderer.drawKnockout(unit);
        }
        renderer.flushCanvas();
    }
}
