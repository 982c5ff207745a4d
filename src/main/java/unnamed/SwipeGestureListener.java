/*
 * Turns gesture detector callbacks into clicks on a swipe layout. A tap left of the content view
 * clicks the start view, and a tap at or past its right edge clicks the end view. A tap on the
 * content clicks the layout itself, but only when the layout is closed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

/** Gesture listener that handles tap and long press. */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
  final SwipeLayout swipeLayout;

  public SwipeGestureListener(SwipeLayout swipeLayout) {
    this.swipeLayout = swipeLayout;
  }

  @Override
  public final void onLongPress(MotionEvent e) {
    SwipeLayout swipeLayout = this.swipeLayout;

    // Only long-click a closed layout that is still attached.
    if (!swipeLayout.isOpen() && swipeLayout.getParent() != null) {
      swipeLayout.performLongClick();
    }

    // The ripple is cleared even when no long click was performed.
    swipeLayout.clearRippleState();
  }

  @Override
  public final void onShowPress(MotionEvent event) {
    SwipeLayout swipeLayout = this.swipeLayout;
    // The ripple hotspot follows a press only while the layout is closed.
    if (!swipeLayout.isOpen()) {
      swipeLayout.setRippleHotspot(event.getX(), event.getY());
    }
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    View start;
    View end;
    if (e.getX() < swipeLayout.contentView.getLeft()) {
      start = swipeLayout.getStartView();
      if (start != null) {
        start.performClick();
      }
    } else if (e.getX() >= swipeLayout.contentView.getRight()) {
      end = swipeLayout.getEndView();
      if (end != null) {
        end.performClick();
      }
    } else {
      // Clicked the content view.
      SwipeLayout swipeLayout = this.swipeLayout;
      if (!swipeLayout.isOpen()) {
        swipeLayout.performClick();
        swipeLayout.setRippleHotspot(e.getX(), e.getY());
      }
    }
    // Returning false leaves the tap reported as unconsumed to whoever called the detector.
    return false;
  }
}
