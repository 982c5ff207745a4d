package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

/** Moves a swipe layout's content view while it is dragged and reports the drag to the side callbacks. */
public final class SwipeDragCallback2 extends ViewDragHelper.Callback {
  boolean dragging = false;
  /**
   * Set to the captured view's left on capture and then advanced by each dx while dragging, so it
   * tracks the current drag position.
   */
  int dragStartLeft = 0;
  final SwipeLayout swipeLayout;

  public SwipeDragCallback2(SwipeLayout swipeLayout) {
    this.swipeLayout = swipeLayout;
  }

  @Override
  public final int getViewHorizontalDragRange(View child) {
    return swipeLayout.contentView.getWidth();
  }

  @Override
  public final void onViewCaptured(View captured, int activePointerId) {
    dragging = true;
    dragStartLeft = captured.getLeft();
    // A running spring animation is cancelled so it stops moving the view the user now holds.
    swipeLayout.getSpringAnimator().cancel();
  }

  @Override
  public final void onViewReleased(View releasedChild, float xvel, float yvel) {
    dragging = false;

    final SwipeLayout swipeLayout = this.swipeLayout;
    float swipeLayoutSwipeOffset = Math.abs(swipeLayout.contentView.getLeft());
    // Progress is the absolute offset over the width. For example, left -120 and width 400 give
    // 0.3. A zero width gives NaN or infinity.
    float currentSwipeProgress = swipeLayoutSwipeOffset / swipeLayout.contentView.getWidth();
    // Decide where the content view settles after release.
    // 1. Released at or past the edge width on the start side without flinging back.
    if (swipeLayout.contentView.getLeft() >= swipeLayout.edgeWidth && xvel >= 0) {
      // In RTL the latch and stop pair is swapped, so each physical side keeps its own threshold.
      if (swipeLayout.isLayoutRtl()
          ? swipeLayout.wasAtEdge && currentSwipeProgress >= swipeLayout.rightStop
          : swipeLayout.rightLatched && currentSwipeProgress >= swipeLayout.leftStop) {
        // Past the threshold: move fully aside.
        swipeLayout.flingTo(swipeLayout.contentView.getWidth(), xvel);
      } else if (swipeLayout.leftLatched) {
        swipeLayout.flingTo(0, xvel);
      } else {
        // Settle on the start view once it is laid out.
        swipeLayout.scrollToWhenLaidOut(
            swipeLayout.getStartView(), new SwipeOffsetSupplier(swipeLayout, 0), xvel);
      }
    } else if (swipeLayout.contentView.getLeft() >= 0 && xvel < 0) {
      // Flung back towards zero offset.
      swipeLayout.flingTo(0, xvel);
    } // 2. Released past the edge width on the end side without flinging back.
    else if (swipeLayout.contentView.getLeft() < -swipeLayout.edgeWidth && xvel <= 0) {
      if (swipeLayout.isLayoutRtl()
          ? swipeLayout.rightLatched && currentSwipeProgress >= swipeLayout.leftStop
          : swipeLayout.wasAtEdge && currentSwipeProgress >= swipeLayout.rightStop) {
        // Past the threshold: move fully aside.
        swipeLayout.flingTo(-swipeLayout.contentView.getWidth(), xvel);
      } else if (swipeLayout.leftLatched) {
        swipeLayout.flingTo(0, xvel);
      } else {
        // Settle on the end view once it is laid out.
        swipeLayout.scrollToWhenLaidOut(
            swipeLayout.getEndView(), new SwipeOffsetSupplier(swipeLayout, 1), xvel);
      }
    } // 3. Otherwise return to zero offset.
    else {
      // This branch covers offsets within the edge width on either side, and negative offsets
      // flung towards the start.
      swipeLayout.flingTo(0, xvel);
    }

    // The backgrounds are cleared after the settle target is chosen, so the choice above does not
    // depend on them.
    if (swipeLayout.leftLatched) {
      // Clear both side backgrounds.
      if (swipeLayout.leftBackground != null) {
        swipeLayout.setLeftBackground(null);
      }
      if (swipeLayout.rightBackground != null) {
        swipeLayout.setRightBackground(null);
      }
    }

    // Report the swipe progress at release to the callback of the side that is showing.
    if (0 < swipeLayout.contentView.getLeft()) {
      Optional optional = swipeLayout.getLeftCallback();
        final FloatConsumer swipeCompleteConsumer = new FloatConsumer(currentSwipeProgress,1);
        if (true==optional.isPresent()) {
                SwipeDragCallback callback = (SwipeDragCallback) optional.get();
                float fraction = swipeCompleteConsumer.fraction;
                callback.onSwipeReleased(fraction);                                 
            }
    } else if (0 > swipeLayout.contentView.getLeft()) {
      Optional optional = swipeLayout.getRightCallback();
      final FloatConsumer swipeCompleteConsumer = new FloatConsumer(currentSwipeProgress,0);

      if (true==optional.isPresent()) {
                SwipeDragCallback callback = (SwipeDragCallback) optional.get();
                float fraction = swipeCompleteConsumer.fraction;
                callback.onSwipeReleased(fraction);                                 
            }
    }
  }

