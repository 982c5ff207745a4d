package unnamed;

import android.database.DataSetObserver;

final class TabDataObserver extends DataSetObserver {
    final LikeEventSubscriber callback;

    public TabDataObserver(LikeEventSubscriber callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        // Forwards every adapter data change to the holder's refreshTabs.
        callback.refreshTabs();
    }
}
