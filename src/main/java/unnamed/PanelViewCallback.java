/*
 * Receives the panel's root view on every panel change, when `EngagementPanelController4` has an
 * overlay callback configured.
 */
package unnamed;

import android.view.View;

public interface PanelViewCallback {
    void attachView(View view);
}
