/*
 * Declares a listener with one start and one stop notification.
 */
package unnamed;

public interface Callback2 {
	void onStart();
	void onStop();
}
