/*
 * Ignores added, removed and changed panel notifications, so PanelStack's observer starts out
 * non-null before a real one is assigned.
 */
package unnamed;

import com.google.common.base.Optional;

final class NoOpPanelStateObserver implements PanelStateObserver {
    @Override
    public final void onPanelAdded(Optional panel) {
    }

    @Override
    public final void onPanelRemoved(Optional panel) {
    }

    @Override
    public final void onPanelChanged(Optional panel) {
    }

    public NoOpPanelStateObserver() {
    }
}
