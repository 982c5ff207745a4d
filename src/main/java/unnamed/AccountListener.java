/*
 * Receiver of account-change notices and of start and stop hooks.
 */
package unnamed;

public interface AccountListener {
    void onAccountChange();

    void onStart();

    void onStop();
}
