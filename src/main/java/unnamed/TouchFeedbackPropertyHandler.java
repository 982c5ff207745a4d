/*
 * Wires touch feedback for elements with an enabled TouchFeedbackProperty. apply registers down,
 * up and cancel callbacks on the host that share one TouchFeedbackListener and this handler. The
 * down callback sets downTime, and all three build their events through createMotionEvent.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import android.graphics.PointF;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.view.MotionEvent;
import android.view.animation.Interpolator;

public final class TouchFeedbackPropertyHandler implements PropertyHandler {
    /**
     * Uptime of the latest press, written by TouchDownListener and used as the down time of every
     * later event.
     */
    public long downTime;

    public TouchFeedbackPropertyHandler() {}

    @Override
    public final GeneratedExtension getRequestType() {
        return TouchFeedbackProperty.extension;
    }

    @Override
    public final void applyStyle(ComponentContext renderContext, CommandListener2 commandListener, String s, StyleKey styleKey, Object message, ElementsHost2 host, Callback6 callback) {
        throw null;
    }

    /**
     * Builds an event at the point's coordinates with meta state 0; its down time is whatever the
     * last press stored, or 0 before any press.
     */
    public final MotionEvent createMotionEvent(long eventTime, int action, PointF model) {
        return MotionEvent.obtain(this.downTime, eventTime, action, model.x, model.y, 0);
    }

    @Override
    public final void apply(ComponentContext renderContext, CommandListener2 commandListener, Object message, ElementsHost2 host) {
        if (((TouchFeedbackProperty) message).enabled) {
            Interpolator interpolator = TouchFeedbackAnimations.fastOutSlowIn;
            TouchFeedbackListener touchFeedbackListener = new TouchFeedbackListener();
            host.setItemListener(new TouchDownListener(this, touchFeedbackListener));
            host.setItemCallback(new TouchUpListener(this, touchFeedbackListener));
            host.setViewVisitor(new TouchCancelVisitor(this, touchFeedbackListener));
        }
    }

    @Override
    public final void reset(ElementsHost2 host) {
        throw null;
    }

    public TouchFeedbackPropertyHandler(int variant) {}
}
