/*
 * A FrameLayout that slides its last child, the content view, sideways to reveal optional left and
 * right views behind it, each with its own background. The signed offset field is the shared
 * state. setOffset checks it against the enabled sides and tells that side's callback when the
 * content leaves zero. applyOffset then moves the content and refreshes the backgrounds and
 * side-view visibility. Right-to-left layouts flip the applied sign and swap the start/end views
 * and callbacks. Touches go to a GestureDetector and, when a side is enabled, to a ViewDragHelper
 * that is only created in onAttachedToWindow. flingTo and scrollToWhenLaidOut run a lazily built
 * spring animation.
 */
package com.google.android.libraries.youtube.common.ui.swipelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.Optional;

import unnamed.AnimationUpdateListener;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import unnamed.SwipeDragCallback;
import unnamed.SwipeDragCallback2;
import unnamed.ThemeAttributes2;
import unnamed.DispatchConsumer5;
import unnamed.SwipePositionTask;
import unnamed.SwipeGestureListener;
import unnamed.ValueProvider6;
import unnamed.DisplayUtils;

import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout
{
    /**
     * State set given to a ripple background by setRippleHotspot; filled in the static block.
     */
    private static final int[] pressedStates;
    /**
     * Empty state set that clearRippleState applies to drop the ripple's pressed look.
     */
    private static final int[] noStates;
    /**
     * When true, setOffset lets a swipe toward a disabled side move the content by 30% of the
     * requested distance instead of pinning it at zero.
     */
    public boolean autoScroll = false;
    public SwipeDragCallback leftCallback;
    public Drawable leftBackground;
    public View leftView;
    public boolean leftEnabled = true;
    public SwipeDragCallback rightCallback;
    public Drawable rightBackground;
    public View rightView;
    public boolean rightEnabled = true;
    /**
     * Logical offset: a positive value reveals the left view and a negative one the right view.
     * The applied pixel offset is negated in right-to-left layouts.
     */
    public int offset;
    /**
     * Set to 40dp in init.
     */
    public int edgeWidth;
    /**
     * Initialised to 0.3 in init.
     */
    public float swipeFraction;
    public boolean leftLatched;
    public boolean rightLatched;
    /**
     * Both stops start at Float.MAX_VALUE in init.
     */
    public float leftStop;
    public float rightStop;
    public View contentView;
    /**
     * Background the content view had when attached, put back by restoreBackground.
     */
    public Drawable originalBackground;
    public Drawable overlayDrawable;
    public boolean wasAtEdge;
    /**
     * Created on the first handled touch and recycled when action 1 or 3 arrives in onTouchEvent.
     */
    public VelocityTracker velocityTracker;
    public int minFlingVelocity;
    /**
     * Shared by every instance; its stiffness and damping are copied into each instance's own
     * spring force in getSpringAnimator.
     */
    private static final SpringForce defaultSpring = new SpringForce(0.0f);
    private ViewDragHelper dragHelper;
    private SpringAnimation springAnimator;
    private GestureDetector gestureDetector;
    private int touchSlop;
    /**
     * Position of the last action-0 event, used to measure how far and in which direction a move
     * has travelled.
     */
    private final PointF downPoint = new PointF();
    
    private final SpringForce springConfig;
    
    final ViewDragHelper.Callback dragCallback = new SwipeDragCallback2(this);
    private final GestureDetector.SimpleOnGestureListener gestureListener = new SwipeGestureListener(this);
    
    public SwipeLayout(final Context context) {
        super(context);
        springConfig = SwipeLayout.defaultSpring;
        this.init(context, null, 0, 0);
    }
    
    /**
     * Shared by all constructors. It measures pixel thresholds from dp: the edge width is 40dp and
     * the touch slop is 5dp, not the system slop. It then reads the optional view layouts from
     * attribute indices 3 and 1 and the drawables from indices 2 and 0. A layout attribute of 0
     * means no view is inflated for that side. The styled attributes are recycled at the end, so
     * no attribute reads may follow.
     */
    private final void init(final Context context, final AttributeSet set, final int n, final int n2) {
        this.gestureDetector = new GestureDetector(this.getContext(), gestureListener);
        final ViewConfiguration value = ViewConfiguration.get(this.getContext());
        this.edgeWidth = DisplayUtils.dpToPx(this.getResources().getDisplayMetrics(), 40);
        this.minFlingVelocity = value.getScaledMinimumFlingVelocity();
        this.touchSlop = DisplayUtils.dpToPx(this.getResources().getDisplayMetrics(), 5);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeAttributes2.SWIPE_LAYOUT, n, n2);
        final int resourceId = obtainStyledAttributes.getResourceId(3, 0);
        if (resourceId != 0) {
            this.leftView = LayoutInflater.from(this.getContext()).inflate(resourceId, this, false);
            this.setLeftView(this.leftView);
        }
        this.leftBackground = obtainStyledAttributes.getDrawable(2);
        final int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        if (resourceId2 != 0) {
            this.rightView = LayoutInflater.from(this.getContext()).inflate(resourceId2, this, false);
            this.setRightView(this.rightView);
        }
        this.rightBackground = obtainStyledAttributes.getDrawable(0);
        this.swipeFraction = 0.3f;
        this.leftLatched = false;
        this.rightLatched = false;
        this.leftStop = Float.MAX_VALUE;
        this.wasAtEdge = false;
        this.rightStop = Float.MAX_VALUE;
        obtainStyledAttributes.recycle();
    }
    
    /**
     * n is a pixel position for the content's left edge. It is turned into a delta from the
     * current left, because offsetLeftAndRight is relative. For example, with left at 20 and n at
     * -50, the content moves by -70. While no spring is running, n becomes the spring's start
     * value so a later fling starts from where the content is. Without a content view, that is
     * before attach, nothing happens.
     */
    private final void applyOffset(final int n) {
        final View contentView = this.contentView;
        if (contentView != null) {
            final int left = contentView.getLeft();
            final int n2 = n - left;
            contentView.offsetLeftAndRight(n2);
            if (!this.getSpringAnimator().isRunning()) {
                this.getSpringAnimator().setStartValue(n);
            }
            this.updateBackgrounds();
        }
    }
    
    /**
     * Picks the left background for a positive offset, the right one for a negative offset and
     * none at zero. It shows only the side view matching the offset's sign and hides the other.
     * The unsigned shift by 31 yields 1 only when offset is negative.
     */
    private final void updateBackgrounds() {
        final int offset = this.offset;
        int visibility;
        final boolean b = offset > 0;
        Drawable backgroundDrawable;
        if (b) {
            backgroundDrawable = this.leftBackground;
        }
        else {
            backgroundDrawable = null;
        }
        Drawable backgroundDrawable2;
        if (offset < 0) {
            backgroundDrawable2 = this.rightBackground;
        }
        else {
            backgroundDrawable2 = backgroundDrawable;
        }
        this.setBackground(backgroundDrawable2);
        final View leftView = this.leftView;
        if (leftView != null) {
            visibility = 8;
            if (b) {
                visibility = 0;
            }
            leftView.setVisibility(visibility);
        }
        final View rightView = this.rightView;
        if (rightView != null) {
            final boolean b3 = 1 == offset >>> 31;
            visibility = 8;
            if (b3) {
                visibility = 0;
            }
            rightView.setVisibility(visibility);
        }
    }
    
    /**
     * Start and end follow layout direction, so these return the width of whichever side view
     * leads or trails, or 0 when it is absent.
     */
    public final int getStartViewWidth() {
        final View startView = this.getStartView();
        int width;
        if (startView != null) {
            width = startView.getWidth();
        }
        else {
            width = 0;
        }
        return width;
    }
    
    public final int getEndViewWidth() {
        final View endView = this.getEndView();
        int width;
        if (endView != null) {
            width = endView.getWidth();
        }
        else {
            width = 0;
        }
        return width;
    }
    
    public final View getStartView() {
        return this.isLayoutRtl() ? this.rightView : this.leftView;
    }
    
    public final View getEndView() {
        return this.isLayoutRtl() ? this.leftView : this.rightView;
    }
    
    /**
     * Built on first use so that the instance's spring force is configured before any animation
     * starts. Later calls return the same animator.
     */
    public final SpringAnimation getSpringAnimator() {
        final SpringAnimation springAnimator = this.springAnimator;
        if (springAnimator == null) {
            // The spring is created lazily, starts at 0 and uses its own force with the shared
            // class-wide stiffness and damping.
            final SpringAnimation springAnimation = new SpringAnimation(new FloatValueHolder());
            final SpringForce force = new SpringForce(0.0f);
            force.setStiffness(this.springConfig.getStiffness());
            force.setDampingRatio(this.springConfig.getDampingRatio());
            springAnimation.setSpring(force);
            springAnimation.addUpdateListener(new AnimationUpdateListener(this, 1));
            springAnimation.setStartValue(0.0f);
            this.springAnimator = springAnimation;
            return springAnimation;
        }
        return springAnimator;
    }
    
    /**
     * Maps the visual left side to a callback: in right-to-left layouts the right-side callback is
     * returned. The Optional is empty when no callback is set.
     */
    public final Optional getLeftCallback() {
        SwipeDragCallback swipeDragCallback;
        if (this.isLayoutRtl()) {
            swipeDragCallback = this.rightCallback;
        }
        else {
            swipeDragCallback = this.leftCallback;
        }
        return Optional.ofNullable(swipeDragCallback);
    }
    
    public final Optional getRightCallback() {
        SwipeDragCallback swipeDragCallback;
        if (this.isLayoutRtl()) {
            swipeDragCallback = this.leftCallback;
        }
        else {
            swipeDragCallback = this.rightCallback;
        }
        return Optional.ofNullable(swipeDragCallback);
    }
    
    /**
     * The spring is cancelled first so a running animation cannot move the content again after the
     * offset is reset to zero.
     */
    public final void close() {
        this.getSpringAnimator().cancel();
        this.setOffset(0);
    }
    
    /**
     * A width of 0 is taken to mean the view has not been laid out yet. The work is then handed to
     * a SwipePositionTask on the next global layout. Otherwise the provider's value is used at
     * once as the fling target. A null view does nothing.
     */
    public final void scrollToWhenLaidOut(final View view, final ValueProvider6 valueProvider6, final float n) {
        if (view != null) {
            if (view.getWidth() == 0) {
                // Wait until the view has been measured before animating to its position.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new SwipePositionTask(this, this.getClass().getSimpleName(), view, valueProvider6, n));
            }
            else {
                this.flingTo((Integer) valueProvider6.getValue(), n);
            }
        }
    }
    
    /**
     * Only writes the background when it differs from the one captured at attach. Needs
     * contentView, so it must not run before onAttachedToWindow.
     */
    public final void restoreBackground() {
        final Drawable background = this.contentView.getBackground();
        final Drawable originalBackground = this.originalBackground;
        if (background != originalBackground) {
            this.contentView.setBackground(originalBackground);
        }
    }
    
    /**
     * Redraws right away, so the change shows if the content is currently swiped right of zero.
     */
    public final void setRightBackground(final Drawable rightBackground) {
        this.rightBackground = rightBackground;
        this.updateBackgrounds();
    }
    
    /**
     * The new view is inserted at index 0, behind the content that onAttachedToWindow takes from
     * the last child. Removing the view while the offset is negative closes the layout so the
     * content is not left open over an empty side. Passing the current view again does nothing.
     */
    public final void setRightView(final View rightView) {
        if (rightView != this.rightView) {
            final View rightView2 = this.rightView;
            if (rightView2 != null) {
                this.removeView(rightView2);
            }
            this.rightView = rightView;
            if (rightView == null) {
                if (this.offset < 0) {
                    this.setOffset(0);
                }
            }
            else {
                this.addView(rightView, 0);
            }
        }
    }
    
    public final void setLeftBackground(final Drawable leftBackground) {
        this.leftBackground = leftBackground;
        this.updateBackgrounds();
    }
    
    /**
     * Mirrors setRightView: index 0 keeps the view behind the content, and clearing it while the
     * offset is positive resets the offset to zero.
     */
    public final void setLeftView(final View leftView) {
        if (leftView != this.leftView) {
            final View leftView2 = this.leftView;
            if (leftView2 != null) {
                this.removeView(leftView2);
            }
            this.leftView = leftView;
            if (leftView == null) {
                if (this.offset > 0) {
                    this.setOffset(0);
                }
            }
            else {
                this.addView(leftView, 0);
            }
        }
    }
    
    /**
     * n2 is 1 when n points toward a disabled side: positive with left disabled, or negative with
     * right disabled. For example, n=100 with the left side disabled and autoScroll on gives
     * offset 30. With autoScroll off, the offset is forced to 0.
     */
    public final void setOffset(int n) {
        final int n2 = (n <= 0 || this.isLeftSwipeEnabled()) ? ((n >= 0 || this.isRightSwipeEnabled()) ? 0 : 1) : 1;
        if (n2 != 0 && this.autoScroll) {
            // Swiping toward a disabled side only moves the content by a fraction of the distance.
            this.offset = (int)(n * 0.3f);
            // This path skips the callbacks and only moves the content.
            int n3;
            if (this.isLayoutRtl()) {
                n3 = -this.offset;
            }
            else {
                n3 = this.offset;
            }
            this.applyOffset(n3);
        }
        else {
            final int offset = this.offset;
            // A blocked direction collapses to zero, so the layout cannot open toward a side
            // without an enabled view.
            if (1 == n2) {
                n = 0;
            }
            this.offset = n;
            // Callbacks are only notified when leaving the closed position.
            if (offset == 0) {
                // The callback chosen depends on layout direction through getRightCallback and
                // getLeftCallback. It receives the newly stored offset.
                if (n < 0) {
                    final Optional rightCallback = this.getRightCallback();
                    final DispatchConsumer5 consumer5 = new DispatchConsumer5(this, 1);
                    if (true == rightCallback.isPresent()) {
                        ((SwipeDragCallback) rightCallback.get()).onSwiped(0, ((SwipeLayout)consumer5.target).offset);
                    }
                }
                else if (n > 0) {
                    final Optional leftCallback = this.getLeftCallback();
                    final DispatchConsumer5 consumer6 = new DispatchConsumer5(this, 0);
                    if (true == leftCallback.isPresent()) {
                        ((SwipeDragCallback) leftCallback.get()).onSwiped(0, ((SwipeLayout)consumer6.target).offset);
                    }
                }
            }
            // The stored offset keeps its logical sign; only the pixel position passed to
            // applyOffset is mirrored in right-to-left layouts.
            int n4;
            if (this.isLayoutRtl()) {
                n4 = -this.offset;
            }
            else {
                n4 = this.offset;
            }
            this.applyOffset(n4);
        }
    }
    
    /**
     * Expects at least one child, because the last child is taken as the content view. The drag
     * helper is created here, so touch events arriving before attach would find no dragHelper.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.contentView = this.getChildAt(-1 + this.getChildCount());
        this.originalBackground = this.contentView.getBackground();
        final ViewDragHelper dragHelper = ViewDragHelper.create(this, this.dragCallback);
        dragHelper.b = (int) (float) dragHelper.b;
        this.dragHelper = dragHelper;
    }
    
    /**
     * Puts back the background captured at attach, in case ripple or swipe handling changed it.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.restoreBackground();
    }
    
    /**
     * With neither side enabled, the drag helper is bypassed and normal FrameLayout interception
     * applies.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        return (this.isLeftSwipeEnabled() || this.isRightSwipeEnabled()) ? this.dragHelper.shouldInterceptTouchEvent(motionEvent) : super.onInterceptTouchEvent(motionEvent);
    }
    
    /**
     * Side views are pinned to opposite edges and hidden before the normal layout. The stored
     * offset is then applied again, because the layout pass puts the content back at its laid-out
     * position. applyOffset's updateBackgrounds then shows only the side matching the offset's
     * sign.
     */
    @Override
    protected final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        final View leftView = this.leftView;
        if (leftView != null) {
            ((FrameLayout.LayoutParams)leftView.getLayoutParams()).gravity = 8388611;
            this.leftView.setVisibility(4);
        }
        final View rightView = this.rightView;
        if (rightView != null) {
            ((FrameLayout.LayoutParams)rightView.getLayoutParams()).gravity = 8388613;
            this.rightView.setVisibility(4);
        }
        super.onLayout(b, n, n2, n3, n4);
        int n5;
        if (this.isLayoutRtl()) {
            n5 = -this.offset;
        }
        else {
            n5 = this.offset;
        }
        this.applyOffset(n5);
    }
    
    /**
     * The gesture detector sees every event. The drag helper and velocity tracker only get an
     * event when a side is enabled and the event has action 0 or 5, action 1, 6 or 3, or comes
     * from pointer 0 while the helper reports that pointer down. Velocity is computed per 1000 ms,
     * i.e. pixels per second.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        final int n = 0;
        final int actionMasked = motionEvent.getActionMasked();
        final int id = motionEvent.getPointerId(motionEvent.getActionIndex());
        boolean b = false;
        switch (actionMasked) {
            default: {
                break;
            }
            case 0:
            case 5: {
                b = true;
                break;
            }
        }
        final boolean b3 = true;
        // These actions also clear the ripple, even when the event is not passed to the drag
        // helper.
        final boolean b4 = actionMasked == 1 || actionMasked == 6 || actionMasked == 3;
        final int n2 = (id == 0 && this.dragHelper.isPointerDown(0)) ? 1 : 0;
        int n3 = n;
        if ((this.isLeftSwipeEnabled() || this.isRightSwipeEnabled()) && (b || b4 || n2 != 0)) {
            n3 = (b3 ? 1 : 0);
        }
        if (b4) {
            this.clearRippleState();
        }
        if (n3 != 0) {
            this.dragHelper.processTouchEvent(motionEvent);
            VelocityTracker value;
            if ((value = this.velocityTracker) == null) {
                value = VelocityTracker.obtain();
                this.velocityTracker = value;
            }
            value.addMovement(motionEvent);
            VelocityTracker value2 = this.velocityTracker;
            value2.computeCurrentVelocity(1000);
            switch (motionEvent.getAction()) {
                // The tracker is released here and the method returns false for these actions.
                case 3:
                case 1: {
                    if ((value2 = this.velocityTracker) != null) {
                        value2.recycle();
                        this.velocityTracker = null;
                    }
                    this.clearRippleState();
                    return false;
                }
                case 2: {
                    // A move counts as a horizontal swipe once it has travelled at least the touch
                    // slop and its angle from the x axis, converted from radians to degrees, is
                    // under 30. For example, dx=10 and dy=3 gives a distance of about 10.4 and an
                    // angle of about 16.7, so the parent is told not to intercept. Otherwise false
                    // is returned.
                    final float abs = Math.abs(motionEvent.getX() - this.downPoint.x);
                    final float abs2 = Math.abs(motionEvent.getY() - this.downPoint.y);
                    // Claim the gesture only once it has moved far enough and mostly horizontally.
                    if ((float)Math.sqrt(abs * abs + abs2 * abs2) >= this.touchSlop && (float)((float)Math.atan2(abs2, abs) * 57.29577951308232) < 30.0f) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    return false;
                }
                case 0: {
                    this.downPoint.set(motionEvent.getX(), motionEvent.getY());
                    break;
                }
            }
            b = true;
        }
        return b;
    }
    
    /**
     * n is a target left position for the content view. Nothing happens when the content is
     * already there and idle. If a spring is running, only its final position is changed, so the
     * current motion and speed carry over. An idle spring is first seeded with the current left
     * edge and the given velocity.
     */
    public final void flingTo(final int n, final float velocity) {
        final int left = this.contentView.getLeft();
        if (left != n || this.getSpringAnimator().isRunning()) {
            if (!this.getSpringAnimator().isRunning()) {
                final DynamicAnimation springAnimator = this.getSpringAnimator();
                springAnimator.setStartValue(left);
                springAnimator.setStartVelocity(velocity);
            }
            this.getSpringAnimator().animateToFinalPosition(n);
        }
    }
    
    /**
     * Only acts when the content's background is a RippleDrawable. It moves the hotspot to (n, n2)
     * and applies pressedStates so the ripple starts there.
     */
    public final void setRippleHotspot(final float n, final float n2) {
        final Drawable background = this.contentView.getBackground();
        if (background instanceof RippleDrawable) {
            final RippleDrawable rippleDrawable = (RippleDrawable)background;
            this.contentView.drawableHotspotChanged(n, n2);
            rippleDrawable.setState(SwipeLayout.pressedStates);
        }
    }
    
    public final void clearRippleState() {
        final Drawable background = this.contentView.getBackground();
        if (background instanceof RippleDrawable) {
            ((RippleDrawable)background).setState(SwipeLayout.noStates);
        }
    }
    
    /**
     * A side counts as enabled only when its flag is set and a view exists for it.
     */
    public final boolean isRightSwipeEnabled() {
        return this.rightEnabled && this.rightView != null;
    }
    
    public final boolean isLayoutRtl() {
        return this.getLayoutDirection() == 1;
    }
    
    /**
     * Any non-zero logical offset, from either side, counts as open.
     */
    public final boolean isOpen() {
        return this.offset != 0;
    }
    
    public final boolean isLeftSwipeEnabled() {
        return this.leftEnabled && this.leftView != null;
    }
    
    static {
        defaultSpring.setStiffness(1500.0f);
        defaultSpring.setDampingRatio(1.0f);
        pressedStates = new int[] { 16842910, 16842919 };
        noStates = new int[0];
    }
    
    /**
     * Every constructor uses the shared spring settings and runs init with whatever style
     * arguments it received; missing ones are passed as 0.
     */
    public SwipeLayout(final Context context, final AttributeSet set) {
        super(context, set);
        springConfig = SwipeLayout.defaultSpring;
        this.init(context, set, 0, 0);
    }
    
    public SwipeLayout(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        springConfig = SwipeLayout.defaultSpring;
        this.init(context, set, n, 0);
    }
    
    public SwipeLayout(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
        springConfig = SwipeLayout.defaultSpring;
        this.init(context, set, n, n2);
    }
}
