/*
 * Keeps the search screen's no-results view informed, on every scroll, of whether the list is at
 * the very top.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class ScrollToTopListener extends RecyclerView.OnScrollListener {
    final SearchInputFragment fragment;

    public ScrollToTopListener(SearchInputFragment searchInputFragment) {
        this.fragment = searchInputFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SearchInputFragment searchInputFragment = this.fragment;
        // Nothing happens once the fragment view is gone or when there is no no-results view.
        if (UiHelpers3.isFragmentViewNull(searchInputFragment) || searchInputFragment.noResultsView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            // At the top means item 0 is fully visible; a partly visible first item counts as
            // scrolled away.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                searchInputFragment.noResultsView.onScrolledToTop();
            } else {
                searchInputFragment.noResultsView.onScrolledFromTop();
            }
        }
    }
}
