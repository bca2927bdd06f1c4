/*
 * Callback that receives one Gladiator through its onGladiator method.
 */
package unnamed;

public interface GladiatorCallback
{
    public void onGladiator(Gladiator gladiator);
}
