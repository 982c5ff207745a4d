/*
 * Callbacks for open, message, close, stop and start events.
 */
package unnamed;

public interface ViewModelListener {
	void onOpen();
	void onMessage(String message);
	void onClose();
	void onStop();
	void onStart();
}
