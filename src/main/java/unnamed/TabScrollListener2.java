/*
 * Tells the search result fragment's tabbed view, after each scroll, whether the result list is at
 * the top. Only lists with a LinearLayoutManager are checked; for any other layout manager nothing
 * happens.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

final class TabScrollListener2 extends RecyclerView.OnScrollListener {
    final SearchResultFragment tabsHost;

    public TabScrollListener2(SearchResultFragment searchResultFragment) {
        this.tabsHost = searchResultFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // At the top means item 0 is fully visible; when tabbedView is null, the call is
            // skipped.
            if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                SearchResultFragment searchResultFragment = this.tabsHost;
                TabbedView tabbedView = searchResultFragment.tabbedView;
                if (tabbedView != null) {
                    tabbedView.onScrolledToTop();
                    return;
                }
                return;
            }
            // Any other first fully visible position counts as scrolled away from the top.
            SearchResultFragment searchResultFragment2 = this.tabsHost;
            TabbedView tabbedView2 = searchResultFragment2.tabbedView;
            if (tabbedView2 != null) {
                tabbedView2.onScrolledFromTop();
            }
        }
    }
}
