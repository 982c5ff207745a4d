package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Supports horizontal and vertical drag operations on a panel. It supplies streams of the
 * horizontal and vertical drag offsets, of the dragging state and of the fling type of each
 * touch release.
 *
 * The orientation is set from the outside by the container.
 */
public final class PanelTouchHandler implements TouchInterceptListener, PanelStateProvider {

    public final ValueHolder7 lifecycle;

    /** 1 for vertical drags; any other value for horizontal drags. */
    public int orientation;

    /** Current vertical panel offset. Only used in the vertical orientation. */
    public int verticalOffset;
    /** Current horizontal panel offset. Only used in the horizontal orientation. */
    public int horizontalOffset;

    private final SwipeTracker flingTracker;

    /** Keeps track of the current dragging status. */
    private final BehaviorProcessor draggingSubject;
    private final Flowable draggingStream;

    private final FlowableProcessor horizontalOffsetSubject;
    private final Flowable horizontalOffsetStream;

    private final FlowableProcessor verticalOffsetSubject;
    private final Flowable verticalOffsetStream;

    private final FlowableProcessor touchReleaseSubject;
    private final Flowable touchReleaseStream;

    public PanelTouchHandler(Context context, ValueHolder7 lifecycle) {
        this.lifecycle = lifecycle;

        // Minimum fling velocity passed to the fling tracker.
        final int baseVelocity = Math.max(
                ViewConfiguration.get(context).getScaledMinimumFlingVelocity() << 5, 200);
        flingTracker = new SwipeTracker(context, baseVelocity, 2, 0);

        // Seeded with FALSE, so isDragging reads false before any touch.
        draggingSubject = BehaviorProcessor.createDefault(Boolean.FALSE);
        final Flowable isDragging = draggingSubject.hide();
        draggingStream = isDragging.j(new StreamPredicate(6));

        this.horizontalOffsetSubject = PublishProcessor.create().toSerialized();
        this.horizontalOffsetStream = horizontalOffsetSubject
                .compose(new DraggingPredicate(this.draggingSubject, 0))
                .F();

        this.verticalOffsetSubject = PublishProcessor.create().toSerialized();
        this.verticalOffsetStream = verticalOffsetSubject
                 .compose(new DraggingPredicate(this.draggingSubject, 0))
                 .F();

        this.touchReleaseSubject = PublishProcessor.create().toSerialized();
        this.touchReleaseStream = touchReleaseSubject.hide().U();

        // Vertical by default until the container sets otherwise.
        orientation = 1;
    }

    /**
     * Starts a drag, or publishes the drag offset of the tracked pointer in the current orientation.
     */
    private void updateOffset(SwipeTracker flingTracker, MotionEvent event) {
        // The event that first classifies as a drag restarts tracking from itself and publishes no
        // offset, so later offsets measure from where the drag was recognized.
        if (isDragEvent(flingTracker, event) && !isDragging()) {
            flingTracker.start(event);
            draggingSubject.onNext(Boolean.TRUE);
        } else {
            int offset = 0;
            if (orientation == 1) {
                int pointerIndex = event.findPointerIndex(flingTracker.pointerId);
                if (pointerIndex >= 0) {
                    // downY minus y, negated below, so moving down is positive: downY 500 and y
                    // 620 publish 120. A missing pointer publishes 0. The cast truncates toward
                    // zero.
                    offset = (int) (flingTracker.downY - event.getY(pointerIndex));
                }
                verticalOffsetSubject.onNext(-offset);
            } else {
                int pointerIndex = event.findPointerIndex(flingTracker.pointerId);
                if (pointerIndex >= 0) {
                    offset = (int) (flingTracker.downX - event.getX(pointerIndex));
                }
                horizontalOffsetSubject.onNext(-offset);
            }
        }
    }

    /** Returns whether the user is currently dragging the panel. */
    private boolean isDragging() {
        // The null check guards the case where the subject holds no value.
        final Boolean isDragging = (Boolean) draggingSubject.getValue();
        return isDragging != null && isDragging;
    }

