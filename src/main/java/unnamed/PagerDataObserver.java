package unnamed;

import android.support.v7.widget.RecyclerView;

final class PagerDataObserver extends RecyclerView.AdapterDataObserver {
    final LikeEventSubscriber callback;

    public PagerDataObserver(LikeEventSubscriber callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        // Forwards adapter change notifications to the holder's refreshTabs.
        callback.refreshTabs();
    }
}
