/*
 * Detects single taps from a MotionEvent stream. ACTION_DOWN starts tracking and records the first
 * pointer's position. A move beyond the touch slop on either axis drops the gesture, and an
 * ACTION_UP while still tracking reports a tap. onTouchEvent fills in viewConfiguration from the
 * view when none was supplied and forwards each tap to listener. Subclasses call handleTouch
 * directly and override reset to clear their own state.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.common.base.Preconditions;

public class TapGestureDetector
{
    public TapGestureDetector() {
    }
    
    public TapGestureDetector(final ViewConfiguration viewConfiguration) {
        this.viewConfiguration = Preconditions.checkNotNull(viewConfiguration);
    }
    
    private static float getPointerX(final MotionEvent motionEvent, final int n) {
        // From API 29, raw screen coordinates are read per pointer; earlier versions fall back to
        // view-relative getX. Both the anchor and later moves use the same source on a given
        // device, so their differences stay consistent.
        if (Build.VERSION.SDK_INT >= 29) {
            return motionEvent.getRawX(n);
        }
        return motionEvent.getX(n);
    }
    
    private static float getPointerY(final MotionEvent motionEvent, final int n) {
        if (Build.VERSION.SDK_INT >= 29) {
            return motionEvent.getRawY(n);
        }
        return motionEvent.getY(n);
    }
    
    public void reset() {
        this.tracking = false;
    }
    
    public boolean onTouchEvent(final View view, final MotionEvent motionEvent) {
        // The no-argument constructor leaves viewConfiguration null, so the first event resolves
        // it from the view's context. handleTouch reads it on moves, so a subclass calling
        // handleTouch first relies on the other constructor.
        if (this.viewConfiguration == null) {
            this.viewConfiguration = ViewConfiguration.get(view.getContext());
        }
        final boolean handleTouch = this.handleTouch(motionEvent);
        if (handleTouch) {
            final MiniPlayerView listener = this.listener;
            if (listener != null) {
                listener.onTouch(motionEvent);
            }
        }
        return handleTouch;
    }
    
    // Returns true once a pointer goes up without having left the touch slop.
    protected final boolean handleTouch(final MotionEvent motionEvent) {
        boolean tapped = false;
        // ACTION_CANCEL goes through reset, so a subclass's own state is dropped too.
        if (motionEvent.getActionMasked() == 3) {
            this.reset();
        }
        else if (this.tracking && motionEvent.getActionMasked() == 1) {
            // Tracking is cleared so that a second ACTION_UP in the same gesture does not count as
            // another tap.
            this.tracking = false;
            tapped = true;
        }
        else if (motionEvent.getActionMasked() == 0) {
            // ACTION_DOWN always starts a new gesture and re-anchors, even if a previous one was
            // still being tracked.
            this.tracking = true;
            this.downX = getPointerX(motionEvent, 0);
            this.downY = getPointerY(motionEvent, 0);
        }
        else if (this.tracking && motionEvent.getActionMasked() == 2) {
            // Each axis is checked on its own. With a slop of 8, moving 10 in x cancels the tap,
            // while moving 6 in x and 7 in y keeps it.
            final int scaledTouchSlop = this.viewConfiguration.getScaledTouchSlop();
            if (Math.abs(getPointerX(motionEvent, 0) - this.downX) > scaledTouchSlop || Math.abs(getPointerY(motionEvent, 0) - this.downY) > scaledTouchSlop) {
                this.tracking = false;
            }
        }
        else if (this.tracking && motionEvent.getActionMasked() == 6) {
            motionEvent.getPointerCount();
            // When pointer 0 lifts while others remain, the anchor moves to pointer 1's current
            // position. Later moves, measured on the pointer that becomes index 0, are then
            // compared from there.
            if (motionEvent.getActionIndex() == 0 && motionEvent.getPointerCount() > 1) {
                this.downX = getPointerX(motionEvent, 1);
                this.downY = getPointerY(motionEvent, 1);
            }
        }
        // true is returned only for the ACTION_UP that ends a tracked gesture.
        return tapped;
    }
    
    private float downX;
    private float downY;
    public MiniPlayerView listener;
    /**
     * Whether the current gesture is still a tap candidate; any UP, CANCEL or slop breach clears
     * it.
     */
    private boolean tracking;
    private ViewConfiguration viewConfiguration;
}
