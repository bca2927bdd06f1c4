/*
 * Holds four Stats references in public fields; the constructor sets them in argument order, and
 * they can be reassigned afterwards.
 */
package unnamed;

public final class ActorSlots {

    public Stats first;
    public Stats second;
    public Stats third;
    public Stats fourth;

    public ActorSlots(
            Stats f1,
            Stats f2,
            Stats f3,
            Stats f4) {
        first = f1;
        second = f2;
        third = f3;
        fourth = f4;
    }
}
