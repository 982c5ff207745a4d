/*
 * Extends the platform GestureDetector for a node view. Besides the usual callbacks to
 * NodeGestureListener, it sends hover enter and exit, pointer up, cancel and rotation events as
 * action messages through the listener's dispatcher. Each message is read lazily from native
 * memory on first use and cached on the listener's message, and the default action message is sent
 * when its presence bit is unset. onTouchEvent runs the base detector, then its own up and cancel
 * handling, then the optional scale detector, then the optional RotationGestureDetector's state
 * machine, and the result is the OR of every part that handled the event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import libcore.io.Memory;

final class NodeGestureDetector extends GestureDetector implements MotionEventDetector {

    // Assigned in a static initializer, so reading it loads this class.
    public static final int DEFAULT_FLAGS;
    /**
     * Bitmask from the binder; each event this class dispatches itself must have its bit set both
     * here and in the listener's flags.
     */
    final long flags;
    final NodeGestureListener gestureListener;
    final ScaleGestureDetector scaleDetector;
    final RotationGestureDetector rotationDetector;

    static {
        DEFAULT_FLAGS = 0;
    }

    public NodeGestureDetector(long listenerMask, NodeGestureListener gestureListener, ScaleGestureDetector scaleDetector, RotationGestureDetector rotationDetector) {
        super(gestureListener);
        this.flags = listenerMask;
        this.gestureListener = gestureListener;
        this.scaleDetector = scaleDetector;
        this.rotationDetector = rotationDetector;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        long flags = this.flags;
        // Stays true for events this class dispatches itself; only the fallback to the base
        // detector can clear it.
        boolean handled = true;
        // 9 and 10 are hover enter and hover exit.
        if ((flags & 0x4000000L) != 0L && event.getActionMasked() == 9
                || (flags & 0x8000000L) != 0L && event.getActionMasked() == 10) {
            NodeGestureListener gestureListener = this.gestureListener;
            int action = event.getAction();
            if (action != 9) {
                // If the listener's own bit for this hover direction is unset, control falls
                // through to the base detector.
                if (action == 10 && (gestureListener.flags & 0x8000000L) != 0L) {
                    EventDispatcher eventDispatcher = gestureListener.dispatcher;
                    DefaultCacheMessage gestures = gestureListener.nodeState;
                    // The hover-exit message is read once, at offset 208 or 108 depending on
                    // address width, when bit 1 of byte 11 is set; later events reuse the cached
                    // wrapper.
                    if (gestures.hoverExitMessage == null && (Memory.peekByte(gestures.address + 11L) & 1) != 0) {
                        gestures.hoverExitMessage = new UpbMessageWrapper(gestures.readMessageField(GestureMessageLayout.USE_LONG_ADDRESSES ? 208 : 108, ActionMessageLayout.table));
                    }
                    // The event code is the same value as the enabling flag bit, 0x8000000 =
                    // 134217728; hover enter likewise uses 0x4000000 = 67108864.
                    eventDispatcher.dispatch(gestures.hoverExitMessage == null ? ActionMessageDefaults.defaultMessage : gestures.hoverExitMessage, gestureListener.buildEvent(event, 134217728L));
                    return handled;
                }
            } else if ((gestureListener.flags & 0x4000000L) != 0L) {
                EventDispatcher eventDispatcher = gestureListener.dispatcher;
                DefaultCacheMessage gestures = gestureListener.nodeState;
                if (gestures.hoverEnterMessage == null && (Memory.peekByte(gestures.address + 10L) & 0x80) != 0) {
                    gestures.hoverEnterMessage = new UpbMessageWrapper(gestures.readMessageField(GestureMessageLayout.USE_LONG_ADDRESSES ? 200 : 104, ActionMessageLayout.table));
                }
                eventDispatcher.dispatch(gestures.hoverEnterMessage == null ? ActionMessageDefaults.defaultMessage : gestures.hoverEnterMessage, gestureListener.buildEvent(event, 67108864L));
                return handled;
            }
        }
        if (!super.onGenericMotionEvent(event)) {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The base detector always sees the event first, so its callbacks fire before the up or
        // cancel dispatch below.
        boolean handled = super.onTouchEvent(event);
        int actionMasked = event.getActionMasked();
        boolean rotationHandled = false;
        // On up (1), the up message and the extension's right message are each sent when their bit
        // is set in the listener's flags; either one marks the event handled, with codes 256
        // (0x100) and 268435456 (0x10000000).
        if (actionMasked == 1) {
            long flags = this.flags;
            if ((flags & 0x100L) != 0L || (flags & 0x10000000L) != 0L) {
                NodeGestureListener gestureListener = this.gestureListener;
                long listenerFlags = gestureListener.flags;
                boolean dispatched;
                if ((listenerFlags & 0x100L) != 0L) {
                    EventDispatcher eventDispatcher = gestureListener.dispatcher;
                    DefaultCacheMessage gestures = gestureListener.nodeState;
                    // Read once at offset 72 or 40 when bit 0x80 of byte 8 is set; otherwise the
                    // default message is sent.
                    if (gestures.upMessage == null && (Memory.peekByte(gestures.address + 8L) & 0x80) != 0) {
                        gestures.upMessage = new UpbMessageWrapper(gestures.readMessageField(GestureMessageLayout.USE_LONG_ADDRESSES ? 72 : 40, ActionMessageLayout.table));
                    }
                    eventDispatcher.dispatch(gestures.upMessage == null ? ActionMessageDefaults.defaultMessage : gestures.upMessage, gestureListener.buildEvent(event, 256L));
                    dispatched = true;
                } else {
                    dispatched = false;
                }
                if ((listenerFlags & 0x10000000L) != 0L) {
                    EventDispatcher eventDispatcher = gestureListener.dispatcher;
                    GestureExtensionMessage extension = gestureListener.nodeState.getExtension();
                    if (extension.right == null && (Memory.peekByte(extension.address + 8L) & 2) != 0) {
                        extension.right = new UpbMessageWrapper(extension.readMessageField(GestureExtensionMessage.USE_LONG_ADDRESSES ? 24 : 16, ActionMessageLayout.table));
                    }
                    eventDispatcher.dispatch(extension.right == null ? ActionMessageDefaults.defaultMessage : extension.right, gestureListener.buildEvent(event, 268435456L));
                    dispatched = true;
                }
                handled |= dispatched;
            }
        } else if (actionMasked == 3 && (this.flags & 0x200L) != 0L && (this.gestureListener.flags & 0x200L) != 0L) {
            // A cancel with its bit set in both flags is reported as handled, whether or not the
            // message is present.
            NodeGestureListener gestureListener = this.gestureListener;
            EventDispatcher eventDispatcher = gestureListener.dispatcher;
            DefaultCacheMessage gestures = gestureListener.nodeState;
            if (gestures.cancelMessage == null && (Memory.peekByte(gestures.address + 9L) & 1) != 0) {
                gestures.cancelMessage = new UpbMessageWrapper(gestures.readMessageField(GestureMessageLayout.USE_LONG_ADDRESSES ? 80 : 44, ActionMessageLayout.table));
            }
            eventDispatcher.dispatch(gestures.cancelMessage == null ? ActionMessageDefaults.defaultMessage : gestures.cancelMessage, gestureListener.buildEvent(event, 512L));
            handled = true;
        }
        // Scale detection runs on every action, whatever the results above.
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        if (scaleGestureDetector != null) {
            handled |= scaleGestureDetector.onTouchEvent(event);
        }
        RotationGestureDetector rotationGestureDetector = this.rotationDetector;
        if (rotationGestureDetector != null) {
            int rotationAction = event.getActionMasked();
            int gestureEnding;
            // gestureEnding is 1 for up (1) and cancel (3). Down (0) also goes through the reset
            // block but then continues to detection, while a move (2) skips the reset.
            if (rotationAction != 1) {
                if (rotationAction != 3) {
                    gestureEnding = 0;
                } else {
                    rotationAction = 3;
                    gestureEnding = 1;
                }
            } else {
                gestureEnding = 1;
            }
            detect: {
                reset: {
                    if (gestureEnding == 0) {
                        if (rotationAction != 0) {
                            break reset;
                        }
                        rotationAction = 0;
                    }
                    // Down, up or cancel: forget the tracked rotation and end an active one.
                    rotationGestureDetector.previousAngle = null;
                    rotationGestureDetector.previousSpan = null;
                    // An active rotation sends a rotate-end message, built from the detector's
                    // current state, when bit 0x800000 is set in the listener's flags; up and
                    // cancel send it the same way.
                    if (rotationGestureDetector.active) {
                        if (rotationAction == 3) {
                            NodeGestureListener listener = rotationGestureDetector.listener;
                            if ((listener.flags & 0x800000L) != 0L) {
                                listener.dispatcher.dispatch(listener.nodeState.getRotateEndAction(), listener.buildRotateEvent(rotationGestureDetector));
                            }
                        } else {
                            NodeGestureListener listener = rotationGestureDetector.listener;
                            if ((listener.flags & 0x800000L) != 0L) {
                                listener.dispatcher.dispatch(listener.nodeState.getRotateEndAction(), listener.buildRotateEvent(rotationGestureDetector));
                            }
                        }
                        rotationGestureDetector.active = false;
                    }
                    // Up and cancel stop here and count as handled, even when no rotation was
                    // active.
                    if (gestureEnding != 0) {
                        rotationHandled = true;
                        break detect;
                    }
                }
                // While active, only moves with more than one pointer update previousSpan and
                // dispatch a rotate; any other action is left unhandled.
                if (rotationGestureDetector.active) {
                    if (event.getActionMasked() != 2) {
                        break detect;
                    }
                    if (event.getPointerCount() > 1) {
                        rotationGestureDetector.previousSpan = rotationGestureDetector.getAngle(event);
                        rotationHandled = rotationGestureDetector.listener.dispatchRotate(rotationGestureDetector);
                        break detect;
                    }
                }
                // The first two-pointer event sets the baseline: getAngle goes into previousAngle
                // and previousSpan, and getSpan into accumulatedAngle.
                if (event.getPointerCount() == 2) {
                    if (rotationGestureDetector.previousAngle == null) {
                        rotationGestureDetector.previousAngle = rotationGestureDetector.getAngle(event);
                        rotationGestureDetector.previousSpan = rotationGestureDetector.previousAngle;
                        rotationGestureDetector.accumulatedAngle = rotationGestureDetector.getSpan(event);
                    } else if (event.getActionMasked() == 2) {
                        float span = rotationGestureDetector.getSpan(event);
                        // Moves whose span is under spanThreshold cannot start a rotation.
                        if (!(span < rotationGestureDetector.spanThreshold)) {
                            float angle = rotationGestureDetector.getAngle(event);
                            Float startAngle = rotationGestureDetector.previousAngle;
                            if (startAngle != null && !Float.isNaN(startAngle.floatValue()) && !Float.isNaN(angle)) {
                                // The angle difference goes straight to Math.cos, so it is used in
                                // radians.
                                float abs = Math.abs(rotationGestureDetector.normalizeAngleDelta(rotationGestureDetector.previousAngle.floatValue(), angle));
                                float startSpan = rotationGestureDetector.accumulatedAngle;
                                // Distance moved by the second pointer, by the law of cosines.
                                if (!((float) Math.sqrt(span * span + startSpan * startSpan - (span + span) * startSpan * Math.cos(abs)) < rotationGestureDetector.touchSlop)) {
                                    // Example: start span 100, current span 100 and a 0.1 radian
                                    // turn give a moved distance of about 10; if that reaches
                                    // touchSlop, the span change 0 is under 0.1 × 100 = 10, so
                                    // rotation starts.
                                    float spanChange = Math.abs(span - rotationGestureDetector.accumulatedAngle);
                                    // Rotation starts only when the arc length (angle × larger
                                    // span) is at least the span change, so a move that mostly
                                    // changes the span does not start it.
                                    if (!(abs * Math.max(span, rotationGestureDetector.accumulatedAngle) < spanChange)) {
                                        rotationGestureDetector.previousSpan = rotationGestureDetector.getAngle(event);
                                        rotationGestureDetector.listener.dispatchRotate(rotationGestureDetector);
                                        // From here on the active branch above handles moves, and
                                        // the next down, up or cancel clears this state.
                                        rotationGestureDetector.active = true;
                                        rotationHandled = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            handled |= rotationHandled;
        }
        return handled;
    }
}
