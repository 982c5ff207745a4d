/*
 * Turns raw touch events on a node view into one of two reactions chosen by variant. Variant 0,
 * built with a NodeTouchFeedbackBinder and a TouchFeedbackListener, forwards down, up and cancel
 * as newly created MotionEvents. Any other variant, built with a TouchCommand and an
 * EventDispatcher4, binds item listeners on the first press.
 */
package unnamed;
import android.graphics.PointF;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

public final class NodeTouchListener implements TouchListener {
    private final int variant;
    /**
     * target and owner hold different types depending on the constructor, and onNodeTouch casts
     * them by variant, so the variant must match the constructor used.
     */
    final Object target;
    final NodeViewInterface nodeView;
    final Object owner;

    public NodeTouchListener(NodeTouchFeedbackBinder binder, TouchFeedbackListener touchFeedbackListener, NodeViewInterface nodeView, int variant) {
        this.variant = variant;
        this.target = touchFeedbackListener;
        this.nodeView = nodeView;
        this.owner = binder;
    }

    @Override
    public final boolean onNodeTouch(View view, MotionEvent event) {
        switch (this.variant) {
            case 0: {
                // A press stores the current uptime as the binder's downTime before the event is
                // built, so later up and cancel events share this down time.
                if (event.getActionMasked() == 0) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    NodeTouchFeedbackBinder binder = (NodeTouchFeedbackBinder) this.owner;
                    binder.downTime = uptimeMillis;
                    ((TouchFeedbackListener) this.target).onTouch((View) this.nodeView, binder.createMotionEvent(uptimeMillis, 0, new PointF(event.getX(), event.getY())));
                    return true;
                }
                if (event.getActionMasked() == 1) {
                    ((TouchFeedbackListener) this.target).onTouch((View) this.nodeView, ((NodeTouchFeedbackBinder) this.owner).createMotionEvent(SystemClock.uptimeMillis(), 1, new PointF(event.getX(), event.getY())));
                    return true;
                }
                // Cancel is forwarded at coordinates (0, 0) rather than at the event's position.
                if (event.getActionMasked() == 3) {
                    ((TouchFeedbackListener) this.target).onTouch((View) this.nodeView, ((NodeTouchFeedbackBinder) this.owner).createMotionEvent(SystemClock.uptimeMillis(), 3, new PointF(0.0f, 0.0f)));
                    return true;
                }
                // Moves and other actions are not consumed.
                return false;
            }
            default: {
                // Only a press is consumed; ElementBinder receives the node view, command and
                // dispatcher.
                if (event.getActionMasked() != 0) {
                    return false;
                }
                ElementBinder.bindItemListeners((View) this.nodeView, (TouchCommand) this.target, (EventDispatcher4) this.owner);
                return true;
            }
        }
    }

    public NodeTouchListener(NodeViewInterface nodeView, TouchCommand command, EventDispatcher4 dispatcher, int variant) {
        this.variant = variant;
        this.nodeView = nodeView;
        this.target = command;
        this.owner = dispatcher;
    }
}
