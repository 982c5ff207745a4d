/*
 * Turns Android gesture, double-tap and scale callbacks, plus rotations passed to dispatchRotate,
 * into EventData sent through an EventDispatcher4. Each callback first tests its own bit in flags.
 * If the bit is set, the callback looks up the target handler message in nodeState, wrapping it
 * lazily the first time its native presence bit is set, and otherwise falls back to
 * EmptyWrapper.DEFAULT_INSTANCE. Events are assembled by createEventBuilder, with the sender
 * message built by buildEvent, buildScaleEvent or buildRotateEvent, or inline for a fling.
 * scaleFactor spans one scale gesture, and long press and single tap also notify owner through
 * onModeChanged.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import libcore.io.Memory;
import lombok.val;
import com.google.protobuf.BuilderAccess;

public final class GestureEventListener
    implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener, GestureHandler {
  public static final int NONE = 0;
  /**
   * Bit mask of enabled gestures, with one bit per callback; e.g. 128 gates down, 2 single tap and
   * 4 long press.
   */
  public final long flags;
  /**
   * Holds the lazily created handler wrappers. Callbacks store each wrapper back here, so it is
   * created at most once while it stays non-null.
   */
  public final DefaultCacheMessage nodeState;
  public final EventDispatcher4 dispatcher;
  public final ModeChangeListener owner;
  private final NodeViewInterface nodeView;
  public final ElementsConfig viewData;
  public final ElementsServices services;
  /**
   * Product of the per-step factors of the current scale gesture. It is reset to 1 by onScaleBegin
   * and after onScaleEnd.
   */
  private float scaleFactor = 1.0F;

  public GestureEventListener(ModeChangeListener owner, NodeViewInterface nodeView, long flags, DefaultCacheMessage nodeState, EventDispatcher4 dispatcher, ElementsServices services, ElementsConfig viewData) {
    super();
    this.owner = owner;
    this.nodeView = nodeView;
    this.flags = flags;
    this.nodeState = nodeState;
    this.dispatcher = dispatcher;
    this.services = services;
    this.viewData = viewData;
  }

  /**
   * Starts from EventData.newBuilder defaults and replaces the density with services.getDensity().
   * viewKey and nodeId keep -1 until the caller sets them.
   */
  public static EventDataBuilder initBuilder(ElementsServices services, ElementsConfig view) {
    var sender = EventData.newBuilder();
    sender.setDisplayDensity(services.getDensity());
    sender.interactionLogger = view.interactionLogger;
    Object customData = view.customData;
    if (customData != null) {
      sender.customData = customData;
    }

    var customMap = view.customMap;
    sender.blockRegistry = view.blockRegistry;
    return sender;
  }

  /**
   * Every required property is set here, so build() cannot throw for a missing one.
   */
  public static EventData createEventData(final Supplier viewSupplier, final UpbMessageWrapper senderState, int viewKey, int nodeId, final ElementsServices services, final ElementsConfig view, final SparseArray nodeDataMap) {
    var sender = initBuilder(services, view);
    sender.senderState = senderState;
    sender.setViewKey(viewKey);
    sender.setNodeId(nodeId);
    sender.viewSupplier = viewSupplier;
    sender.nodeDataMap = nodeDataMap;
    return sender.build();
  }

  /**
   * Divides by nodeView.a() and adds 0.5F; e.g. a() returning 2 turns 10 into 5.5. Pointer
   * positions and fling velocities go through here, while buildEvent passes raw event coordinates
   * instead.
   */
  private final float toNodeCoordinate(float value) {
    return value / nodeView.a() + 0.5F;
  }

  /**
   * Fills the view-specific fields on top of initBuilder: the view itself, viewKey from d(),
   * nodeId from b(), and nodeDataMap from the node tree when m() returns one. senderState is left
   * for the caller to set.
   */
  private final EventDataBuilder createEventBuilder() {
    var currentServices = services;
    var view = nodeView;
    var nodeTree = view.m();
    var sender = initBuilder(currentServices, viewData);
    sender.setView((View) view);
    sender.setViewKey(view.d());
    sender.setNodeId(view.b());
    sender.nodeDataMap = nodeTree != null ? nodeTree.j() : null;
    return sender;
  }

  private final EventData buildScaleEvent(final float scale) {
    // A builder already marked built is copied before the writes. The flag is set again before its
    // data is wrapped in ScaleMessage.
    var builder = new GestureMessageBuilder((byte[]) null);
    if (builder.built) {
      builder.built = false;
      BuilderAccess.copyOnWrite(builder);
    }
    // Raw field writes at fixed offsets of the message.
    builder.setInt(8, 1);
    builder.setFloat(12, scale);
    NodeViewInterface view = nodeView;
    // Starts from the handler that p() returns, or an empty one when it is null. It then adds the
    // scale message and, when the node tree has an entry for this view's key, that node as well.
    EventHandler handler = view.p();
    if (handler == null) {
      handler = new EventHandler();
    }
    MessageFactory4 factory = ScaleMessage.FACTORY;
    if (builder.built) {
      BuilderAccess.copyOnWrite(builder);
    } else {
      builder.built = true;
    }
    handler.put(factory, new ScaleMessage(builder.data));
    NodeTreeProcessor nodeTree = view.m();
    if (nodeTree != null) {
      DefaultMessageB node = nodeTree.n(view.d());
      if (node != null) {
        handler.put(DefaultMessageB.FACTORY, node);
      }
    }
    var sender = createEventBuilder();
    // senderState is the built handler, which holds the scale message under ScaleMessage.FACTORY.
    sender.senderState = handler.build();
    return sender.build();
  }

  /**
   * Produces three positions of the same touch: relative to the view, relative to its parent
   * (adding left/top and translation), and relative to the window (adding getLocationInWindow).
   * E.g. x 10, left 100 and translationX 5 give 115 before toNodeCoordinate.
   */
  private final TouchPoints buildPointerData(final MotionEvent event) {
    View view = (View) nodeView;
    int[] location = new int[2];
    view.getLocationInWindow(location);
    float x = event.getX();
    float y = event.getY();
    float absoluteX = x + view.getLeft() + view.getTranslationX();
    float absoluteY = y + view.getTop() + view.getTranslationY();
    float windowX = (float) location[0] + x;
    float windowY = (float) location[1] + y;
    var pointsBuilder = new TouchPointsBuilder();
    var local = new SizeBuilder();
    local.setWidth(toNodeCoordinate(x));
    local.setHeight(toNodeCoordinate(y));
    SizeMessage localPoint = local.build();
    if (localPoint != pointsBuilder.primary) {
      pointsBuilder.primary = localPoint;
      pointsBuilder.hasPrimary = true;
    }
    var absolute = new SizeBuilder();
    absolute.setWidth(toNodeCoordinate(absoluteX));
    absolute.setHeight(toNodeCoordinate(absoluteY));
    SizeMessage absolutePoint = absolute.build();
    if (absolutePoint != pointsBuilder.secondary) {
      pointsBuilder.secondary = absolutePoint;
      pointsBuilder.hasSecondary = true;
    }
    var window = new SizeBuilder();
    window.setWidth(toNodeCoordinate(windowX));
    window.setHeight(toNodeCoordinate(windowY));
    SizeMessage windowPoint = window.build();
    if (windowPoint != pointsBuilder.tertiary) {
      pointsBuilder.tertiary = windowPoint;
      pointsBuilder.hasTertiary = true;
    }
    if (pointsBuilder.built) {
      BuilderAccess.copyOnWrite(pointsBuilder);
    } else {
      pointsBuilder.built = true;
    }
    // Copies each non-null point together with its presence flag before seal().
    TouchPoints points = new TouchPoints(pointsBuilder.data);
    if (pointsBuilder.primary != null) {
      points.primary = pointsBuilder.primary;
      points.hasPrimary = pointsBuilder.hasPrimary;
    }
    if (pointsBuilder.secondary != null) {
      points.secondary = pointsBuilder.secondary;
      points.hasSecondary = pointsBuilder.hasSecondary;
    }
    if (pointsBuilder.tertiary != null) {
      points.tertiary = pointsBuilder.tertiary;
      points.hasTertiary = pointsBuilder.hasTertiary;
    }
    points.seal();
    return points;
  }

  public final EventData buildEvent(final MotionEvent event, final long eventType) {
    var sender = createEventBuilder();
    NodeViewInterface view = nodeView;
    NodeTreeProcessor nodeTree = view.m();
    if (nodeTree != null) {
      float touchX;
      float touchY;
      // A null event is sent as position 0,0.
      if (event != null) {
        touchX = event.getX();
        touchY = event.getY();
      } else {
        touchY = 0.0F;
        touchX = 0.0F;
      }
      // Without a node tree, senderState stays null. eventType is narrowed to int, and the bits
      // this class passes, up to 16777216, fit.
      sender.senderState = nodeTree.I(view.d(), (int) eventType, touchX, touchY);
    }
    return sender.build();
  }

  public final EventData buildRotateEvent(final MultiTouchGeometry geometry) {
    Float angle = geometry.angle;
    // Rotation is the change since the gesture started, in degrees; e.g. angle 1.0 and startAngle
    // 0.5 radians give about 28.6. If either angle is null, the result is 0.
    float degrees = (float) Math.toDegrees(angle != null && geometry.startAngle != null ? angle.floatValue() - geometry.startAngle.floatValue() : 0.0);
    var builder = new GestureMessageBuilder();
    if (builder.built) {
      builder.built = false;
      BuilderAccess.copyOnWrite(builder);
    }
    // Same fixed-offset writes as buildScaleEvent, here carrying the angle, stored under
    // ItemMessage5.FACTORY instead of ScaleMessage.
    builder.setInt(8, 1);
    builder.setFloat(12, degrees);
    NodeViewInterface view = nodeView;
    EventHandler handler = view.p();
    if (handler == null) {
      handler = new EventHandler();
    }
    MessageFactory4 factory = ItemMessage5.FACTORY;
    if (builder.built) {
      BuilderAccess.copyOnWrite(builder);
    } else {
      builder.built = true;
    }
    handler.put(factory, new ItemMessage5(builder.data));
    NodeTreeProcessor nodeTree = view.m();
    if (nodeTree != null) {
      final DefaultMessageB node = nodeTree.n(view.d());
      if (node != null) {
        handler.put(DefaultMessageB.FACTORY, node);
      }
    }
    var sender = createEventBuilder();
    sender.senderState = handler.build();
    return sender.build();
  }

  /**
   * Not a detector callback. It returns true and dispatches only when bit 1048576 of flags is set.
   */
  public final boolean dispatchRotate(final MultiTouchGeometry geometry) {
    boolean handled;
    if ((flags & 1048576L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      UpbMessageWrapper rotate = state.rotate;
      handled = true;
      // Lazily wraps the handler message once its presence bit is set; field offsets differ
      // between the 32- and 64-bit layouts.
      if (rotate == null && (Memory.peekByte(state.pointer + 10L) & 4) != 0) {
        state.rotate = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 160 : 84, MessageTypes.DEFAULT));
      }
      eventDispatcher.dispatch(state.rotate == null ? EmptyWrapper.DEFAULT_INSTANCE : state.rotate, buildRotateEvent(geometry));
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean onDoubleTap(MotionEvent event) {
    // Returning true when double-tap is enabled tells the detector the double tap was handled; the
    // event itself is sent from onDoubleTapEvent.
    boolean enabled = (this.flags & (long) 16384) != 0L;
    return enabled;
  }

  @Override
  public final boolean onDoubleTapEvent(MotionEvent event) {
    boolean handled;
    if ((flags & 16384L) != 0L) {
      int action = event.getAction();
      handled = true;
      // Only action 1, ACTION_UP, dispatches, so one double tap sends one event. Down and move
      // actions still return true while the bit is enabled.
      if (action == 1) {
        EventDispatcher4 eventDispatcher = dispatcher;
        DefaultCacheMessage state = nodeState;
        if (state.doubleTap == null && (Memory.peekByte(state.pointer + 9L) & 0x20) != 0) {
          state.doubleTap = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 120 : 64, MessageTypes.DEFAULT));
        }
        eventDispatcher.dispatch(state.doubleTap == null ? EmptyWrapper.DEFAULT_INSTANCE : state.doubleTap, buildEvent(event, 16384L));
      }
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean onDown(MotionEvent event) {
    // Returns true even when the down bit is clear, so the detector always reports the down as
    // handled.
    if ((flags & 128L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      if (state.down == null) {
        byte presence = Memory.peekByte(state.pointer + 8L);
        if ((presence & 0x40) != 0) {
          state.down = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 64 : 36, MessageTypes.DEFAULT));
        }
      }
      // Sends to the wrapper created above or, when the presence bit is clear, to
      // EmptyWrapper.DEFAULT_INSTANCE. The other callbacks use the same fallback.
      eventDispatcher.dispatch(state.down == null ? EmptyWrapper.DEFAULT_INSTANCE : state.down, buildEvent(event, 128L));
    }
    return true;
  }

  @Override
  public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
    boolean handled;
    if ((flags & 262144L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      UpbMessageWrapper fling = state.fling;
      handled = true;
      if (fling == null && (Memory.peekByte(state.pointer + 10L) & 1) != 0) {
        state.fling = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 144 : 76, MessageTypes.DEFAULT));
      }
      var recipient = state.fling == null ? EmptyWrapper.DEFAULT_INSTANCE : state.fling;
      // The fling message holds the start points (first), the end points (second) and the velocity
      // (third).
      var flingBuilder = new DirtyFlagsMessageC();

      var transformedEnd = buildPointerData(endEvent);
      if (transformedEnd != flingBuilder.second) {
        flingBuilder.second = transformedEnd;
        flingBuilder.hasSecond = true;
      }
      var velocity = new SizeBuilder();
      // Velocity goes through toNodeCoordinate like positions do; e.g. a() of 2 and velocityX 1000
      // give 500.5.
      velocity.setWidth(toNodeCoordinate(velocityX));
      velocity.setHeight(toNodeCoordinate(velocityY));
      var vt = velocity.build();
      if (vt != flingBuilder.third) {
        flingBuilder.third = vt;
        flingBuilder.hasThird = true;
      }
      // The detector can pass a null start event, in which case first is left unset.
      if (startEvent != null) {
        var transformedStart = buildPointerData(startEvent);
        if (transformedStart != flingBuilder.first) {
          flingBuilder.first = transformedStart;
          flingBuilder.hasFirst = true;
        }
      }
      var delegate = nodeView;
      EventHandler handler = delegate.p();
      if (handler == null) {
        handler = new EventHandler();
      }

      MessageFactory4 factory = FlingMessage.FACTORY;
      if (flingBuilder.built) {
        BuilderAccess.copyOnWrite(flingBuilder);
      } else {
        flingBuilder.built = true;
      }
      FlingMessage message = new FlingMessage(flingBuilder.data);
      if (flingBuilder.first != null) {
        message.first = flingBuilder.first;
        message.hasFirst = flingBuilder.hasFirst;
      }
      if (flingBuilder.second != null) {
        message.second = flingBuilder.second;
        message.hasSecond = flingBuilder.hasSecond;
      }
      if (flingBuilder.third != null) {
        message.third = flingBuilder.third;
        message.hasThird = flingBuilder.hasThird;
      }
      // Sealed after all three parts are copied and before it goes into the handler.
      message.seal();
      handler.put(factory, message);
      NodeTreeProcessor nodeTree = delegate.m();
      if (nodeTree != null) {
        DefaultMessageB node = nodeTree.n(delegate.d());
        if (node != null) {
          handler.put(DefaultMessageB.FACTORY, node);
        }
      }

      var sender = createEventBuilder();
      sender.senderState = handler.build();
      eventDispatcher.dispatch(recipient, sender.build());
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final void onLongPress(MotionEvent event) {
    if ((flags & 4L) != 0L) {
      // Haptic feedback is gated by a native flag.
      if (Memory.peekByte(FlagServices.b().address + 123L) != 0) {
        ((View) nodeView).performHapticFeedback(0);
      }
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      if (state.longPress == null && (Memory.peekByte(state.pointer + 8L) & 2) != 0) {
        state.longPress = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 24 : 16, MessageTypes.DEFAULT));
      }
      eventDispatcher.dispatch(state.longPress == null ? EmptyWrapper.DEFAULT_INSTANCE : state.longPress, buildEvent(event, 4L));
      // owner is notified of mode 4 only after the dispatch call returns.
      owner.onModeChanged(4);
    }
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    // Multiplies before the flag test, so the running product is kept even when only scale-end is
    // enabled; e.g. steps of 1.1 and 1.2 give 1.32.
    scaleFactor *= detector.getScaleFactor();
    if ((flags & 524288L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      if (state.scale == null && (Memory.peekByte(state.pointer + 10L) & 2) != 0) {
        state.scale = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 152 : 80, MessageTypes.DEFAULT));
      }
      eventDispatcher.dispatch(state.scale == null ? EmptyWrapper.DEFAULT_INSTANCE : state.scale, buildScaleEvent(scaleFactor));
    }
    // Returning true lets ScaleGestureDetector measure the next step relative to this event, which
    // is why the factors are multiplied together.
    return true;
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    scaleFactor = 1.0F;
    // Returning false here makes the detector skip the whole gesture, so the gesture is accepted
    // when either scale or scale-end is enabled.
    return (flags & 524288L) != 0L || (flags & 2097152L) != 0L;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    if ((flags & 2097152L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      if (state.scaleEnd == null && (Memory.peekByte(state.pointer + 10L) & 8) != 0) {
        state.scaleEnd = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 168 : 88, MessageTypes.DEFAULT));
      }
      // Sends the total factor of the gesture, then resets it so the next gesture starts at 1.
      eventDispatcher.dispatch(state.scaleEnd == null ? EmptyWrapper.DEFAULT_INSTANCE : state.scaleEnd, buildScaleEvent(scaleFactor));
    }
    scaleFactor = 1.0F;
  }

  @Override
  public final boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
    boolean handled = false;
    // Scroll and scroll-with-location are independent bits. When both are set, two events go out
    // for the same step, each built from endEvent.
    if ((flags & 65536L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      DefaultCacheMessage state = nodeState;
      if (state.scroll == null && (Memory.peekByte(state.pointer + 9L) & 0x80) != 0) {
        state.scroll = new UpbMessageWrapper(state.getMessageAt(DefaultCacheMessageLayout.is64Bit ? 136 : 72, MessageTypes.DEFAULT));
      }
      eventDispatcher.dispatch(state.scroll == null ? EmptyWrapper.DEFAULT_INSTANCE : state.scroll, buildEvent(endEvent, 65536L));
      handled = true;
    }
    if ((flags & 16777216L) != 0L) {
      EventDispatcher4 eventDispatcher = dispatcher;
      // The scroll-with-location handler lives in the unbounded message from getUnbounded(), which
      // has its own presence byte and offsets.
      UnboundedCacheMessage unbounded = nodeState.getUnbounded();
      if (unbounded.scrollWithLocation == null && (Memory.peekByte(unbounded.pointer + 8L) & 1) != 0) {
        unbounded.scrollWithLocation = new UpbMessageWrapper(unbounded.getMessageAt(UnboundedCacheMessage.is64Bit ? 16 : 12, MessageTypes.DEFAULT));
      }
      eventDispatcher.dispatch(unbounded.scrollWithLocation == null ? EmptyWrapper.DEFAULT_INSTANCE : unbounded.scrollWithLocation, buildEvent(endEvent, 16777216L));
      handled = true;
    }
    return handled;
  }

  @Override
  public final void onShowPress(final MotionEvent event) {}

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent event) {
    boolean handled;
    if ((flags & 2L) != 0L) {
      // Unlike the other callbacks, this one takes its recipient from getSingleTap() with no
      // presence check here.
      var tap = nodeState.getSingleTap();
      dispatcher.dispatch(tap, buildEvent(event, 2L));
      // owner learns of mode 2 only after the dispatch call returns.
      owner.onModeChanged(2);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    // Taps are reported only once confirmed, through onSingleTapConfirmed.
    return false;
  }
}
