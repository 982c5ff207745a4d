/*
 * Base loader that edits outgoing GetLiveChatRequest messages using its own public state, and
 * takes each response envelope's SessionStateMessage extension as the payload. Subclasses supply
 * the load lifecycle callbacks and the loading and has-more queries. Retries are turned off. This
 * class never sets the public flags; it reads them, and it clears hasPendingChange whenever it
 * decorates a request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.ArrayDeque;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseLoader extends PanelSubscriptions {

    public final LiveChatController sourceFactory;
    public boolean hasPendingChange = false;
    public boolean isPrefetch = false;
    public boolean isPinned = false;
    /**
     * Copied into each request as its continuation. It starts as the default instance, and only a
     * null value leaves request.continuation as it was.
     */
    public FlagPairMessage currentState = FlagPairMessage.DEFAULT_INSTANCE;

    public BaseLoader(Dispatcher3 dispatcher, EventBus eventBus,
                      ElementLogger2 elementLogger,
                      LiveChatController sourceFactory,
                      LayersInteractionLogger interactionLogger) {
        super(null, dispatcher, eventBus, null, elementLogger, interactionLogger, null,
                new ArrayDeque(), null);
        this.sourceFactory = sourceFactory;
    }

    @Override
    protected final void decorateMessage(RequestMessage body, ContinuationContext cont) {
        if (body instanceof GetLiveChatRequest) {
            GetLiveChatRequest request = (GetLiveChatRequest) body;
            if (this.isPrefetch)
                request.includeInteractivity = true;
            FlagPairMessage token = this.currentState;
            if (token != null)
                request.continuation = token;
            // isPinned blocks the replay flag even when a change is pending.
            if (this.hasPendingChange && !this.isPinned)
                request.includeReplay = true;
            // Cleared whether or not replay was requested, so a change that was pending while
            // pinned is not carried to the next request.
            this.hasPendingChange = false;
            // cont may be null; the request's polling setting is then left untouched.
            if (cont != null && cont.wasScheduled)
                request.pollingEnabled = true;
        }
    }

    @Override
    protected final boolean allowsRetry() {
        return false;
    }

    @Override
    protected final Object extractPayload(ResponseEnvelope envelope) {
        return extractResult(envelope);
    }

    /**
     * Returns null for a null envelope or one without the extension. A present extension whose
     * stored value is null yields the extension's default value.
     */
    protected static final SessionStateMessage extractResult(ResponseEnvelope envelope) {
        if (envelope != null) {
            GeneratedExtension key = SessionStateMessage.requestExtension;
            GeneratedMessageLite.GeneratedExtension typed = ExtensionAccess.checkIsLite(key);
            ExtensionAccess.verifyExtensionContainingType(envelope, typed);
            if (ExtensionAccess.hasField(envelope, typed)) {
                typed = ExtensionAccess.checkIsLite(key);
                ExtensionAccess.verifyExtensionContainingType(envelope, typed);
                Object value = ExtensionAccess.getField(envelope, typed);
                return (SessionStateMessage) (value == null ? typed.getDefaultValue() : ExtensionAccess.fromFieldSetType(typed, value));
            }
        }
        return null;
    }

    public abstract void prepare();

    public abstract void onLoadStart();

    public abstract void onLoadError();

    public abstract void onItemsLoaded(List routes);

    public abstract boolean isLoading();

    public abstract boolean hasMore();
}
