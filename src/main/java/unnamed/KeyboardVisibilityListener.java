package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

// Global layout listener that posts a delayed task on the target view whenever the visible
// window frame shrinks.
//
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private final int   caseId;
  public        View  target;
  private       Rect  previousFrame;
  private       Runnable pendingRunnable;

  public KeyboardVisibilityListener(int caseId) {
    this.caseId = caseId;
    this.target = null;
    this.previousFrame = null;
    this.pendingRunnable = null;
  }

  /**
   * Bounds are in the view's own coordinates, with the origin at its top-left rather than at its
   * position in the parent.
   */
  public static Rect boundsOf(View view) {
    return new Rect(0, 0, view.getWidth(), view.getHeight());
  }

  // Scrolls each scrollable ancestor of the view so that the view moves into the visible
  // window frame, unless it is already fully visible there.
  //
  // NOTE: For the view rectangles, +Y is down the page.
  //
  public static void scrollToVisible(View interestView) {
    Rect interestRect = new Rect();
    Rect visibleRect = new Rect();

    // No work needed for this view?
    interestView.getWindowVisibleDisplayFrame(visibleRect);
    // This returns false when no part of the view is visible, and then the scroll walk always
    // runs. The height check catches a view clipped by an ancestor.
    if (interestView.getGlobalVisibleRect(interestRect)) {
      boolean fullVisible = interestRect.height() == interestView.getHeight();
      if (fullVisible && visibleRect.contains(interestRect)) {
        return;
      }
    }

    // Fraction of the parent's spare height left above the view after scrolling.
    float focusRatio = 0.75F;
    View  currentView = interestView;

    // Walk up to root, tracking the view's bounds relative to the last scrolled view.
    Rect interestMovedRect = boundsOf(currentView);
    // The walk starts at the view's parent. Parents that are not Views are passed over without
    // scrolling.
    ViewParent viewParent = interestView.getParent();
    while (viewParent != null) {
      ViewParent next = viewParent.getParent();

      // We are here now.
      if (viewParent instanceof View) {
        View parent = (View) viewParent;

        // Not somewhere we can scroll. Move to the next parent up.
        if (!SharedHelpers.isScrollable(parent)) {
          viewParent = next;
          continue;
        }

        // The view's bounds in this parent.
        Rect moveRect = SharedHelpers.offsetRectBetweenViews(interestMovedRect, currentView, parent);
        Rect parentRect = boundsOf(parent);

        // Remove the padding from the parent's rectangle.
        int paddingLeft = parent.getPaddingLeft();
        int paddingTop = parent.getPaddingTop();
        int paddingRight = parent.getPaddingRight();
        int paddingBottom = parent.getPaddingBottom();
        parentRect.set(parentRect.left + paddingLeft, parentRect.top + paddingTop,
            parentRect.right - paddingRight, parentRect.bottom - paddingBottom);

        // How many pixels are off given this view's rectangle.
        int pixelsOff = moveRect.top - parentRect.top;
        int pixelsDiff = parentRect.height() - moveRect.height();
        int scrollBy = 0;

        // Scroll so that the given fraction of the spare height ends up above the view,
        // limited to the scroll range of the parent.
        int maxPixelsOff = pixelsOff - (int) ((float) pixelsDiff * focusRatio);
        if (parent instanceof RecyclerView) {
          RecyclerView recycler = (RecyclerView) parent;
          int verticalRange = Math.max(0,
              recycler.computeVerticalScrollRange() - recycler.computeVerticalScrollExtent());
          int verticalOffset = recycler.computeVerticalScrollOffset();
          scrollBy = clampScroll(maxPixelsOff, verticalOffset, verticalRange);
        } else if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
          ViewGroup scrollingGroup = (ViewGroup) parent;
          View child = scrollingGroup.getChildAt(0);
          if (child != null) {
            int parentHeight = parent.getHeight() - parent.getPaddingBottom() - parent.getPaddingTop();
            // The scroll range is the child height beyond the padded viewport, and it is never
            // negative.
            int verticalRange = Math.max(0, child.getHeight() - parentHeight);
            int verticalOffset = parent.getScrollY();
            scrollBy = clampScroll(maxPixelsOff, verticalOffset, verticalRange);
          }
        }

        // Shift by the computed amount.
        SharedHelpers.smoothScrollByAmount(parent, scrollBy);

        // The view's bounds in this parent after the scroll.
        interestMovedRect = new Rect(moveRect);
        // Scrolling by scrollBy moves the content up, so the rectangle shifts by the negative
        // amount before it goes to the next ancestor.
        interestMovedRect.offset(0, -scrollBy);

        // Now onto the next one...
        currentView = parent;
      }
      viewParent = next;
    }
  }

  /**
   * Positive requests are capped at range minus offset, and negative requests at the current
   * offset. Example: with offset 100 and range 500, 450 becomes 400 and -150 becomes -100.
   */
  private static int clampScroll(int maxPixelsOff, int verticalOffset, int verticalRange) {
    int scrollBy = 0;
    if (maxPixelsOff > 0) {
      scrollBy = Math.min(verticalRange - verticalOffset, maxPixelsOff);
    } else {

      // Don't scroll above the top of the content.
      scrollBy = Math.max(maxPixelsOff, -verticalOffset);
    }
    return scrollBy;
  }

  // Registers this listener on the given view, detaching it from any previous view first.
  //
  public final void attach(View targetView) {
    // The old target is detached first, so the listener is registered on only one tree. Passing
    // the current target again does nothing. In this branch a null view is ignored.
    if (caseId != 0) {
      if (targetView != null && targetView != target) {
        detach();
        ViewTreeObserver vto = targetView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);
        target = targetView;
      }
    } else if (targetView != target) {
      detach();
      ViewTreeObserver vto = targetView.getViewTreeObserver();
      vto.addOnGlobalLayoutListener(this);
      target = targetView;
    }
  }

  // Cancels any pending checks.
  //
  public final void cancelPending() {
    int id = caseId;
    View view = target;
    if (id != 0) {
      {
        if (view != null) {
          Runnable runnable = pendingRunnable;
          if (runnable != null) {
            view.removeCallbacks(runnable);
          }
        }
        // The reference is cleared even without a target, so a later post starts fresh.
        pendingRunnable = null;
      }
    } else {
      if (view != null) {
        Runnable runnable = pendingRunnable;
        if (runnable != null) {
          view.removeCallbacks(runnable);
        }
      }
      pendingRunnable = null;
    }
  }

  // Detaches the listener from the current target view.
  //
  public final void detach() {
    if (caseId != 0) {
      // cancelPending must run while target is still set, because it removes callbacks from that
      // view.
      cancelPending();
      if (target != null) {
        ViewTreeObserver vto = target.getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(this);
      }
      target = null;
    } else {
      cancelPending();
      if (target != null) {
        ViewTreeObserver vto = target.getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(this);
      }
      target = null;
    }
  }

  @Override
  public final void onGlobalLayout() {
    int id = caseId;
    View view = target;
    if (id != 0) {
      if (view != null) {
        // When the visible window frame shrinks, post a delayed task on the target view.

        KeyboardVisibilityListener owner = this;
        Activity activity = SharedHelpers.unwrapActivity(view.getContext());
        if (activity != null) {
          Rect currentFrame = new Rect();
          View attachedListenerView = activity.getWindow().getDecorView();
          attachedListenerView.getWindowVisibleDisplayFrame(currentFrame);

          // With no earlier frame this always posts. After that it posts only when the frame
          // height shrinks, and growth just records the frame.
          if (previousFrame == null || currentFrame.height() < previousFrame.height()) {
            view = owner.target;
            if (view != null) {
              // The two caseId branches differ only in the runnable posted here.
              owner.cancelPending();
              Runnable runnable = new TaskRunnable9(owner, 0x10);
              // It is kept so that cancelPending and detach can remove it before it runs.
              owner.pendingRunnable = runnable;
              long scrollDelay = 200L;
              view.postDelayed(runnable, scrollDelay);
            }
          }
          // The frame is recorded on every layout, so the next comparison is against the latest
          // frame.
          previousFrame = new Rect(currentFrame);
        }
      }
    } else {
      if (view != null) {
        // When the visible window frame shrinks, post a delayed task on the target view.

        KeyboardVisibilityListener owner = this;
        Activity activity = SharedHelpers.unwrapActivity(view.getContext());
        if (activity != null) {
          Rect currentFrame = new Rect();
          View attachedListenerView = activity.getWindow().getDecorView();
          attachedListenerView.getWindowVisibleDisplayFrame(currentFrame);

          if (previousFrame == null || currentFrame.height() < previousFrame.height()) {
            view = owner.target;
            if (view != null) {
              owner.cancelPending();
              Runnable runnable = new DispatchRunnable15(owner, 0xC);
              owner.pendingRunnable = runnable;
              long scrollDelay = 200L;
              view.postDelayed(runnable, scrollDelay);
            }
          }
          previousFrame = new Rect(currentFrame);
        }
      }
    }
  }
}
