/*
 * Listener notified, without arguments, when a polled command carries a cancel update.
 */
package unnamed;

public interface CancelListener {
    void onComplete();
}
