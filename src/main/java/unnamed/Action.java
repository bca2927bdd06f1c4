/*
 * Records one action's type, target, amount and position; setActor stores the actor and copies its
 * position.
 */
package unnamed;

public final class Action {
    public int type = 1;
    private Gladiator actor;
    public Gladiator target = null;
    public int amount = 0;
    public Point position = new Point(0, 0);

    public final void setActor(Gladiator actor) {
        this.actor = actor;
        position.copyFrom(this.actor.position);
    }
}
