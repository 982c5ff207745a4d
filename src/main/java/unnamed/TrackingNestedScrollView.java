/*
 * A NestedScrollView that passes touch, scroll, j and draw callbacks to a ScrollGestureTracker,
 * which reports gesture start and end to a ScrollNodeView. The flag byte at offset 83 selects
 * tracker reuse and touch order, as in TrackingHorizontalScrollView. It also keeps the
 * accessibility delegate that was in place before the first setAccessibilityDelegate call. That
 * kept delegate is consulted for actions and node info once a different delegate has replaced it.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

/** A {@link NestedScrollView} that emits scroll events to a {@link ScrollNodeView} instance */
final class TrackingNestedScrollView extends NestedScrollView {
  private ScrollGestureTracker tracker;
  /**
   * Captured once, before the first replacement; later calls to setAccessibilityDelegate do not
   * overwrite it.
   */
  private AccessibilityDelegateCompat accessibilityHelper;

  public TrackingNestedScrollView(Context context) {
    super(context);
  }

  @Override
  public final boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
    return getChildCount() > 0
        ? requestChildRectangleOnScreen(getChildAt(0), rectangle, immediate)
        : super.requestRectangleOnScreen(rectangle, immediate);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    boolean result;
    // With a nonzero flag byte, the tracker sees the event both before and after the superclass;
    // otherwise it sees it only after.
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
  public final void j(int velocity) {
    // After super.j returns, the tracker is marked as flinging, so the next draw with no scroll
    // change can end the gesture.
    super.j(velocity);
    if (tracker != null) {
      tracker.onFling();
    }
  }

  @Override
  public final boolean performAccessibilityAction(int action, Bundle args) {
    // The kept delegate is tried only when the superclass declines the action and that delegate is
    // no longer the current one. The current delegate is already reached through the superclass.
    if (!super.performAccessibilityAction(action, args)) {
      AccessibilityDelegateCompat ourDelegate = accessibilityHelper;
      return ourDelegate != null
          && ViewCompat.getAccessibilityDelegate(this) != ourDelegate
          && ourDelegate.performAccessibilityAction(this, action, args);
    }
    return true;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);

    AccessibilityDelegateCompat ourDelegate = accessibilityHelper;
    // The kept delegate adds to the node info after the superclass fills it, again only when
    // another delegate has replaced it.
    if (ourDelegate != null && ViewCompat.getAccessibilityDelegate(this) != ourDelegate) {
      ourDelegate.onInitializeAccessibilityNodeInfo(this, new AccessibilityNodeInfoCompat(info));
    }
  }

  @Override
  public final void setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
    // Captures the delegate in place before the first replacement and keeps it across later calls.
    // If no delegate was installed, the capture is null and is retried on the next call.
    if (accessibilityHelper == null) {
      accessibilityHelper = ViewCompat.getAccessibilityDelegate(this);
    }
    super.setAccessibilityDelegate(delegate);
  }

  public final void setListener(ScrollNodeView listener) {
    if (listener != null) {
      // Flag byte at offset 83 of the native flag block
      if (Memory.peekByte(FlagServices.b().address + 83L) != 0) {
        if (tracker == null) {
          tracker = new ScrollGestureTracker();
        }
      } else {
        tracker = new ScrollGestureTracker();
      }
      // In both branches a tracker exists at this point, so assigning the listener cannot hit
      // null.
      tracker.listener = listener;
    } else {
      // A null listener removes the tracker, so every later callback skips tracking.
      if (tracker != null) {
        tracker.listener = null;
        tracker = null;
      }
    }
  }
}
