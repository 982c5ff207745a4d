/*
 * Relative layout whose content the user drags in one direction, after which it either dismisses
 * or springs back. onInterceptTouchEvent and onTouchEvent both feed events to handleTouch. On a
 * move, handleTouch shifts translationY; on release or cancel, it asks shouldDismiss whether to
 * notify dismissListener or animate back to zero. dismissPending becomes true once a drag passes a
 * fifth of the height, and from then on interception takes the gesture away from the children.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import unnamed.EventForwarder2;
import unnamed.SwipeTracker;

/**
 * A fancy banner container that has spring and snapback functionality.
 */
public class LiveChatBannerContainerLayout extends RelativeLayout {
  public boolean enabled = true;
  /**
   * When true, only downward finger movement (raw Y increasing) moves the view and counts toward
   * dismissal; when false, only upward movement does.
   */
  public boolean upward = false;
  public EventForwarder2 dismissListener;
  private final SwipeTracker swipeTracker;
  private boolean dragging;
  private boolean dismissPending;
  /**
   * downY stays at the down point for the threshold checks, while lastY advances only when the
   * view actually moves.
   */
  private float downY = 0.0F;
  private float lastY = 0.0F;

  public LiveChatBannerContainerLayout(Context context) {
    this(context, null);
  }

  public LiveChatBannerContainerLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public LiveChatBannerContainerLayout(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    swipeTracker = new SwipeTracker(context, 200, 1, 20);
  }

  private final void handleTouch(MotionEvent event) {
    SwipeTracker swipeTracker = this.swipeTracker;
    swipeTracker.track(event);
    switch(event.getActionMasked()) {
      case 0:
        swipeTracker.begin(event);
        downY = event.getRawY();
        lastY = event.getRawY();
        dragging = false;
        dismissPending = false;
        break;
      // ACTION_UP leaves dragging set; it is cleared at the next down, while cancel clears it
      // right away.
      case 1: {
        EventForwarder2 listener = dismissListener;
        if (listener != null && shouldDismiss(event)) {
          listener.notifyLabel();
        } else {
          animate().translationY(0.0F).setDuration(100L);
        }
        swipeTracker.reset();
        break;
      }
      case 3: {
        EventForwarder2 listener = dismissListener;
        if (listener != null && shouldDismiss(event)) {
          listener.notifyLabel();
        } else {
          animate().translationY(0.0F).setDuration(100L);
        }
        dragging = false;
        swipeTracker.reset();
        break;
      }
      case 2:
        int height = getHeight();
        float rawY = event.getRawY();
        float delta = rawY - lastY;
        // Six raw pixels of movement in either direction marks a drag, and both dismissPending and
        // shouldDismiss require one.
        if (!dragging && Math.abs(delta) >= 6.0F) {
          dragging = true;
        }
        // Movement against the allowed direction is ignored without advancing lastY, so going back
        // is measured from the last accepted point.
        if (upward ? delta > 0.0F : delta < 0.0F) {
          setTranslationY(getTranslationY() + delta);
          lastY = rawY;
        }
        float offset = downY - event.getRawY();
        boolean upwardSwipe = upward;
        // Example: with a height of 100 the threshold is 20, so with upward false, a finger 25 px
        // above the down point sets dismissPending.
        float threshold = height * 0.2F;
        boolean swipeDetected;
        if (upwardSwipe) {
          swipeDetected = offset <= -threshold;
        } else {
          swipeDetected = offset >= threshold;
        }
        if (dragging && swipeDetected) {
          dismissPending = true;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Dismisses only a drag that travelled half the height in the allowed direction, or that
   * swipeTracker reports as direction 1 (upward true) or 2 (upward false).
   */
  private final boolean shouldDismiss(MotionEvent event) {
    int height = getHeight();
    float offsetY = downY - event.getRawY();
    boolean shouldDismiss;
    if (dragging) {
      shouldDismiss = false;
      int direction = swipeTracker.getDirection(event, 1);
      if (upward) {
        if (direction == 1 || offsetY <= -height * 0.5f) {
          shouldDismiss = true;
        }
      } else {
        if (direction == 2 || offsetY >= height * 0.5f) {
          shouldDismiss = true;
        }
      }
    } else {
      shouldDismiss = false;
    }
    return shouldDismiss;
  }

  /**
   * Newly added content always starts untranslated.
   */
  public final void addView(View view, int index, ViewGroup.LayoutParams params) {
    super.addView(view, index, params);
    setTranslationY(0.0F);
  }

  /**
   * Returning dismissPending lets children keep taps and short drags until the drag crosses the
   * 20% threshold; when disabled, nothing is intercepted.
   */
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    boolean result;
    if (!enabled) {
      result = false;
    } else {
      handleTouch(event);
      result = dismissPending;
    }
    return result;
  }

  /**
   * Returns true even when disabled, so the event is never passed back to the parent.
   */
  public final boolean onTouchEvent(MotionEvent event) {
    if (enabled) {
      handleTouch(event);
    }
    return true;
  }
}
