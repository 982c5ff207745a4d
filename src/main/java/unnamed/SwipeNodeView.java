/*
 * A node view for a horizontally swipeable element. It holds the four handler messages filled in
 * by the factory's bind step and creates its SwipeTouchHandler lazily on first use. A kind-0
 * GestureTouchListener sends touches to that handler, which also decides interception.
 * buildSwipeUpdate packages a SwipeState into event data for dispatch.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.protobuf.BuilderAccess;

public final class SwipeNodeView extends NodeView {
  public static final int DEFAULT_FLAG = 0;

  /**
   * Evaluated on the first getTouchHandler call; the supplier is given this view and the
   * processor.
   */
  private final kotlin.Lazy touchHandlerProvider;

  /** The message to lookup for primary event handling. */
  public UpbMessageWrapper primaryBounds;

  /** The message to lookup for secondary event handling. */
  public UpbMessageWrapper secondaryBounds;

  /** The message to lookup for tertiary event handling. */
  public UpbMessageWrapper tertiaryBounds;

  /** The message to lookup for quaternary event handling. */
  public UpbMessageWrapper quaternaryBounds;

  public SwipeNodeView(NodeTreeProcessor processor) {
    super(processor);
    this.touchHandlerProvider =
        kotlin.LazyKt.lazy(
            new TouchHandlerSupplier(this, processor, 14, null));
    // Start from the default message so a dispatch before the first bind still has a target.
    primaryBounds = DefaultMessages.DEFAULT_MESSAGE;
    secondaryBounds = DefaultMessages.DEFAULT_MESSAGE;
    tertiaryBounds = DefaultMessages.DEFAULT_MESSAGE;
    quaternaryBounds = DefaultMessages.DEFAULT_MESSAGE;
    // Registered in the constructor, so the first touch can trigger creation of the lazy touch
    // handler.
    setListener(new GestureTouchListener(this, 0));
  }

  public SwipeTouchHandler getTouchHandler() {
    return (SwipeTouchHandler) this.touchHandlerProvider.getValue();
  }

  /**
   * Builds the event data that carries the given swipe state.
   *
   * @return the newly created event data.
   */
  public EventData buildSwipeUpdate(SwipeState state) {
    // Builds new event data on every call. Int field 8 is set to 4 and bool field 9 to the rtl
    // flag. The offset is (state.offset, 0), so only horizontal motion is carried, and the size
    // carries the view's width and height.
    var dispatchBuilder = EventData.newBuilder();
    dispatchBuilder.setView(this);
    SenderStateBuilder senderState = new SenderStateBuilder();
    MessageFactory4 factory = SwipeFactory.FACTORY;
    SwipeBuilder swipeBuilder = new SwipeBuilder();
    swipeBuilder.initialize();
    swipeBuilder.setIntField(8, 4);
    swipeBuilder.setBoolField(9, state.rtl);
    OffsetBuilder offsetBuilder = new OffsetBuilder();
    offsetBuilder.setX(state.offset);
    offsetBuilder.setY(0.0f);
    SubMessage offset = offsetBuilder.build();
    // The changed flags are set only when a newly built submessage replaces the builder's, and are
    // copied onto the sealed message below.
    if (offset != swipeBuilder.offset) {
      swipeBuilder.offset = offset;
      swipeBuilder.offsetChanged = true;
    }
    SizeBuilder sizeBuilder = new SizeBuilder();
    sizeBuilder.setWidth(state.width);
    sizeBuilder.setHeight(state.height);
    SubMessage size = sizeBuilder.build();
    if (size != swipeBuilder.size) {
      swipeBuilder.size = size;
      swipeBuilder.sizeChanged = true;
    }
    // A builder that was already built is copied before building again.
    if (swipeBuilder.built) {
      BuilderAccess.copyOnWrite(swipeBuilder);
    } else {
      swipeBuilder.built = true;
    }
    SwipeFactory swipe = new SwipeFactory(swipeBuilder.handle);
    if (swipeBuilder.offset != null) {
      swipe.offset = swipeBuilder.offset;
      swipe.offsetChanged = swipeBuilder.offsetChanged;
    }
    if (swipeBuilder.size != null) {
      swipe.size = swipeBuilder.size;
      swipe.sizeChanged = swipeBuilder.sizeChanged;
    }
    swipe.seal();
    // The sealed swipe message is stored in the sender state, keyed by SwipeFactory.FACTORY.
    senderState.put(factory, swipe);
    dispatchBuilder.senderState = senderState.build();
    return dispatchBuilder.build();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return getTouchHandler().isSwiping(this, ev);
  }
}
