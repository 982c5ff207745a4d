/*
 * One callback type whose action depends on kind, each kind casting target and the result to its
 * own types. Kind 0 clears a WebViewManager's pending URL; kinds 1 and 3 dispatch a command
 * through a CommandRouter when a flag bit is set; kind 2 hands the message to an invite-link
 * listener; any other kind publishes a session to TrackingState and clears its current future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class WebViewCallback implements Callback10 {
    public final Object target;
    private final int kind;

    public WebViewCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                WebViewManager webViewManager = (WebViewManager) this.target;
                webViewManager.pendingUrl = null;
                return;
            case 1:
                MediaRef mediaRef = (MediaRef) obj;
                // Bit 2 of b gates the dispatch; missing extras fall back to
                // CommandProto.DEFAULT_INSTANCE, so dispatch is not handed null.
                if ((mediaRef.b & 2) != 0) {
                    ActionHandler actionHandler = (ActionHandler) this.target;
                    CommandProto commandProto = mediaRef.extras;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    CommandRouter commandRouter = (CommandRouter) actionHandler.host;
                    commandRouter.dispatch(commandProto);
                    return;
                }
                return;
            case 2:
                CompositeRequestMessage requestMessage = (CompositeRequestMessage) obj;
                CollaborationInviteLinkListener collaborationInviteLinkListener = (CollaborationInviteLinkListener) this.target;
                collaborationInviteLinkListener.handleInviteLink(requestMessage);
                return;
            case 3:
                TimedEntryMessage timedEntryMessage = (TimedEntryMessage) obj;
                // A null message, or one without bit 2 in count, is ignored; the router is only
                // fetched from the provider when a command will be sent.
                if (timedEntryMessage == null || (timedEntryMessage.count & 2) == 0) {
                    return;
                }
                CommandRouter commandRouter2 = (CommandRouter) ((SubmitShareEngagementResolver) this.target).actionProvider.get();
                CommandProto commandProto2 = timedEntryMessage.detail;
                if (commandProto2 == null) {
                    commandProto2 = CommandProto.DEFAULT_INSTANCE;
                }
                commandRouter2.dispatch(commandProto2);
                return;
            default:
                SessionController sessionController = (SessionController) obj;
                TrackingState trackingState = (TrackingState) this.target;
                // The session is published unless the tracked future was cancelled, and current is
                // cleared in both cases so a later result is not checked against this future.
                if (trackingState.current == null || !((ListenableFuture) trackingState.current).isCancelled()) {
                    ((ResultSubject) trackingState.seen).onNext(sessionController);
                }
                trackingState.current = null;
                return;
        }
    }
}
