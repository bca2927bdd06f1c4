package unnamed;

import java.util.TimerTask;

public final class ActionTask extends TimerTask {

    private final Gladiator unit;
    private final Renderer renderer;
    private final Match battle;
    private boolean active = true;

    public ActionTask(Gladiator unit, Renderer renderer, Match battle) {
        this.unit = unit;
        this.renderer = renderer;
        this.battle = battle;
        unit.effects.register(this);
    }

    public final void cancelTask() {
        active = false;
    }

    /**
     * A cancelled task still fires from its Timer but does nothing; cancelTask only sets the flag
     * and does not remove it from the schedule.
     */
    public final void run() {
        if (!active) {
            return;
        }
        renderer.drawUnit(unit);
        renderer.clearUnit(unit);
        // The arena cell is redrawn only for the unit whose turn it is, after the unit has been
        // cleared.
        if (unit.equals(battle.scheduler.current)) {
            renderer.drawCell(unit.position);
        }
        if (!unit.isAlive()) {
            renderer.drawStatus(unit);
        }
        renderer.flush();
    }
}
