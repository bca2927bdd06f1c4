/*
 * A single count that an implementing object reports on request.
 */
package unnamed;

public interface Countable
{
	int getCount ();
}
