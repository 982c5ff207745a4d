package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class PeekItemDecoration extends RecyclerViewScrollListener {
  final View view;
  final int index;
  final int height;
  public final ResponsiveFlingScroller scroller;

  public PeekItemDecoration(ResponsiveFlingScroller scroller, View view, int index, int height) {
    super(null);
    this.view = view;
    this.index = index;
    this.height = height;
    this.scroller = scroller;
  }

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
    super.getItemOffsets(rect, view, recyclerView, state);
    if (view == this.view) {
      ResponsiveFlingScroller scroller = this.scroller;
      int index = this.index;
      float peekSize = scroller.peekSize;
      View peekView = this.view;
      float fraction = scroller.computePeekFraction(index, peekView, peekSize);
      int height = this.height;
      // Bottom offset = -height × (1 - fraction). Example: height 200 and fraction 0.25 give -150,
      // so the next item overlaps the hidden part.
      float f = -height;
      float f2 = 1.0f - fraction;
      int bottom = (int) (f * f2);
      rect.bottom = bottom;
      // When requireScrollState is set, a task is posted only while recyclerView.F equals 1.
      boolean allowed = !scroller.requireScrollState || recyclerView.F == 1;
      // While a task is pending, no further task is posted.
      if (scroller.pendingPeekTask != null) {
        return;
      }
      if (!allowed) {
        return;
      }
      float touchY = scroller.lastTouchY;
      float viewY = peekView.getY();
      if ((touchY <= viewY) && (!scroller.peekActive)) {
        return;
      }
      ResponsiveSignalTask task = new ResponsiveSignalTask(this, height, index, peekView, recyclerView, 2);
      scroller.pendingPeekTask = task;
      // Posting defers the work out of the layout pass that calls getItemOffsets.
      recyclerView.post(task);
    }
  }
}
