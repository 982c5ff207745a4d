package unnamed;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

/**
 * Observes a TabbedView's pager: each change of the pager's data brings the tab strip up to date,
 * with no tab chosen by the caller.
 */
public final class ControllerHolder {
    private final TabbedView tabbedView;

    public ControllerHolder(TabbedView tabbedView) {
        this.tabbedView = tabbedView;
    }

    public final void onDataChanged() {
        tabbedView.updateTabs(-1);
    }
}
