/*
 * Callback interface for RecyclerView scroll deltas and for scroll-state changes, which carry an
 * extra boolean flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface RecyclerScrollCallback {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onScrollChanged(RecyclerView recyclerView, int newState, int oldState, boolean first);
}
