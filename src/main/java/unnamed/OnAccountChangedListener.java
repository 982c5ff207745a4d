/*
 * Single-method callback that is handed an `IntentResult` on account change.
 */
package unnamed;

public interface OnAccountChangedListener {
    void onAccountChanged(IntentResult intentResult);
}
