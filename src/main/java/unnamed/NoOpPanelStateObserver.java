package unnamed;

import io.reactivex.Maybe;

/**
 * Default observer that ignores every event, so observer never starts as null.
 */
final class NoOpPanelStateObserver implements PanelStateObserver {
    @Override
    public final void onPanelAdded(Maybe panel) {
    }

    @Override
    public final void onPanelRemoved(Maybe panel) {
    }

    @Override
    public final void onPanelChanged(Maybe panel) {
    }

    public NoOpPanelStateObserver() {
    }
}
