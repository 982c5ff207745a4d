/*
 * Frame layout that scrolls its first child along one axis as the user drags, then on release
 * either reports a dismiss to swipeListener or animates the scroll offset back to zero. The
 * vertical flag chooses the axis for every helper (touch position, view size, child size, scroll
 * offset) and for how the child is measured, so the child may be larger than this view.
 * onInterceptTouchEvent claims the gesture once movement passes the touch slop. onTouchEvent then
 * turns each move into a zero-duration OverScroller step and posts scrollRunnable. Touches outside
 * the child's scrolled extent are declined.
 */
package com.google.android.libraries.youtube.livechat.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import unnamed.ActionCallback9;
import unnamed.DispatchRunnable24;
import unnamed.MultiAnimatorUpdateListener;
import unnamed.SwipeTracker;
import unnamed.TouchFeedbackAnimations;

public class LiveChatSwipeableContainerLayout extends FrameLayout {
  /**
   * Each drag step is queued here with startScroll at zero duration, just before scrollRunnable is
   * posted.
   */
  public final OverScroller scroller;
  /**
   * Chooses the axis for the position, size, scroll and measuring helpers; setVertical turns it
   * on.
   */
  public boolean vertical;
  /**
   * Needed only for a velocity-based dismiss; a drag that reaches half the view size dismisses
   * even without it.
   */
  public boolean allowDismiss;
  public ActionCallback9 swipeListener;
  /**
   * Latest touch position along the axis, updated on every move that onTouchEvent handles.
   */
  public int lastTouchPos;
  public int lastScroll;

  /**
   * Created once and reused, so calling removeCallbacks before post leaves at most one scroll step
   * pending.
   */
  private Runnable scrollRunnable;
  /**
   * Kept so that a new settle animation can cancel one that is still running.
   */
  private ValueAnimator settleAnimator;
  private final SwipeTracker velocityTracker;
  private boolean dragging;
  /**
   * Reset to the current position after each applied move, so each delta is incremental rather
   * than measured from the gesture start.
   */
  private int touchStartPos;
  /**
   * Delta of the latest move, used on release to judge direction; cleared after every release or
   * cancel.
   */
  private int lastDelta;
  private final int touchSlop;

  public LiveChatSwipeableContainerLayout(Context context) {
    this(context, null);
  }

  public LiveChatSwipeableContainerLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public LiveChatSwipeableContainerLayout(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    velocityTracker = new SwipeTracker(context, 200, 1, 20);
    scroller = new OverScroller(context);
  }

  /**
   * Uses view-local coordinates on the active axis, truncated to int.
   */
  private final int getTouchPosition(MotionEvent event) {
    return ((int) (vertical ? event.getY() : event.getX()));
  }

  /**
   * True when pos lies over the child as currently scrolled; for example, offset 30 with child
   * size 200 accepts -30 to 170. Always false without children.
   */
  private final boolean isWithinScrollRange(float pos) {
    return getChildCount() > 0 && pos >= -getScrollOffset() && pos <= getChildSize() - getScrollOffset();
  }

  public final int getChildSize() {
    int size;
    int childSize;
    if (getChildCount() == 0) {
      childSize = 0;
    } else {
      boolean vertical = this.vertical;
      View childAt = getChildAt(0);
      if (vertical) {
        size = childAt.getHeight();
      } else {
        size = childAt.getWidth();
      }
      childSize = size;
    }
    return childSize;
  }

