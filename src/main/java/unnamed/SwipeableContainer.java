/*
 * Renders its children inside a layer from ImageState and routes touch events to a
 * SwipeTouchHandler kept in SwipeState. initialize creates that handler with a
 * SwipeCommandListener and a fresh CompositeDisposable. copyState hands both to the new state
 * container, and release cancels any running spring animation and clears the disposables. The
 * event callbacks made in createComponent carry the render context as their only argument, which
 * invokeCallback uses to find the state.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;


import io.reactivex.disposables.CompositeDisposable;
import java.util.List;
import androidx.dynamicanimation.animation.SpringAnimation;
import com.facebook.litho.Component;

/** A container element that turns swipe gestures into commands. */
public final class SwipeableContainer extends Component4 {
  @Comparable(type = 6) @Prop(resType = ResType.NONE)
  public List children;
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  public CommandConverter2 commandExtensionResolver;
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  public CommandProto onSwipe;
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  public CommandProto onSwipeAnimationCompleted;
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  public CommandProto onSwipeStart;
  @Comparable(type = 13) @Prop(resType = ResType.NONE)
  public CommandProto onSwipeStop;

  public SwipeableContainer() {
    super("SwipeableContainer");
  }

  /**
   * The state container comes from the context's scoped component info, so callbacks must receive
   * this component's own context.
   */
  private static SwipeState getState(ComponentContext context) {
    return (SwipeState) context.getScopedComponentInfo().getStateContainer();
  }

  @Override
  protected final Object invokeCallback(EventCallback result, Object content) {
    // The codes match those given to newEventCallback. The touch-handler callback asks isSwiping,
    // the update callback passes the event to handleTouch, and the third code forwards to
    // ElementEvents.dispatchTouch. Any other code returns null.
    switch (result.code) {
      case -1806852260: {
        PlaylistBuilder touch = (PlaylistBuilder) content;
        ComponentContext context = (ComponentContext) result.args[0];
        Object view = touch.view;
        Object motionEvent = touch.trackList;
        SwipeableContainer owner = (SwipeableContainer) result.target;
        SwipeTouchHandler touchHandler = getState(context).touchHandler;
        return touchHandler.isSwiping((View) view, (MotionEvent) motionEvent);
      }
      case -1336101728: {
        PlaylistBuilder touch = (PlaylistBuilder) content;
        ComponentContext context = (ComponentContext) result.args[0];
        Object view = touch.view;
        Object motionEvent = touch.trackList;
        SwipeableContainer owner = (SwipeableContainer) result.target;
        SwipeTouchHandler touchHandler = getState(context).touchHandler;
        return touchHandler.handleTouch((View) view, (MotionEvent) motionEvent);
      }
      case -1048037474:
        ElementEvents.dispatchTouch((ComponentContext) result.args[0], (PlaylistBuilder) content);
        break;
    }
    return null;
  }

  /**
   * Builds the component for this element.
   *
   * @param context the current render context.
   */
  @Override
  protected final Component createComponent(ComponentContext context) {
    List containerProto = children;
    ImageLayer protoBuilder = ImageState.getImageState(context);
    EventCallback callback =
        newEventCallback(SwipeableContainer.class, "SwipeableContainer", context, -1806852260, new Object[] {context});
    // Touch events reach invokeCallback through this callback, with the context in args[0].
    protoBuilder.component.getCommonProps().getTouchProps().setTouchHandler(callback);
    protoBuilder.setOnUpdate(
        newEventCallback(SwipeableContainer.class, "SwipeableContainer", context, -1336101728, new Object[] {context}));
    protoBuilder.setDepth(1);
    protoBuilder.setChildren(containerProto);
    return protoBuilder.build();
  }

  /** Creates the {@link SwipeTouchHandler} and its subscriptions. */
  @Override
  public final void initialize(ComponentContext context) {
    SwipeState state = getState(context);
    Holder touchHandler = new Holder((char[]) null);
    Holder subscription = new Holder((char[]) null);
    CommandConverter2 resolver = commandExtensionResolver;
    CommandProto stop = onSwipeStop;
    CommandProto swipe = onSwipe;
    CommandProto completed = onSwipeAnimationCompleted;
    CommandProto start = onSwipeStart;
    // A new composite is created on each initialize. Every command subscription the listener makes
    // lands here, so release can clear them together.
    CompositeDisposable disposables = new CompositeDisposable();
    subscription.value = disposables;
    SwipeCommandListener listener = new SwipeCommandListener(disposables, resolver, start, swipe, stop, completed);
    Context androidContext = context.getAndroidContext();
    touchHandler.value = new SwipeTouchHandler(androidContext, listener);
    state.touchHandler = (SwipeTouchHandler) touchHandler.value;
    state.disposables = (CompositeDisposable) subscription.value;
  }

  /** Cancels the running animation and disposes the subscriptions. */
  @Override
  public final void release(ComponentContext context) {
    SwipeState state = getState(context);
    SwipeTouchHandler touchHandler = state.touchHandler;
    CompositeDisposable disposables = state.disposables;
    // The spring animation is cancelled only if one exists. clear then disposes every pending
    // command but leaves the composite usable.
    SpringAnimation springAnimation = touchHandler.springAnimation;
    if (springAnimation != null) {
      springAnimation.cancel();
    }
    disposables.clear();
  }

  @Override
  public final boolean isRetained() {
    return true;
  }

  @Override
  public final boolean isReusable() {
    return true;
  }

  /**
   * Copy state from the old state to a new state.
   * @param oldState old state to copy
   * @param newState new state to copy to
   */
  @Override
  public final void copyState(ComponentState3 oldState, ComponentState3 newState) {
    SwipeState oldState2 = (SwipeState) oldState;
    SwipeState state = (SwipeState) newState;
    // The new state shares the same handler and composite rather than copies, so the listener and
    // its subscriptions carry over.
    state.disposables = oldState2.disposables;
    state.touchHandler = oldState2.touchHandler;
  }

  @Override
  protected final ComponentState3 createInitialState() {
    return new SwipeState(0);
  }
}
