/*
 * Single no-argument callback method, `onDismiss`, returning nothing to caller.
 */
package unnamed;

public interface OnDismissListener {
    void onDismiss();
}