  /**
   * A newly added child starts unscrolled.
   */
  public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    setScrollOffset(0);
  }

  public final int getViewSize() {
    if (vertical) {
      return getHeight();
    }
    return getWidth();
  }

  public final int getScrollOffset() {
    if (vertical) {
      return getScrollY();
    }
    return getScrollX();
  }

  public final void setScrollOffset(int offset) {
    if (vertical) {
      setScrollY(offset);
    } else {
      setScrollX(offset);
    }
  }

  /**
   * The argument sets only the dismiss permission; the axis is always switched to vertical.
   */
  public final void setVertical(boolean allowDismiss) {
    vertical = true;
    this.allowDismiss = allowDismiss;
  }

  /**
   * Spec 0 is an UNSPECIFIED spec of size 0 on the scrolling axis, so the child may grow as long
   * as its content.
   */
  protected final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
    if (vertical) {
      child.measure(parentWidthMeasureSpec, 0);
    } else {
      child.measure(0, parentHeightMeasureSpec);
    }
  }

  /**
   * The child's params must be MarginLayoutParams, or the cast throws. Width follows the parent
   * spec minus margins; height gets an UNSPECIFIED spec sized by the vertical margins.
   */
  protected final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
    child.measure(getChildMeasureSpec(parentWidthMeasureSpec, marginLayoutParams.leftMargin + marginLayoutParams.rightMargin +
        widthUsed, marginLayoutParams.width), MeasureSpec.makeMeasureSpec(marginLayoutParams.topMargin + marginLayoutParams.bottomMargin, 0));
  }

  public final boolean onInterceptTouchEvent(MotionEvent event) {
    boolean dragging = true;
    // Once a drag is under way, moves are intercepted without further checks.
    if (event.getActionMasked() == 2 && this.dragging) {
      return dragging;
    }

    // Outside the child's extent nothing is intercepted, and a negative offset is snapped back to
    // zero.
    if (!isWithinScrollRange(getTouchPosition(event))) {
      if (getScrollOffset() < 0) {
        setScrollOffset(0);
      }
      return false;
    }

    switch (event.getActionMasked()) {
      case 0:
        if (vertical) {
          event.getRawY();
        } else {
          event.getRawX();
        }
        // Down starts a fresh velocity track and sets the point the slop is measured from.
        velocityTracker.begin(event);
        velocityTracker.track(event);
        touchStartPos = getTouchPosition(event);
        break;
      case 2:
        velocityTracker.track(event);
        int position = getTouchPosition(event);
        int delta = touchStartPos - position;
        // Passing the slop claims the gesture and moves touchStartPos to the current point, so
        // onTouchEvent's first delta starts near zero.
        if (Math.abs(delta) > touchSlop) {
          this.dragging = true;
          touchStartPos = position;
          return this.dragging;
        }
        break;
      case 1:

      case 3:
        velocityTracker.track(event);
        this.dragging = false;
        break;
      default:
        break;
    }
    return this.dragging;
  }

  /**
   * After normal measuring, a child shorter than this view on the active axis is measured again
   * with an EXACTLY spec (1073741824) at this view's size, so it fills at least the view. This is
   * skipped when that axis spec is UNSPECIFIED.
   */
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (vertical) {
      if (MeasureSpec.getMode(heightMeasureSpec) != 0 && getChildCount() > 0) {
        View childAt = getChildAt(0);
        int height = getMeasuredHeight();
        if (childAt.getMeasuredHeight() < height) {
          ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
          childAt.measure(getChildMeasureSpec(widthMeasureSpec, 0, layoutParams.width),
              MeasureSpec.makeMeasureSpec(height, 1073741824));
        }
      }
    } else if (MeasureSpec.getMode(widthMeasureSpec) != 0 && getChildCount() > 0) {
      View childAt = getChildAt(0);
      int width = getMeasuredWidth();
      if (childAt.getMeasuredWidth() < width) {
        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
        childAt.measure(MeasureSpec.makeMeasureSpec(width, 1073741824),
            getChildMeasureSpec(heightMeasureSpec, 0, layoutParams.height));
      }
    }
  }

  public final boolean onTouchEvent(MotionEvent event) {
    boolean result;
    if (!isWithinScrollRange(getTouchPosition(event))) {
      if (getScrollOffset() < 0) {
        setScrollOffset(0);
        return false;
      }
      return false;
    }
    SwipeTracker velocityTracker = this.velocityTracker;
    velocityTracker.track(event);
    switch(event.getActionMasked()) {
      // Returning true on down makes the rest of the gesture arrive here.
      case 0:
        touchStartPos = getTouchPosition(event);
        result = true;
        break;
      case 1:

      // A drag dismisses once the offset reaches half the view size either way (for example 150 of
      // 300 px). Otherwise it needs all three of: the tracker reporting direction 1, a negative
      // last delta beyond the slop, and allowDismiss.
      case 3:
        boolean swipe = false;
        ActionCallback9 listener = swipeListener;
        if (listener != null && dragging) {
          float viewSize = getViewSize();
          if (Math.abs(getScrollOffset()) >= viewSize * 0.5F) {
            swipe = true;
          } else {
            int direction;
            if (vertical) {
              direction = 1;
            } else {
              direction = 2;
            }
            direction = velocityTracker.getDirection(event, direction);
            if (direction != 2 && direction == 1) {
              swipe = lastDelta < 0;
            }
            if (Math.abs(lastDelta) > touchSlop && swipe && allowDismiss) {
              swipe = true;
            } else {
              swipe = false;
            }
          }
        }
        // swipe can be true only when a listener exists. Otherwise the offset animates to zero
        // over 100 ms, replacing any running settle animation.
        if (swipe) {
          listener.onDismiss();
        } else {
          if (settleAnimator != null) {
            settleAnimator.cancel();
          }
          settleAnimator = null;
          settleAnimator = ValueAnimator.ofInt(getScrollOffset(), 0);
          settleAnimator.setDuration(100L);
          settleAnimator.setInterpolator(TouchFeedbackAnimations.fastOutSlowInterpolator);
          settleAnimator.addUpdateListener(new MultiAnimatorUpdateListener(this, 0));
          settleAnimator.start();
        }
        velocityTracker.reset();
        lastDelta = 0;
        // Returns true only if the gesture had become a drag, clearing the flag for the next one.
        if (dragging) {
          dragging = false;
          result = true;
        } else {
          result = false;
        }
        break;
      case 2:
        int position = getTouchPosition(event);
        lastTouchPos = position;
        int delta = touchStartPos - position;
        // The first move past the slop has the slop subtracted, so the content does not jump; with
        // a slop of 8, a 20 px move toward smaller coordinates scrolls 12.
        if (!dragging && Math.abs(delta) > touchSlop) {
          dragging = true;
          if (delta > 0) {
            delta -= touchSlop;
          } else {
            delta += touchSlop;
          }
        }
        if (dragging) {
          touchStartPos = position;
          OverScroller scroller = this.scroller;
          boolean vertical = this.vertical;
          if (vertical) {
            // Queues a zero-duration scroll from the touch position by delta; removing the
            // runnable before posting keeps only one pending.
            scroller.startScroll(0, position, 0, delta, 0);
          } else {
            scroller.startScroll(position, 0, delta, 0, 0);
          }
          Runnable runnable = scrollRunnable;
          if (runnable == null) {
            runnable = new DispatchRunnable24(this, 8, null);
            scrollRunnable = runnable;
          }
          removeCallbacks(runnable);
          post(runnable);
        }
        lastDelta = delta;
        result = true;
        break;
      default:
        result = true;
        break;
    }
    return result;
  }
}
