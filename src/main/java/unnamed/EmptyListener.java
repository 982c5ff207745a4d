/*
 * Listener notified when a polled command carries an empty update with flag value 4.
 */
package unnamed;

public interface EmptyListener {
    void onComplete();
}
