/*
 * Receives added, removed and changed notifications for an optionally present panel.
 */
package unnamed;
import com.google.common.base.Optional;

public interface PanelStateObserver {
    void onPanelAdded(Optional panel);

    void onPanelRemoved(Optional panel);

    void onPanelChanged(Optional panel);
}
