/*
 * Operation applied to a single team, supplied by subclasses.
 */
package unnamed;

public abstract class TeamAction
{
	public abstract void apply (Team target);
}
