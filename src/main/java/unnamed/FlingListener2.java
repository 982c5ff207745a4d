/*
 * Classifies a fling as a left, right, up or down swipe and reports it to a ShortsEditorController
 * as a direction code.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingListener2 extends GestureDetector.SimpleOnGestureListener {
    private final ShortsEditorController listener;

    public FlingListener2(ShortsEditorController shortsEditorController) {
        this.listener = shortsEditorController;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // GestureDetector can pass a null start event; in that case the fling is not consumed.
        if (motionEvent != null && motionEvent2 != null) {
            float y = motionEvent2.getY() - motionEvent.getY();
            float x = motionEvent2.getX() - motionEvent.getX();
            // The larger displacement picks the axis, and equal displacements fall to the vertical
            // branch.
            if (Math.abs(x) > Math.abs(y)) {
                // Both the distance and the velocity along the chosen axis must exceed 100.
                // Example: a move from (10,10) to (210,50) at 500 px/s horizontally gives dx 200
                // and dy 40, so the code calls handleSwipe(3).
                if (Math.abs(x) > 100.0f && Math.abs(f) > 100.0f) {
                    ShortsEditorController shortsEditorController = this.listener;
                    if (x > 0.0f) {
                        shortsEditorController.handleSwipe(3);
                    } else {
                        shortsEditorController.handleSwipe(1);
                    }
                    return true;
                }
            } else if (Math.abs(y) > 100.0f && Math.abs(f2) > 100.0f) {
                ShortsEditorController shortsEditorController2 = this.listener;
                // Screen y grows downward, so a positive y is a downward swipe with code 4, and an
                // upward swipe uses code 2.
                if (y > 0.0f) {
                    shortsEditorController2.handleSwipe(4);
                } else {
                    shortsEditorController2.handleSwipe(2);
                }
                return true;
            }
        }
        // Returning false leaves the fling unconsumed, including short or slow ones.
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        motionEvent.getX();
        motionEvent.getY();
        return super.onSingleTapConfirmed(motionEvent);
    }
}
