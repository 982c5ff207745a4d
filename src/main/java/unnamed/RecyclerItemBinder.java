/*
 * Binds card messages to hosts by installing a click listener for action type 2 or a touch
 * interceptor for action type 3. Either one later calls applyAccessibilityActions, which finds the
 * enclosing RecyclerView, stores primary and secondary ActionCallbacks as tags on the view holder
 * and starts that RecyclerView's AccessibilityTracker. sendSenderState separately builds a command
 * and dispatches it through the three lazily provided services.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import io.reactivex.disposables.Disposable;

import io.reactivex.Scheduler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RecyclerItemBinder implements StyleConverter {
  /**
   * Resolved on each use: contextFactory yields a CommandConverter2, eventLogger a
   * MediaPlayerBridge, and actionHandler the Scheduler for observeOn. The constructor takes them
   * in a different order than they are declared.
   */
  private final Lazy contextFactory, eventLogger, actionHandler;

  public RecyclerItemBinder(Lazy contextFactory,
      Lazy actionHandler,
      Lazy eventLogger) {
    this.contextFactory = contextFactory;
    this.actionHandler = actionHandler;
    this.eventLogger = eventLogger;
  }

  @Override
  public final MessageFactory4 getType() {
    return CardMessageType.FACTORY;
  }

  @Override
  public final void reset(ElementsHost2 elementsHost) {
  }

  @Override
  public final void bind(ComponentContext renderContext, CommandListener2 context, String bindingId, StyleKey key, Object value, ElementsHost2 elementsHost, Callback6 callback) {
    CardMessageType item = (CardMessageType) value;
    // Any other action type installs no listener here.
    if (item.getActionType() == 2) {
      elementsHost.setItemListener(new AccessibilityClickListener(this, item, context));
    } else if (item.getActionType() == 3) {
      elementsHost.setTouchInterceptor(new AccessibilityLongClickListener(this, item, context));
    }
  }

  final void applyAccessibilityActions(View view, CardMessageType item, CommandListener2 context) {
    RecyclerView parentRecyclerView = null;
    if (view != null) {
      ViewParent parent = view.getParent();
      while (true) {
        // Walks up from the view to the nearest RecyclerView ancestor; a null view or no such
        // ancestor ends the method with nothing changed.
        if (parent == null) {
          break;
        } else if (parent instanceof RecyclerView) {
          parentRecyclerView = (RecyclerView) parent;
          break;
        } else {
          parent = parent.getParent();
        }
      }
    }
    if (parentRecyclerView == null) {
      return;
    }
    Object tag = parentRecyclerView.getTag(2131428415);
    // The RecyclerView must carry an AccessibilityTracker under this tag. Without it, or without a
    // holder that contains the view, no tags are written.
    if (!(tag instanceof AccessibilityTracker)) {
      return;
    }
    AccessibilityTracker accessibilityTracker = (AccessibilityTracker) tag;
    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) parentRecyclerView.findContainingViewHolder(view);
    if (holder == null) {
      return;
    }
    // Each tag is either set to a fresh ActionCallback (codes 6 and 7) or cleared to null, so a
    // reused holder does not keep a callback from a previously bound card.
    if (item.hasPrimaryAction()) {
      ActionCallback primaryCallback = new ActionCallback(this, item, context, 6);
      holder.context.setTag(2131428413, primaryCallback);
    } else {
      holder.context.setTag(2131428413, null);
    }
    if (item.hasSecondaryAction()) {
      ActionCallback secondaryCallback = new ActionCallback(this, item, context, 7);
      holder.context.setTag(2131428414, secondaryCallback);
    } else {
      holder.context.setTag(2131428414, null);
    }
    // Tracking starts only after both tags are written, so the tracker sees the current callbacks.
    accessibilityTracker.startTracking(holder);
  }

  @Override
  public final void bindUnsupported(ComponentContext renderContext, CommandListener2 context, Object bindingId, ElementsHost2 value) {
    throw null;
  }

  /**
   * Wraps senderState in a command context, converts the derived command, and observes it on the
   * action handler's scheduler. The subscription is registered with the listener's layout host only
   * when one is present.
   */
  public final void sendSenderState(UpbMessageWrapper content, IntOneofSenderStateMessage senderState, CommandListener2 context) {
    CommandContextBuilder builder = CommandContext.builder();
    GeneratedMessageLite.ExtendableBuilder stateBuilder = (GeneratedMessageLite.ExtendableBuilder) SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
    stateBuilder.setExtension(IntOneofSenderStateMessage.senderStateExtension, senderState);
    builder.senderState = (SenderStateOuterClass$SenderState) stateBuilder.build();
    CommandContext commandContext = builder.build();
    MediaPlayerBridge mediaPlayerBridge = (MediaPlayerBridge) eventLogger.get();
    // The bridge is derived from the content and the listener, and its awaited command is what the
    // converter runs with the new context.
    MediaPlayerBridge stripped = mediaPlayerBridge.deriveWithCommand(content, context);
    CommandConverter2 converter = (CommandConverter2) contextFactory.get();
    Disposable subscription = converter.convert(stripped.awaitCommand(), commandContext)
        .observeOn((Scheduler) actionHandler.get())
        .subscribe();
    LayoutHost layoutHost = context.layoutHost;
    if (layoutHost != null) {
      layoutHost.add(subscription);
    }
  }
}
