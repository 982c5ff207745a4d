/*
 * Snaps the list when scrolling goes idle. Behind a flag, it first settles a partly hidden first
 * item when the first tracked entry is position 0 with key flag 32. Otherwise, when the next
 * tracked entry has that flag, it scrolls the PeekScroller to it if the peek view is partly
 * revealed. Both paths leave a pending or running PeekScroller alone.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.View;

final class SnapScrollListener extends RecyclerView.OnScrollListener {
  final ResponsiveFlingScroller scroller;

  public SnapScrollListener(ResponsiveFlingScroller scroller) {
    this.scroller = scroller;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState != 0) {
      return;
    }
    ResponsiveFlingScroller scroller = this.scroller;
    scroller.onScrollIdle();
    ExperimentFlags flags = scroller.flags;
    boolean snapFirstEnabled = flags.getBooleanFlagSafe(0x12e, 45873479L, false);
    SelectionRangeTracker tracker = scroller.rangeTracker;
    if (snapFirstEnabled) {
      PeekScroller peekScroller = scroller.smoothScroller;
      if (!peekScroller.pending && !peekScroller.running) {
        int firstPosition = tracker.getFirstPosition();
        int firstKey = tracker.getFirstKey();
        boolean firstIsPeek = AppHelpers.hasFlag(firstKey, 32);
        if (firstPosition == 0 && firstIsPeek) {
          RecyclerView list = scroller.recyclerView;
          LayoutManager layoutManager = list.getLayoutManager();
          if (layoutManager != null) {
            View firstView = layoutManager.findViewByPosition(0);
            if (firstView != null) {
              int top = firstView.getTop();
              // Only a first item partly above the top is snapped; e.g. with height 300, top -100
              // is under half (100 < 150) and gives target 0, while top -200 gives target 1 when
              // at least two items exist.
              if (top < 0 && firstView.getBottom() > 0) {
                // Snap to the first item unless it is mostly scrolled away and more items follow.
                peekScroller.targetPosition = ((Math.abs(top) < (firstView.getHeight() / 2) || layoutManager.getItemCount() <= 1 ? 1 : 0) ^ 1);
                peekScroller.peekOffset = 0;
                layoutManager.startSmoothScroll(peekScroller);
                return;
              }
            }
          }
        }
      }
    }
    int nextKey = tracker.getNextKey();
    boolean nextIsPeek = AppHelpers.hasFlag(nextKey, 32);
    if (!nextIsPeek) {
      return;
    }
    PeekScroller peekScroller = scroller.smoothScroller;
    if (peekScroller.pending || peekScroller.running) {
      return;
    }
    RecyclerView list = scroller.recyclerView;
    View peekView = scroller.findPeekView(list.getLayoutManager());
    if (peekView == null) {
      return;
    }
    float peekSize = scroller.peekSize;
    float fraction = scroller.computePeekFraction(nextKey, peekView, peekSize);
    // Acts only on a strictly partial reveal; fractions of 0, 1 or beyond skip snapping.
    if (fraction <= 0.0f || fraction >= 1.0f) {
      return;
    }
    peekScroller.targetPosition = tracker.getNextPosition();
    // Under half revealed, peekSize is added to the target's dy, e.g. fraction 0.3 with peekSize
    // 120 scrolls 120 pixels past top alignment; half or more aligns exactly.
    int offset = (fraction < 0.5f ? (int) peekSize : 0);
    peekScroller.peekOffset = offset;
    LayoutManager layoutManager = list.getLayoutManager();
    layoutManager.startSmoothScroll(peekScroller);
  }

  @Override
  public final void onScrolled(RecyclerView r, int dx, int dy) {
    // A zero-dy callback reads and clears itemsRemoved; without a removal it skips onScrollChanged
    // when isPeekActive differs from the stored peekActive.
    if (dy == 0) {
      ResponsiveFlingScroller scroller = this.scroller;
      boolean removed = scroller.itemsRemoved;
      scroller.itemsRemoved = false;
      if (!removed) {
        boolean wasActive = scroller.peekActive;
        boolean active = scroller.isPeekActive();
        if (wasActive != active) {
          return;
        }
      }
    }
    ResponsiveFlingScroller scroller = this.scroller;
    scroller.onScrollChanged();
  }
}
