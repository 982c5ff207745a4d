/*
 * Touch listener for an editor view. It feeds every event to a fling detector and, during a
 * multi-finger gesture, feeds move events to a pinch detector that it creates lazily.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class GestureTouchListener2 implements View.OnTouchListener {
    private final Context context;
    final GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private boolean scaling;

    public GestureTouchListener2(Context context, ShortsEditorController shortsEditorController) {
        this.context = context;
        this.gestureDetector = new GestureDetector(context, new FlingListener2(shortsEditorController));
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // This runs before the scaling logic, so flings are seen whether or not a pinch is in
        // progress; its result is ignored.
        this.gestureDetector.onTouchEvent(motionEvent);
        // 1 = up, 2 = move, 5 = pointer down, 6 = pointer up
        int i = motionEvent.getAction() & 255;
        boolean scaling = this.scaling;
        boolean handled = true;
        // i is the action masked with 255, which removes the pointer index bits so multi-touch
        // actions compare equal to their plain codes.
        if (i != 1) {
            if (i == 5) {
                scaling = true;
            } else if (i == 6 && motionEvent.getPointerCount() < 2) {
                scaling = false;
            }
        } else {
            // Lifting the last finger counts as a click for accessibility and ends any pinch.
            view.performClick();
            scaling = false;
        }
        this.scaling = scaling;
        if (i == 1) {
            // Dropping the detector means the next pinch starts with a new one.
            this.scaleDetector = null;
        }
        if (scaling && i == 2) {
            ScaleGestureDetector scaleDetector = this.scaleDetector;
            if (scaleDetector == null) {
                scaleDetector = new ScaleGestureDetector(this.context, new ScaleListener());
                this.scaleDetector = scaleDetector;
            }
            // Only move events during a pinch reach the scale detector, and its result becomes the
            // return value; every other event is reported as handled.
            handled = scaleDetector.onTouchEvent(motionEvent);
        }
        return handled;
    }
}
