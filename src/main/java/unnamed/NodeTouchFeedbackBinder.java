/*
 * Attaches touch feedback to a multiplatform node view when the TouchFeedbackNative message has
 * its flag byte set. bind installs a NodeTouchListener in variant 0, which records downTime on
 * each press and calls createMotionEvent to build the events it forwards to a new
 * TouchFeedbackListener.
 */
package unnamed;
import android.graphics.PointF;

import android.view.MotionEvent;
import android.view.animation.Interpolator;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import libcore.io.Memory;

public final class NodeTouchFeedbackBinder implements NodeBinder {
    /**
     * Uptime of the latest press; every built event, including up and cancel, reuses it as its
     * down time.
     */
    public long downTime;

    @Override
    public final MessageFactory4 getRequestType() {
        return TouchFeedbackNative.factory;
    }

    @Override
    public final void bind(MessageInterface2 message, NodeViewInterface nodeView, ElementsServices services, ElementsConfig config) {
        // Reads the enabled flag directly from the native message at byte offset 9.
        if (Memory.peekByte(((TouchFeedbackNative) message).nativePointer + 9L) != 0) {
            Interpolator interpolator = TouchFeedbackAnimations.fastOutSlowIn;
            TouchFeedbackListener touchFeedbackListener = new TouchFeedbackListener();
            nodeView.t(new NodeTouchListener(this, touchFeedbackListener, nodeView, 0));
        }
    }

    public final MotionEvent createMotionEvent(long eventTime, int action, PointF model) {
        return MotionEvent.obtain(this.downTime, eventTime, action, model.x, model.y, 0);
    }
}
