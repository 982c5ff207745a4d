package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;

/**
 * One Choreographer.FrameCallback for several call sites; kind picks what a frame does. Kind 1
 * resumes a waiting coroutine with the frame time, kind 3 lets a ChoreographerFrameTracker go
 * through its pending entries once a frame.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private final int kind;
    private final Object target;

    public FrameCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 1:
                ((Continuation) target).resumeWith(Long.valueOf(frameTimeNanos));
                return;
            case 3: {
                // The frame clears the posted flag that onFrameSignal set, checks the pending
                // entries again and, as onFrameSignal does, posts one more frame while any remain.
                ChoreographerFrameTracker tracker = (ChoreographerFrameTracker) target;
                tracker.visible = false;
                tracker.dispatchPending();
                if (!((java.util.Set) tracker.pendingCallbacks).isEmpty()) {
                    tracker.visible = true;
                    Choreographer.getInstance().postFrameCallback(this);
                }
                return;
            }
            default:
                // Kind 2 (ThumbnailDragController's per-frame step) is not recovered.
                return;
        }
    }
}
