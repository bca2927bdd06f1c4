/*
 * Runnable wrapper that, when run, calls onFocus on the BattleScreen passed to its constructor.
 */
package unnamed;

public final class CombatantRunner implements Runnable {
    public BattleScreen target;

    public CombatantRunner(WorkListener context, BattleScreen target) {
        this.target = null;
        this.target = target;
    }

    public final void run() {
        target.onFocus();
    }
}
