/*
 * Scroll adapter around one RecyclerView. Jumps go straight to RecyclerView.scrollToPosition,
 * while smooth scrolls set the helper's target and start it through the current layout manager.
 * The alignment field defaults to 1, is written by the controller's snap-mode update and feeds the
 * carousel helper on each smooth scroll.
 */
package unnamed;

import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

final class RecyclerScroller implements RecyclerHost {
    private final RecyclerView recyclerView;
    public int alignment = 1;

    public RecyclerScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void smoothScrollToPosition(int position, RecyclerView.SmoothScroller helper) {
        smoothScrollTo(position, helper);
    }

    @Override
    public void scrollToPosition(int index, boolean smooth) {
        RecyclerView recyclerView = this.recyclerView;
        if (smooth) {
            smoothScrollTo(index, ApiHelpers.createCarouselHelper(recyclerView.getContext(), alignment));
        } else {
            recyclerView.scrollToPosition(index);
        }
    }

    private void smoothScrollTo(int index, RecyclerView.SmoothScroller helper) {
        RecyclerView.LayoutManager manager = this.recyclerView.getLayoutManager();
        // Without a layout manager, the request is dropped and the helper is left untouched.
        if (manager != null) {
            helper.setTargetPosition(index);
            manager.startSmoothScroll(helper);
        }
    }
}
