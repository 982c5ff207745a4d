/*
 * Receives a call when a panel opens and another when it closes.
 */
package unnamed;

public interface PanelCallbacks2 {
    void onPanelOpen();

    void onPanelClose();
}
