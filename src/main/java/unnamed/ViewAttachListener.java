/*
 * Child attach hook with two independent flag-gated actions. With a peekCallback set, it notifies
 * the scroller when the view for the tracker's current position attaches. It also calls
 * onChildAttached for every attached child. Detaching does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ViewAttachListener implements ChildAttachListener {
  final ExperimentFlags flags;
  final ResponsiveFlingScroller scroller;

  public ViewAttachListener(ResponsiveFlingScroller scroller, ExperimentFlags flags) {
    this.flags = flags;
    this.scroller = scroller;
  }

  @Override
  public final void onChildViewDetached(View view) {
  }

  @Override
  public final void onChildViewAttached(View view) {
    ExperimentFlags flags = this.flags;
    if (flags.getBooleanFlagSafe(0x12e, 45873479L, false) && (this.scroller.peekCallback != null)) {
      ResponsiveFlingScroller scroller = this.scroller;
      RecyclerView recyclerView = scroller.recyclerView;
      int position = recyclerView.getChildAdapterPosition(view);
      // -1 is RecyclerView.NO_POSITION, so views without an adapter position never match.
      if ((position != -1) && (position == scroller.rangeTracker.getCurrentPosition())) {
        scroller.onTrackedViewAttached(view, position);
      }
    }
    if (flags.getBooleanFlagSafe(0xef, 45835904L, false)) {
      ResponsiveFlingScroller scroller = this.scroller;
      scroller.onChildAttached();
    }
  }
}
