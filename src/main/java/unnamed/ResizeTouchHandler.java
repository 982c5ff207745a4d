/*
 * Routes touches to the panel's touch handler according to the latest DragState, and intercepts
 * nothing until dragState is set. In orientation 2 it delegates while the panel is draggable;
 * behind a flag, a horizontal move that a child can still scroll is left to that child. In
 * seamless mode only gestures that start within 60dp of the top are delegated. Both modes
 * intercept while a resize is in progress. onTouch reads startedNearTop, which handleTouchEvent
 * sets on ACTION_DOWN, so it relies on the intercept path having seen the down event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ResizeTouchHandler implements TouchInterceptListener {
    public final ValueHolder7 holder;
    private final Context context;
    private final PanelTouchHandler touchHandler;
    private final ExperimentFlags flags;
    /**
     * Assigned from outside; null disables both handlers.
     */
    public DragState dragState;
    /**
     * Computed only on seamless ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean startedNearTop = false;
    /**
     * When null, the horizontal-scroll check is skipped.
     */
    public ViewGroup scrollContainer;
    /**
     * X of the current gesture's down event; NaN between gestures.
     */
    private float lastTouchX = Float.NaN;

    public ResizeTouchHandler(Context context, PanelTouchHandler touchHandler, ValueHolder7 holder, ExperimentFlags flags) {
        this.context = context;
        this.touchHandler = touchHandler;
        this.holder = holder;
        this.flags = flags;
    }

    // Whether a visible child under (x, y) can scroll horizontally in the given direction.
    private static boolean canScrollChild(ViewGroup mScrollContainer, float x, float y, int direction) {
        boolean z = false;
        // Walks children from last to first, so the last-added child is tested first, and stops at
        // the first hit that can scroll.
        int i = mScrollContainer.getChildCount() - 1;
        while (i >= 0) {
            View child = mScrollContainer.getChildAt(i);
            // 0 is View.VISIBLE; hidden and gone children are skipped.
            if (child.getVisibility() == 0) {
                // Maps the point into the child's coordinates: add the parent's scroll, then
                // subtract the child's left and translation. Example: x 150, scrollX 0, left 100,
                // translationX 0 gives 50.
                float xf = (((float) mScrollContainer.getScrollX()) + x) - ((float) child.getLeft());
                float xf2 = (((float) mScrollContainer.getScrollY()) + y) - ((float) child.getTop());
                float translationX = xf - child.getTranslationX();
                float translationY = xf2 - child.getTranslationY();
                // Hit only when the point lies in [0, width) by [0, height) of the child.
                if (!(translationX < 0.0f) && !(translationY < 0.0f) && !(translationX >= ((float) child.getWidth())) && !(translationY >= ((float) child.getHeight()))) {
                    if (child.canScrollHorizontally(direction)) {
                        z = true;
                        break;
                    } else if ((child instanceof ViewGroup) && canScrollChild((ViewGroup) child, translationX, translationY, direction)) {
                        z = true;
                        break;
                    }
                }
            }
            i--;
        }
        return z;
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        if (this.dragState == null) {
            return false;
        }
        DragState mDragState = this.dragState;
        if (mDragState.slidingOrientation == 2) {
            if (!mDragState.canBeDraggedToResize) {
                return false;
            }
            if (this.flags.getBooleanFlag(45864168L, false)) {
                // Masked actions 0, 1, 2 and 3 are DOWN, UP, MOVE and CANCEL.
                switch (event.getActionMasked()) {
                    case 0:
                        this.lastTouchX = event.getX();
                        break;
                    case 1:
                    case 3:
                        this.lastTouchX = Float.NaN;
                        break;
                    case 2:
                        ViewGroup mScrollContainer = this.scrollContainer;
                        if (!(mScrollContainer == null || Float.isNaN(this.lastTouchX))) {
                            // Measured from the down position, not the previous move. Example:
                            // down at 200, move to 180 gives -20, so direction 1 is checked.
                            float offsetX = event.getX() - this.lastTouchX;
                            if (offsetX != 0.0f) {
                                // leave the gesture to a child that can still scroll horizontally
                                if (canScrollChild(mScrollContainer, event.getX(), event.getY(), offsetX < 0.0f ? 1 : -1)) {
                                    return false;
                                }
                            }
                        }
                        break;
                }
            }
            // Every other event, including down and up, reaches the panel's handler.
            return this.touchHandler.handleTouchEvent(event);
        } else if (mDragState.isSeamless) {
            if (!mDragState.isBeingResized) {
                if (mDragState.canBeDraggedToResize) {
                    if (event.getActionMasked() == 0) {
                        // only drags starting within 60dp of the top resize the panel
                        float topInsetThreshold = this.context.getResources().getDisplayMetrics().density * 60.0f;
                        // Example: density 2.625 gives 157.5, rounded to 158, so a down at y 158
                        // or less qualifies.
                        this.startedNearTop = event.getY() <= (int) (topInsetThreshold + 0.5f);
                    }
                    if (this.startedNearTop) {
                        return this.touchHandler.handleTouchEvent(event);
                    }
                }
                return false;
            }
            // During a seamless resize the event is intercepted without being passed on.
            return true;
        } else if (!mDragState.isBeingResized) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.dragState == null) {
            return false;
        }
        DragState mDragState = this.dragState;
        if (mDragState.slidingOrientation == 2) {
            if (!mDragState.canBeDraggedToResize) {
                return false;
            }
            // Consumes only what the panel's handler consumes.
            if (!this.touchHandler.onTouch(v, event)) {
                return false;
            }
            return true;
        } else if (mDragState.isSeamless && this.startedNearTop && mDragState.canBeDraggedToResize) {
            return this.touchHandler.onTouch(v, event);
        } else {
            // Otherwise consumes only while a resize is in progress.
            return mDragState.isBeingResized;
        }
    }
}
