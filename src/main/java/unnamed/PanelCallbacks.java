/*
 * Three callbacks for a panel being shown, hidden, and dismissed.
 */
package unnamed;

public interface PanelCallbacks {
    void onShow();

    void onHide();

    void onDismiss();
}