  @Override
  public final boolean tryCaptureView(View child, int pointerId) {
    // Only the content view can be dragged; the side views are never captured.
    return child == swipeLayout.contentView;
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int left, int dx) {
    int bound;
    // From rest, stay at zero offset while the velocity is below the fling threshold.
    if (child.getLeft() == 0
        && swipeLayout.velocityTracker != null
        && Math.abs(swipeLayout.velocityTracker.getXVelocity()) < swipeLayout.minFlingVelocity) {
      return 0;
    }
    boolean leftEnabled;
    boolean rightEnabled;
    // Outside RTL the two enabled flags are swapped, so positive offsets follow
    // isLeftSwipeEnabled().
    if (swipeLayout.isLayoutRtl()) {
      leftEnabled = swipeLayout.isLeftSwipeEnabled();
      rightEnabled = swipeLayout.isRightSwipeEnabled();
    } else {
      leftEnabled = swipeLayout.isRightSwipeEnabled();
      rightEnabled = swipeLayout.isLeftSwipeEnabled();
    }
    // The allowed range is from -width to width, closed to 0 on a disabled side unless autoScroll
    // is set. For example, width 300 with only the negative side allowed gives -300 to 0.
    int width = swipeLayout.contentView.getWidth();
    int rightBound = width;
    if (!rightEnabled && !swipeLayout.autoScroll) {
      rightBound = 0;
    }
    if (!leftEnabled && !swipeLayout.autoScroll) {
      bound = 0;
    } else {
      bound = -width;
    }
    if (left > rightBound) {
      return rightBound;
    } else if (left < bound) {
      return bound;
    }
    return left;
  }

  @Override
  public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
    // Position changes after release are ignored, so callbacks and the offset follow only the
    // drag.
    if (dragging) {
      // currentLeft keeps the position before this step; callbacks receive the old position and
      // then the updated dragStartLeft.
      int currentLeft = dragStartLeft;
      dragStartLeft += dx;

      if (0 < left) {
        // Report the drag to the left callback.
        Optional optional = swipeLayout.getLeftCallback();
        final IndexedConsumer swipingConsumer = new IndexedConsumer(this,currentLeft,1);
        if (true==optional.isPresent()) {
                SwipeDragCallback callback = (SwipeDragCallback) optional.get();
                SwipeDragCallback2 dragSource = (SwipeDragCallback2)(swipingConsumer.source);
                int dragLeft =  dragSource.dragStartLeft;
                int startLeft=swipingConsumer.index;
                callback.onSwiped(startLeft,dragLeft);                                 
            }
      } else if (0 > left) {
        // Report the drag to the right callback.
        Optional optional = swipeLayout.getRightCallback();
        final IndexedConsumer swipingConsumer = new IndexedConsumer(this,currentLeft,0);
        if (true==optional.isPresent()) {
                SwipeDragCallback callback = (SwipeDragCallback) optional.get();
                SwipeDragCallback2 dragSource = (SwipeDragCallback2)(swipingConsumer.source);
                int dragLeft =  dragSource.dragStartLeft;
                int startLeft=swipingConsumer.index;
                callback.onSwiped(startLeft,dragLeft);                                 
            }
      } else {
        // Back at zero offset: restore the backgrounds.
        swipeLayout.restoreBackground();
      }

      final SwipeLayout swipeLayout = SwipeDragCallback2.this.swipeLayout;
      int leftWidth = swipeLayout.getStartViewWidth();
      int rightWidth = swipeLayout.getEndViewWidth();
      int translation = 0;

      // Clamp the offset to the side view's width and add only a fraction of the overshoot.
      if (dragStartLeft > 0) {
        int maxScrollOffset = Math.min(leftWidth, dragStartLeft);
        // Beyond the side view's width, only swipeFraction of the overshoot is added. For example,
        // width 100, drag 150 and fraction 0.5 give 100 + 25 = 125.
        translation = maxScrollOffset + (int) (Math.max(0, dragStartLeft - leftWidth) * swipeLayout.swipeFraction);
      } else {
        int maxScrollOffset = Math.max(-rightWidth, dragStartLeft);
        // This is the mirror of the case above. Width 100 and drag -150 give -100 + (int)(-50 ×
        // 0.5) = -125; the cast truncates towards zero.
        translation = maxScrollOffset + (int) (Math.min(0, dragStartLeft + rightWidth) * swipeLayout.swipeFraction);
      }

      // Perform the translation
      swipeLayout.setOffset(swipeLayout.isLayoutRtl() ? -translation : translation);

      // The ripple is cleared on every dragged step, so no press highlight shows during a swipe.
      swipeLayout.clearRippleState();
    }
  }
}
