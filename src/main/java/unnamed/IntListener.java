/*
 * Callback that receives one integer id when a result is ready.
 */
package unnamed;

public interface IntListener
{
	void onResult (int pValueId);
}
