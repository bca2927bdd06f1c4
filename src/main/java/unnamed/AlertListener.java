/*
 * Callback with one no-argument method, run when an alert is handled.
 */
package unnamed;

public interface AlertListener {
	void handleAlert();
}
