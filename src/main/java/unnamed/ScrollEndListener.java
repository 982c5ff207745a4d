package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Fires on every upward scroll event while position 0 is visible, so the controller can be called
 * many times in one gesture.
 */
final class ScrollEndListener extends RecyclerViewScrollListener {
    final IndexedSectionListController controller;

    public ScrollEndListener(IndexedSectionListController indexedSectionListController) {
        super((byte[]) null);
        this.controller = indexedSectionListController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Scrolling up with the first item visible.
        if (i2 < 0 && RecyclerViewSectionListController.createPositionHelper(recyclerView.n).firstVisiblePosition() == 0) {
            this.controller.onScrolledToTop();
        }
    }
}
