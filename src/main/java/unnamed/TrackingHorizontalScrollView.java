/*
 * A HorizontalScrollView that passes its touch, scroll, fling and draw callbacks to a
 * ScrollGestureTracker, which reports gesture start and end to the ScrollNodeView given to
 * setListener. The flag byte at offset 83 of FlagServices' native block selects the behaviour.
 * When it is nonzero, setListener keeps an existing tracker and touch events reach the tracker
 * both before and after the superclass handles them. When it is zero, each setListener call builds
 * a fresh tracker, and the tracker sees touches only after handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

/** A {@link HorizontalScrollView} that reports scroll gestures to a {@link ScrollNodeView}. */
final class TrackingHorizontalScrollView extends HorizontalScrollView {
  private ScrollGestureTracker tracker;

  public final void setListener(ScrollNodeView listener) {
    if (listener != null) {
      // Flag byte at offset 83 of the native flag block
      if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
        // Reusing the tracker keeps gesture state across listener changes; the zero branch
        // discards it.
        if (tracker == null) {
          tracker = new ScrollGestureTracker();
        }
      } else {
        tracker = new ScrollGestureTracker();
      }
      tracker.listener = listener;
    } else {
      // A null listener removes the tracker, so every later callback skips tracking.
      if (tracker != null) {
        tracker.listener = null;
        tracker = null;
      }
    }
  }

  public TrackingHorizontalScrollView(Context context) {
    super(context);
  }

  @Override
  public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    // With a child present, the request goes through requestChildRectangleOnScreen for the first
    // child, so this view scrolls the rectangle into sight. An empty view uses the default
    // behaviour.
    return getChildCount() > 0
        ? requestChildRectangleOnScreen(getChildAt(0), rectangle, immediate)
        : super.requestRectangleOnScreen(rectangle, immediate);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    boolean result;
    if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
      if (tracker != null) {
        tracker.onTouchDown(event);
      }

      result = super.onTouchEvent(event);

      if (tracker != null) {
        tracker.onTouchEnd(this, event);
      }
    } else {
      result = super.onTouchEvent(event);
      if (tracker != null) {
        tracker.onTouchHandled(this, event);
      }
    }
    return result;
  }

  @Override
  protected final void onScrollChanged(int newX, int newY, int lastX, int lastY) {
    super.onScrollChanged(newX, newY, lastX, lastY);
    if (tracker != null) {
      tracker.onScrollChanged(this);
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    if (tracker != null) {
      tracker.onDraw(this);
    }
  }

  @Override
  public final void fling(int velocity) {
    // The tracker is marked as flinging only after the superclass has started the fling.
    super.fling(velocity);
    if (tracker != null) {
      tracker.onFling();
    }
  }
}
