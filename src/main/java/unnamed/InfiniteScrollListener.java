package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class InfiniteScrollListener extends RecyclerViewScrollListener {
    final PlaylistFilterSearchInputFragment fragment;

    public InfiniteScrollListener(PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment) {
        super(null);
        this.fragment = playlistFilterSearchInputFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Only downward scrolls (positive dy) can request another page.
        if (i2 > 0) {
            LayoutManagerBase layoutManager = recyclerView.n;
            layoutManager.getClass();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int itemCount = linearLayoutManager.getItemCount();
            PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment = this.fragment;
            BuilderUtils shownState = (BuilderUtils) playlistFilterSearchInputFragment.initializeContextWrapper().results.getValue();
            // request the next page once the last 6 items come into view
            if (!playlistFilterSearchInputFragment.hasPendingSearch && itemCount > 0 && lastVisibleItemPosition >= itemCount - 6 && shownState instanceof SuccessState) {
                PlaylistFilterSearchDataService viewModel = playlistFilterSearchInputFragment.initializeContextWrapper();
                BuilderUtils currentState = (BuilderUtils) viewModel.results.getValue();
                StateHolder busyState = viewModel.isBusy;
                // The state is read again, and the request goes ahead only if not busy and more
                // results exist. Setting busy before bumping the page keeps rapid scroll events
                // from requesting the same page twice.
                if (!((Boolean) busyState.getValue()).booleanValue() && (currentState instanceof SuccessState) && ((SuccessState) currentState).hasMore) {
                    busyState.setValue(Boolean.valueOf(true));
                    StateHolder pageState = viewModel.page;
                    Object value = ((Number) pageState.getValue()).intValue() + 1;
                    pageState.setValue(value);
                }
            }
        }
    }
}
