/*
 * Listener notified when a polled command carries an unhandled, targeted success update.
 */
package unnamed;

public interface SuccessListener {
    void onComplete();
}
