/*
 * Reacts to scrolling of the search input list. Leaving the idle state hides the keyboard and,
 * under certain flags, collapses the search toolbar; every scroll also reports the last visible
 * suggestion index to the search timer.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;

final class SearchScrollListener extends RecyclerView.OnScrollListener {
    final SearchInputFragment fragment;

    public SearchScrollListener(SearchInputFragment searchInputFragment) {
        this.fragment = searchInputFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs when dragging or settling starts.
        if (newState != 0) {
            SearchInputFragment searchInputFragment = this.fragment;
            SearchToolbarView searchToolbarView = searchInputFragment.searchToolbar;
            if (searchToolbarView != null) {
                searchToolbarView.hideKeyboard();
                // Collapsing needs the first flag on, the landing screen and the second flag off;
                // the input lock is cleared before collapsing.
                if (searchInputFragment.experimentFlags.isFlagEnabled(8, 45764180L, false) && searchInputFragment.isSearchLanding && !searchInputFragment.experimentFlags.isFlagEnabled(9, 45780438L, false)) {
                    SearchToolbarView searchToolbarView2 = searchInputFragment.searchToolbar;
                    searchToolbarView2.inputLocked = false;
                    searchToolbarView2.collapseSearch();
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SearchInputFragment searchInputFragment = this.fragment;
        // Called for every scroll delta, so the reported index follows the list continuously.
        searchInputFragment.searchTimer.updateVisibleIndex(searchInputFragment.getLastVisibleSuggestionIndex());
    }
}