    /**
     * Returns whether the event would be classified as a drag event in the current orientation.
     */
    private boolean isDragEvent(SwipeTracker flingTracker, MotionEvent event) {
        final int gesture = flingTracker.classify(event, orientation);
        // Vertical accepts classify codes 2 and 4, horizontal accepts 1 and 3.
        return (orientation == 1)
                ?
                    gesture == 2
                            || gesture == 4
                :
                    gesture == 1
                            || gesture == 3;
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // fall-through on ACTION_CANCEL to handle both cases the same way
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Returning true once the gesture classifies as a drag lets the container take
                // over the rest of the stream.
                if (isDragEvent(flingTracker, event)) {
                    // Use an active drag to intercept the touch event.
                    return true;
                }

                // A non-drag release drops tracking state so the next gesture starts fresh.
                flingTracker.clear();
                break;

            case MotionEvent.ACTION_MOVE:
                if (isDragEvent(flingTracker, event)) {
                    // Use an active drag to intercept the touch event.
                    return true;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // Every gesture starts tracking at the down event.
                flingTracker.start(event);
                break;
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Modify the location of the event to take the offset of the panel into account.
        MotionEvent modifiedEvent = MotionEvent.obtain(event);
        if (orientation == 1) {
            // Adds the panel offset so positions stay stable while the panel moves: verticalOffset
            // 300 and y 50 become 350.
            modifiedEvent.offsetLocation(0.0F, verticalOffset);
        } else {
            modifiedEvent.offsetLocation(horizontalOffset, 0.0F);
        }

        // Update the fling tracker with the event.
        flingTracker.addMovement(modifiedEvent);

        // Keeps track of whether the implementation has consumed this touch event.
        boolean consumed = false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event makes the following moves and the release arrive here.
                consumed = true;
                break;

            // fall-through on ACTION_CANCEL to handle both cases the same way
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Update the drag offset.
                updateOffset(flingTracker, event);
                // Determine which fling occurred (if any).
                int fling = flingTracker.computeFling(modifiedEvent, orientation);
                // Convert the result to the FlingState enum.
                FlingState flingState;
                if (fling == 2) {
                    flingState = FlingState.FLING_UP;
                } else if (fling == 1) {
                    flingState = FlingState.FLING_DOWN;
                } else {
                    flingState = FlingState.NO_FLING;
                }
                // Emit the touch released event with the fling state.
                touchReleaseSubject.onNext(flingState);

                flingTracker.clear();

                // A click fires only when no drag was active, and dragging is reset only after
                // this check.
                if (!isDragging()) {
                    view.performClick();
                }
                draggingSubject.onNext(Boolean.FALSE);
                // The release counts as consumed only when a fling was detected.
                consumed = fling != 0;
                break;

            case MotionEvent.ACTION_MOVE:
                updateOffset(flingTracker, event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // If the pointer up was for our pointer then we must recover the remaining
                // pointer as the base for tracking movements.
                final int pointerIndex = event.getAction() >> 8 & 0xff;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == flingTracker.pointerId) {
                    // Fall back on an alternate pointer.
                    final int newPointer = pointerIndex == 0 ? 1 : 0;
                    flingTracker.lastX = event.getX(newPointer);
                    flingTracker.lastY = event.getY(newPointer);
                    flingTracker.downX = flingTracker.lastX;
                    flingTracker.downY = flingTracker.lastY;
                    flingTracker.pointerId = event.getPointerId(newPointer);
                    if (flingTracker.velocityTracker != null) {
                        flingTracker.velocityTracker.clear();
                    }
                }
                break;
        }
        modifiedEvent.recycle();
        return consumed;
    }

    @Override
    public final PanelSnapMode getMode() {
        // Always NONE; this handler reports no snap mode.
        return PanelSnapMode.NONE;
    }

    /**
     * Returns the stream of the dragging state; values are pushed as a drag begins and ends.
     */
    @Override
    public final Flowable observeFullState() {
        return draggingStream;
    }

    /**
     * Returns the stream of the {@link FlingState} of each touch release.
     */
    @Override
    public final Flowable observeHalfState() {
        return touchReleaseStream;
    }

    /** Returns the stream of horizontal drag offsets. */
    @Override
    public final Flowable observeSnapState() {
        return horizontalOffsetStream;
    }

    /** Returns the stream of vertical drag offsets. */
    @Override
    public final Flowable observeDismiss() {
        return verticalOffsetStream;
    }

}
