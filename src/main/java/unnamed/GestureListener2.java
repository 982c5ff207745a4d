package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Every recognized gesture ends in onBackRequested.
 */
final class GestureListener2 extends GestureDetector.SimpleOnGestureListener {
    final TouchHandler owner;

    public GestureListener2(final TouchHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(final MotionEvent motionEvent) {
        // GestureDetector only delivers later gesture callbacks when onDown returns true.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent motionEvent) {
        owner.listener.onBackRequested();
        return false;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        owner.listener.onBackRequested();
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float vx, final float vy) {
        // A fling counts when speed on its dominant axis exceeds 500 and travel on that axis is at
        // least 50. For example, vx=-800, vy=200 and dx=60 qualify. A null start event is treated
        // as travel of exactly 50, so it passes.
        final float n = 50.0f;
        float ax = 0.0f;
        float ay = 0.0f;
        Label_0041: {
            if (motionEvent != null) {
                ax = Math.abs(motionEvent.getX() - motionEvent2.getX());
                ay = Math.abs(motionEvent.getY() - motionEvent2.getY());
                break Label_0041;
            }
            ax = n;
            ay = n;
        }
        if (Math.abs(vx) > 500.0 && Math.abs(vx) > Math.abs(vy)) {
            if (!(ax < n)) {
                // Both directions call the same method.
                if (vx < 0) {
                    owner.listener.onBackRequested();
                }
                else {
                    owner.listener.onBackRequested();
                }
            }
        }
        else if (Math.abs(vy) > 500.0 && Math.abs(vy) > Math.abs(vx)) {
            if (!(ay < n)) {
                if (vy < 0) {
                    owner.listener.onBackRequested();
                }
                else {
                    owner.listener.onBackRequested();
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        owner.listener.onBackRequested();
        return false;
    }
}
