/*
 * Gives access to a RecyclerView and scrolls it to a position, either instantly or with a supplied
 * SmoothScroller.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.SmoothScroller;

public interface RecyclerHost {
    RecyclerView getRecyclerView();

    void scrollToPosition(int i, boolean z);

    void smoothScrollToPosition(int position, SmoothScroller smoothScroller);
}
