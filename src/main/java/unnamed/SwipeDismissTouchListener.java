/*
 * Makes a view swipe-to-dismiss by watching its touch events. A down records the start point and
 * begins velocity tracking; a mostly horizontal move past the touch slop starts a swipe, and the
 * view then follows the finger and fades; the up either dismisses or springs the view back. A
 * dismissal, triggered by dragging past half the width or by a fast fling in the drag's direction,
 * hides the InvideoProgrammingOverlayPresenter reached through the callbacks and slides the view
 * off. DismissAnimationListener and DismissRestoreListener then collapse and restore it. The
 * tracker, down point, drag offset and swiping flag are shared across events and cleared on up and
 * cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

public final class SwipeDismissTouchListener implements View.OnTouchListener
{
    public final long animationDuration;
    private final DismissCallback callbacks;
    private final int maxFlingVelocity;
    private final int minFlingVelocity;
    private final int touchSlop;
    public final View view;
    private boolean swiping;
    private float downRawY;
    private VelocityTracker velocityTracker;
    private float translationX;
    private int viewWidth;
    private int swipeDirection;
    private float downRawX;
    
    public SwipeDismissTouchListener(final View view, final DismissCallback callbacks) {
        // Width starts at 1 as a placeholder. onTouch re-reads the real width until it is at least
        // 2, which covers a view that has not been laid out yet.
        this.viewWidth = 1;
        final ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        // The fling floor is 16 times the system minimum (a shift by 4): a system value of 50 px/s
        // becomes 800 px/s, so only fast flicks dismiss by velocity.
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() << 4;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.callbacks = callbacks;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Moves the event's local x by the current drag distance, which compensates for the view
        // having been translated by that amount.
        motionEvent.offsetLocation(this.translationX, 0.0f);
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        // Cases follow the MotionEvent action constants: 0 is down, 1 up, 2 move and 3 cancel.
        // Other actions, such as extra pointers, are ignored.
        switch (motionEvent.getActionMasked()) {
            default: {
                return false;
            }
            case 3: {
                // A null tracker means no down was seen, so the event is ignored.
                if (this.velocityTracker == null) {
                    return false;
                }
                // Cancel springs the view back to rest even if no swipe began, then clears all
                // gesture state.
                this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationX = 0.0f;
                this.downRawX = 0.0f;
                this.downRawY = 0.0f;
                this.swiping = false;
                return false;
            }
            case 2: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(motionEvent);
                final float deltaX = motionEvent.getRawX() - this.downRawX;
                final float deltaY = motionEvent.getRawY() - this.downRawY;
                int swipeDirection;
                // A swipe starts once the horizontal travel passes the slop and the vertical
                // travel is under half of it. With slop 8 and dx 20, dy 9 starts a swipe but dy 10
                // does not. The test runs on every move, so the direction can be chosen again.
                if (Math.abs(deltaX) > this.touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2.0f) {
                    this.swiping = true;
                    if (deltaX > 0.0f) {
                        // swipeDirection is ±slop in the finger's direction. Subtracting it below
                        // makes the view start moving from zero rather than jumping by the slop.
                        swipeDirection = this.touchSlop;
                    }
                    else {
                        swipeDirection = -this.touchSlop;
                    }
                    this.swipeDirection = swipeDirection;
                    final View swipedView = this.view;
                    // Stops ancestors from intercepting the rest of the gesture.
                    swipedView.getParent().requestDisallowInterceptTouchEvent(true);
                    // cancel the view's own touch handling once a swipe starts
                    final MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    // Builds ACTION_CANCEL (3) and keeps the pointer index in the bits from 8 up,
                    // the same layout getAction uses.
                    cancelEvent.setAction(motionEvent.getActionIndex() << 8 | 0x3);
                    swipedView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (this.swiping) {
                    this.translationX = deltaX;
                    final View swipedView = this.view;
                    // With slop 8, dx 20 puts the view at 12, and a leftward dx of -20 gives -12.
                    swipedView.setTranslationX(deltaX - this.swipeDirection);
                    // Alpha falls twice as fast as the drag: on a 400 px view, dx 100 gives 0.5,
                    // and anything past 200 is clamped to 0.
                    swipedView.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - (Math.abs(deltaX) + Math.abs(deltaX)) / this.viewWidth)));
                    // Moves are consumed only while swiping; before that they reach the view
                    // normally.
                    return true;
                }
                return false;
            }
            case 1: {
                if (this.velocityTracker == null) {
                    return false;
                }
                final float deltaX = motionEvent.getRawX() - this.downRawX;
                this.velocityTracker.addMovement(motionEvent);
                // Velocities are in pixels per second because of the 1000 ms unit.
                this.velocityTracker.computeCurrentVelocity(1000);
                final float xVelocity = this.velocityTracker.getXVelocity();
                final float absXVelocity = Math.abs(xVelocity);
                final float absYVelocity = Math.abs(this.velocityTracker.getYVelocity());
                int dismiss;
                int dismissRight;
                // Dragging past half the width dismisses regardless of speed. The half uses
                // integer division, so a 401 px view needs more than 200 px of drag.
                if (Math.abs(deltaX) > this.viewWidth / 2 && this.swiping) {
                    dismissRight = (deltaX > 0.0f) ? 1 : 0;
                    dismiss = 1;
                }
                else if (this.minFlingVelocity <= absXVelocity && absXVelocity <= this.maxFlingVelocity && absYVelocity < absXVelocity && absYVelocity < absXVelocity && this.swiping) {
                    // a fling dismisses only when it goes the same way as the drag
                    dismiss = (((xVelocity < 0.0f) ? -1 : ((xVelocity == 0.0f) ? 0 : 1)) >>> 31 == ((deltaX < 0.0f) ? -1 : ((deltaX == 0.0f) ? 0 : 1)) >>> 31) ? 1 : 0;
                    // Direction follows the velocity sign. The sign test above takes the top bit
                    // of each signum, so a zero counts as non-negative and matches a rightward
                    // drag.
                    dismissRight = (this.velocityTracker.getXVelocity() > 0.0f) ? 1 : 0;
                }
                else {
                    dismissRight = 0;
                    dismiss = 0;
                }
                if (dismiss != 0) {
                    // Before the view animates away, the presenter reached through the callback
                    // target is updated. If it is showing, the current marker's flag is set (when
                    // the index is valid and the flags exist), and the presenter hides.
                    final OverlayListener listener = ((OverlayController) this.callbacks.target).listener;
                    if (listener != null) {
                        final InvideoProgrammingOverlayPresenter presenter = (InvideoProgrammingOverlayPresenter) listener.presenter;
                        if (presenter.isShowing) {
                            final boolean[] markerShownFlags = presenter.markerShownFlags;
                            final int currentIndex = presenter.currentIndex;
                            if (currentIndex >= 0 && markerShownFlags != null) {
                                markerShownFlags[currentIndex] = true;
                            }
                            presenter.hide(false);
                        }
                    }
                    final ViewPropertyAnimator animator = this.view.animate();
                    final int viewWidth = this.viewWidth;
                    float targetX;
                    if (dismissRight != 0) {
                        // The view slides a full width off the side the swipe went toward while
                        // fading out. DismissAnimationListener then collapses its height.
                        targetX = viewWidth;
                    }
                    else {
                        targetX = -viewWidth;
                    }
                    animator.translationX(targetX).alpha(0.0f).setDuration(this.animationDuration).setListener(new DismissAnimationListener(this));
                }
                else if (this.swiping) {
                    // A swipe that does not qualify springs back; a plain tap is left alone.
                    this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                }
                // State is cleared on every up, so the next gesture needs a fresh down.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationX = 0.0f;
                this.downRawX = 0.0f;
                this.downRawY = 0.0f;
                this.swiping = false;
                return false;
            }
            case 0: {
                // Down only records the start point and starts tracking. Returning false passes
                // the press on to the view's own handling.
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                (this.velocityTracker = VelocityTracker.obtain()).addMovement(motionEvent);
                return false;
            }
        }
    }
}
