/*
 * Base listener of TouchGestureController's gesture detector. A long press is only logged and
 * never runs a handler. A tap fires the single-tap handler at once when no double-tap handler is
 * set.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LongPressGestureListener
        extends GestureDetector.SimpleOnGestureListener {
    final TouchGestureController owner;

    public LongPressGestureListener(TouchGestureController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // Returns true for every down event, which the detector passes back to its caller as
        // handled.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        TouchGestureController touchController = this.owner;
        byte[] loggingParams = touchController.loggingParams;
        // Logging needs both the logging params and a logger; without either, a long press does
        // nothing.
        if (loggingParams != null) {
            InteractionLogger logger = touchController.logger;
            if (logger != null) {
                InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_LONG_PRESS;
                byte[] bytes = loggingParams;
                VisualElementWrapper element = new VisualElementWrapper(bytes);
                logger.logGesture(gestureType, element, null);
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        // With a double-tap handler set, this returns false, and the tap fires later from
        // onSingleTapConfirmed instead.
        return this.owner.fireSingleTapIfNoDoubleTap();
    }
}
