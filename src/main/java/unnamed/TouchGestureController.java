/*
 * Connects tap and double-tap handlers on one view to a gesture detector, an accessibility
 * delegate and a touch listener, all installed together the first time a handler is set. The
 * detector always uses LongPressGestureListener. Setting a double-tap handler also attaches
 * DoubleTapGestureListener, which changes when a single tap fires: on tap-up without a double-tap
 * handler, or after the detector confirms no second tap with one. Both listeners and the
 * accessibility delegate read the public handler and logging fields directly. detach clears the
 * handlers and the detector, so a later setter builds everything again.
 */
package unnamed;

import android.view.GestureDetector;
import androidx.core.view.ViewCompat;
import android.view.View;
import androidx.core.view.GestureDetectorCompat;

public final class TouchGestureController {
    public TapCallback singleTapHandler;
    public TapCallback doubleTapHandler;
    private final GestureDetector.SimpleOnGestureListener tapListener;
    public final View view;
    /**
     * The logging params and the logger may each be null; gestures are logged only when both are
     * present.
     */
    public final byte[] loggingParams;
    public GestureDetectorCompat gestureDetector;
    public final InteractionLogger logger;
    private final GestureDetector.SimpleOnGestureListener doubleTapListener = new DoubleTapGestureListener(this);

    public TouchGestureController(View view, byte[] loggingParams, InteractionLogger logger) {
        GestureDetector.SimpleOnGestureListener listener;
        listener = new LongPressGestureListener(this);
        this.tapListener = listener;
        this.view = view;
        this.loggingParams = loggingParams;
        this.logger = logger;
    }

    private void ensureGestureDetector() {
        if (this.gestureDetector == null) {
            View view = this.view;
            GestureDetector.SimpleOnGestureListener tapListener = this.tapListener;
            // The detector is built with the tap listener only; setDoubleTapHandler adds the
            // double-tap listener separately.
            this.gestureDetector = new GestureDetectorCompat(view.getContext(), tapListener, null);
            ActionAccessibilityDelegate accessibilityDelegate = new ActionAccessibilityDelegate(this);
            View targetView = this.view;
            ViewCompat.setAccessibilityDelegate(targetView, accessibilityDelegate);
            // A SwitchingTouchListener built with this controller and 1 becomes the view's touch
            // listener.
            targetView.setOnTouchListener(new SwitchingTouchListener(this, 1));
        }
        return;
    }

    public final void setDoubleTapHandler(TapCallback doubleTapHandler) {
        // A null handler is ignored rather than clearing the current one; detach is the way to
        // remove handlers.
        if (doubleTapHandler != null) {
            this.ensureGestureDetector();
            if (this.gestureDetector != null) {
                this.gestureDetector.setOnDoubleTapListener(this.doubleTapListener);
            }
            this.doubleTapHandler = doubleTapHandler;
        }
        return;
    }

    public final void setSingleTapHandler(TapCallback singleTapHandler) {
        if (singleTapHandler != null) {
            this.ensureGestureDetector();
            this.singleTapHandler = singleTapHandler;
        }
        return;
    }

    public final void detach() {
        this.view.setOnTouchListener(null);
        this.singleTapHandler = null;
        this.doubleTapHandler = null;
        // Nulling the detector lets the next setter rebuild it and reinstall the delegate and
        // touch listener.
        this.gestureDetector = null;
        return;
    }

    public final boolean fireSingleTap() {
        boolean z;
        // Returns whether a handler ran, and the gesture callbacks report that result as whether
        // the event was handled.
        if (this.singleTapHandler != null) {
            this.singleTapHandler.run();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public final boolean fireSingleTapIfNoDoubleTap() {
        boolean handled;
        // Declines when a double-tap handler exists, leaving the single tap to the double-tap
        // listener's confirmation.
        if (this.singleTapHandler != null && this.doubleTapHandler == null) {
            this.singleTapHandler.run();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
