/*
 * Listener notified, without arguments, when a polled command carries an error update.
 */
package unnamed;

public interface ErrorListener {
    void onComplete();
}
