/*
 * Watches touches on one view and, once a drag leaves the view's slop-expanded bounds, forwards
 * the gesture to a popup's list. While inactive, onTouch records the first pointer, posts tap and
 * long-press runnables, and calls onHoldStart when the pointer leaves; a true result sets active
 * and sends the view a synthetic cancel. While active, events go to handleForwardedEvent until it
 * declines them, the list is missing or hidden, or an up or cancel arrives; then onHoldTriggered
 * runs.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Touch listener that forwards touch events from a view to a popup's list view. */
public abstract class TouchHoldListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
  final View view;
  private final float touchSlop;
  private final int tapTimeout;
  private final int longPressDelay;

  /** Reusable buffer for on-screen locations. */
  private final int[] location = new int[2];

  /** The current touch interaction is being forwarded to the popup. */
  public boolean active;

  /** The pointer id of the current touch interaction. */
  private int pointerId;

  private Runnable tapRunnable;

  private Runnable longPressRunnable;

  public TouchHoldListener(View view) {
    this.view = view;
    view.setLongClickable(true);
    view.addOnAttachStateChangeListener(this);
    ViewConfiguration config = ViewConfiguration.get(view.getContext());
    touchSlop = config.getScaledTouchSlop();
    tapTimeout = ViewConfiguration.getTapTimeout();
    // The long-press runnable fires halfway between the tap and long-press timeouts; timeouts of
    // 100 and 500 ms give 300 ms.
    longPressDelay = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
  }

  public abstract ListViewHost getPopupWindow();

  /** Called when the pointer leaves the view; returns whether forwarding starts. */
  protected boolean onHoldStart() {
    throw null;
  }

  /** Callback to indicate that the hold has ended. */
  protected boolean onHoldTriggered() {
    ListViewHost window = getPopupWindow();
    // Only a non-null popup whose isEmpty() is true is reset; returning true makes onTouch clear
    // active.
    if (null != window && window.isEmpty()) {
      window.onReset();
    }
    return true;
  }

  /** Removes the pending tap and long-press callbacks. */
  public final void cancelPendingCallbacks() {
    // Null checks are needed because both runnables are created lazily on the first down event.
    if (this.longPressRunnable != null) {
      this.view.removeCallbacks(this.longPressRunnable);
    }
    if (this.tapRunnable != null) {
      this.view.removeCallbacks(this.tapRunnable);
    }
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    boolean preActive = this.active;
    View source = this.view;
    boolean handled;
    if (preActive) {
      ListViewHost window = getPopupWindow();
      if (window != null && window.isEmpty()) {
        View list = window.getListView();
        if (list != null) {
          ForwardTargetListView target = (ForwardTargetListView) list;
          if (target.isShown()) {
            MotionEvent transformed = MotionEvent.obtainNoHistory(event);
            int[] location = this.location;
            source.getLocationOnScreen(location);
            // Converts from this view's coordinates to the list's through screen space: with the
            // source at (100,200), the list at (80,400) and a touch at (10,5), the result is
            // (30,-195).
            transformed.offsetLocation(location[0], location[1]);
            list.getLocationOnScreen(location);
            transformed.offsetLocation(-location[0], -location[1]);
            boolean forwarded = target.handleForwardedEvent(transformed, this.pointerId);
            transformed.recycle();
            int action = event.getActionMasked();
            // Actions 1 and 3 are up and cancel; any other forwarded action keeps forwarding alive
            // and consumes the event.
            if (forwarded && action != 1 && action != 3) {
              this.active = true;
              return true;
            }
          }
        }
      }
      // Reached when forwarding stops; the default onHoldTriggered returns true, so active becomes
      // false, yet the event is still consumed because preActive was true.
      handled = !this.onHoldTriggered();
    } else {
      handled = false;
      if (source.isEnabled()) {
        int action = event.getActionMasked();
        switch (action) {
          case 0:
            this.pointerId = event.getPointerId(0);
            if (this.tapRunnable == null) {
              this.tapRunnable = new ListenerRunnable(this, 2);
            }
            source.postDelayed(this.tapRunnable, this.tapTimeout);
            if (this.longPressRunnable == null) {
              this.longPressRunnable = new ListenerRunnable(this, 3);
            }
            source.postDelayed(this.longPressRunnable, this.longPressDelay);
            break;

          case 1:
            this.cancelPendingCallbacks();
            break;

          case 2:
            int i = event.findPointerIndex(this.pointerId);
            if (i < 0) {
              break;
            }
            float x = event.getX(i);
            float y = event.getY(i);
            float tolerance = -this.touchSlop;
            // Inside the view grown by touchSlop on every side nothing happens: with width 200 and
            // slop 16, x from -16 up to but not including 216 stays inside.
            if (x >= tolerance && y >= tolerance
                && x < (float) (source.getRight() - source.getLeft()) + this.touchSlop &&
                y < (float) (source.getBottom() - source.getTop()) + this.touchSlop) {
              break;
            }
            this.cancelPendingCallbacks();
            // Stops ancestors from intercepting the rest of the gesture now that it may go to the
            // popup.
            source.getParent().requestDisallowInterceptTouchEvent(true);
            handled = this.onHoldStart();
            break;

          case 3:
            this.cancelPendingCallbacks();
            break;
        }
      }
      if (handled) {
        long now = SystemClock.uptimeMillis();
        // A synthetic cancel stamped with the current time, so the view ends its own handling of
        // this gesture.
        MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
        source.onTouchEvent(cancel);
        cancel.recycle();
      }
    }
    this.active = handled;
    return handled || preActive;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {}

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // Resets forwarding so that a gesture interrupted by detach does not carry its active state
    // into later touches.
    this.active = false;
    this.pointerId = -1;
    if (this.tapRunnable != null) {
      this.view.removeCallbacks(this.tapRunnable);
    }
  }
  }
