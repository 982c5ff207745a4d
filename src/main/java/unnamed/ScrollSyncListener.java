/*
 * Reacts to view-tree scroll changes by asking the controller's VisibleRangeTracker to recompute
 * visible nodes. It does so only when the RecyclerView has actually moved within its window.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RecyclerElementController nodeView;
    public final RecyclerView recyclerView;

    public ScrollSyncListener(RecyclerElementController nodeViewParam, RecyclerView recyclerViewParam) {
        this.nodeView = nodeViewParam;
        this.recyclerView = recyclerViewParam;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        RecyclerElementController nodeView = this.nodeView;
        VisibleRangeTracker visibleRangeTracker = nodeView.stateManager;
        if (visibleRangeTracker == null) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Detached or hidden views are skipped, and their cached location stays unchanged.
        if (recyclerView.isAttachedToWindow() && recyclerView.isShown()) {
            // Both arrays belong to the controller. The fresh window location goes into
            // tempOffsets and is compared with cachedOffsets, which is updated before the tracker
            // runs, so repeated callbacks at the same spot do nothing.
            int[] iArr = nodeView.tempOffsets;
            recyclerView.getLocationInWindow(iArr);
            int[] iArr2 = nodeView.cachedOffsets;
            if (iArr[0] == iArr2[0] && iArr[1] == iArr2[1]) {
                return;
            }
            iArr2[0] = iArr[0];
            iArr2[1] = iArr[1];
            visibleRangeTracker.updateVisibleNodes(recyclerView);
        }
    }
}
