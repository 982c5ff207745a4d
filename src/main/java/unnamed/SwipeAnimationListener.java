/*
 * Runs a fake drag of the mini-player pager from animator callbacks, working directly on the
 * pager's DragController and its PagerScroller. Start resets swipeDirection to 1 and, unless the
 * scroller is settling, resets drag bookkeeping and velocity tracking. Each repeat flips
 * swipeDirection. The end closes the drag and, when the measured velocity cannot fling, scrolls by
 * the snap offsets of the view that was found. The animator's own progress is never read here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

// Starts a drag of the mini player pager when the animation starts and ends it when the animation ends.
public final class SwipeAnimationListener extends AnimatorListenerAdapter {
    final MiniPlayerController controller;

    public SwipeAnimationListener(MiniPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DragController dragController = controller.miniPlayerPager.g;
        PagerScroller scroller = dragController.scroller;
        // Nothing is done unless a drag is active, so an end without a matching start is ignored.
        if (scroller.dragging) {
            if (!scroller.isSettling() || scroller.dragging) {
                scroller.dragging = false;
                scroller.endDrag();
                ScrollTarget2 target = scroller.target;
                // In target mode 0, the scroller jumps to the target position if it is not already
                // there, then goes to state 0 and finishes. Any other mode moves to state 2
                // instead.
                if (target.mode == 0) {
                    int position = target.position;
                    if (position != scroller.currentPosition) {
                        scroller.scrollTo(position);
                    }
                    scroller.setScrollState(0);
                    scroller.onScrollFinished();
                } else {
                    scroller.setScrollState(2);
                }
            }
            // Drag has ended; calculate and check velocity.
            VelocityTracker velocityTracker = dragController.velocityTracker;
            // Velocity is computed in pixels per second, capped at the maximum fling velocity
            // stored when the tracker was created.
            velocityTracker.computeCurrentVelocity(1000, dragController.maxFlingVelocity);
            int velocityX = (int) velocityTracker.getXVelocity();
            int velocityY = (int) velocityTracker.getYVelocity();
            if (!dragController.flingHelper.canFling(velocityX, velocityY)) {
                // No fling; settle to final position
                ViewPager2 viewPager = dragController.viewPager;
                View nearestView = viewPager.e.b(viewPager.c);
                if (nearestView != null) {
                    int[] offsets = viewPager.e.c(viewPager.c, nearestView);
                    int xOffset = offsets[0];
                    // When both offsets are zero, the page is already aligned and the method
                    // returns without scrolling.
                    if (xOffset == 0) {
                        if (offsets[1] == 0) {
                            return;
                        }
                        xOffset = 0;
                    }
                    viewPager.d.aA(xOffset, offsets[1], false);
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        controller.swipeDirection = -controller.swipeDirection;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        controller.swipeDirection = 1;
        DragController dragController = controller.miniPlayerPager.g;
        PagerScroller scroller = dragController.scroller;
        if (!scroller.isSettling()) {
            // Position, offset and start time are reset so the first scrollUpdate below reports
            // from a zero baseline at startTime.
            dragController.lastPosition = 0;
            dragController.lastOffset = 0.0f;
            dragController.startTime = SystemClock.uptimeMillis();
            VelocityTracker velocityTracker = dragController.velocityTracker;
            // The tracker is obtained once and then reused; the device-scaled maximum fling
            // velocity is read along with it for the velocity cap at the end.
            if (velocityTracker == null) {
                // Initialize the velocity tracker and max fling velocity.
                dragController.velocityTracker = VelocityTracker.obtain();
                ViewConfiguration configuration =
                        ViewConfiguration.get(dragController.viewPager.getContext());
                dragController.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
            } else {
                // Reset the existing velocity tracker.
                velocityTracker.clear();
            }
            // State 4 is set before beginSettle, and the fling helper is reset only when no scroll
            // is pending.
            scroller.state = 4;
            scroller.beginSettle(true);
            // Reset the fling helper if it doesn't have a scroll pending.
            if (!scroller.hasPendingScroll()) {
                dragController.flingHelper.resetFling();
            }
            dragController.scrollUpdate(dragController.startTime, 0, 0.0f, 0.0f);
        }
    }
}
