/*
 * Double-tap listener that a TouchGestureController attaches once it has a double-tap handler. A
 * double tap is logged as a double-click gesture and runs that handler. A single tap is passed on
 * only after the detector confirms that no second tap followed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TouchGestureController owner;

    public DoubleTapGestureListener(TouchGestureController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        TouchGestureController touchController = this.owner;
        // With no handler set, the double tap is reported unhandled.
        if (touchController.doubleTapHandler == null) {
            return false;
        } else {
            byte[] loggingParams = touchController.loggingParams;
            // Logging needs both the logging params and a logger; without either, the handler
            // still runs.
            if (loggingParams != null) {
                InteractionLogger logger = touchController.logger;
                if (logger != null) {
                    byte[] bytes = loggingParams;
                    InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DOUBLE_CLICK;
                    VisualElementWrapper element = new VisualElementWrapper(bytes);
                    logger.logGesture(gestureType, element, null);
                }
            }

            TapCallback doubleTapHandler = touchController.doubleTapHandler;
            if (doubleTapHandler != null) {
                doubleTapHandler.run();
            }
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // This is the single-tap path when a double-tap handler exists, because onSingleTapUp
        // declines in that case.
        return this.owner.fireSingleTap();
    }
}
