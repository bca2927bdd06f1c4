/*
 * Records one effect of a battle action in one set call: the unit touched, a number shown on it,
 * display flags, an optional knock-back and a school.
 */
package unnamed;

public final class BattleEvent {

    public Gladiator unit = null;
    public int number;
    public boolean numbered = false;
    public boolean labelOnly = false;
    public KnockBack knockBack = null;
    public int school;

    public final void set(Gladiator unit, int number, boolean numbered, boolean labelOnly, KnockBack knockBack, int school) {

        this.unit = unit;
        this.number = number;
        this.numbered = numbered;
        this.labelOnly = labelOnly;
        this.knockBack = knockBack;
        this.school = school;
    }
}
