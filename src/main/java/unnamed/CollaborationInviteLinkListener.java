/*
 * Handles the result of the asynchronous invite-link request that
 * CollaborationInviteResolver.execute sends. A successful response is cast to
 * CompositeRequestMessage and passed to handleInviteLink. That method either opens the share flow
 * for the returned link or shows a toast when the link is empty. Failures, whether they arrive as
 * a Throwable or as a ChunkError, go through onError. It logs the error, reports it through the
 * resolver's toaster and then dispatches the optional follow-up command through the resolver's
 * dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.Optional;

public final class CollaborationInviteLinkListener
implements ResponseCallback {
    public final CollaborationInviteResolver resolver;
    private final Activity activity;
    private final ShareMessage linkEndpoint;
    /**
     * Command to dispatch after a failure. It is empty when bit 2 of the playlist page's
     * sourceCount was clear in the resolver.
     */
    private final Optional followUpCommand;
    private final LayersInteractionLoggerProvider eventBus;

    public CollaborationInviteLinkListener(CollaborationInviteResolver collaborationInviteResolver, Activity activity, ShareMessage linkEndpoint, Optional followUpCommand, LayersInteractionLoggerProvider eventBus) {
        this.resolver = collaborationInviteResolver;
        this.activity = activity;
        this.linkEndpoint = linkEndpoint;
        this.followUpCommand = followUpCommand;
        this.eventBus = eventBus;
    }

    @Override
    public final void onResponse(Object response) {
        this.handleInviteLink((CompositeRequestMessage) response);
    }

    public final void onError(Throwable error) {
        SharedHelpers.logDebugWithCause(CollaborationInviteResolver.logger.atFine(), "Error requesting collaboration invite link.", "com/google/android/libraries/youtube/share/endpoint/InvitePlaylistCollaboratorsCommandResolver$FetchCollaborationInviteLinkListener", "onError", '\u009e', "InvitePlaylistCollaboratorsCommandResolver.java", error);
        this.resolver.toaster.logError(error);
        ImageEventConsumer imageEventConsumer = new ImageEventConsumer(this, 19);
        Optional optional = this.followUpCommand;
        // The follow-up runs only on failure. A successful share never dispatches it.
        if (true == optional.isPresent()) {
            Object command = optional.get();
            ((CommandRouter2) ((CollaborationInviteLinkListener) imageEventConsumer.value).resolver.dispatcher.get()).dispatch((CommandProto) command);
        }
    }

    public final void handleInviteLink(CompositeRequestMessage response) {
        if (!response.inviteLink.isEmpty()) {
            // Visual element logging happens only when bit 8192 of the response flags is set. A
            // link without that bit is still shared, just without logging.
            if ((response.b & 8192) != 0) {
                this.eventBus.get().emit(new VisualElementWrapper(response.trackingParams, null));
            }
            Activity activity = this.activity;
            ShareMessage linkEndpoint = this.linkEndpoint;
            // The share text comes from the ShareMessage's value and tag, and the invite link
            // string is parsed into a Uri.
            CommonUtils3.sharePlaylist(activity, linkEndpoint.value, linkEndpoint.tag, Uri.parse(response.inviteLink));
        } else {
            UiUtil.showToastText(this.activity, "Collaboration invite link is not available", 0);
        }
    }

    @Override
    public final void onErrorResponse(ChunkError exception) {
        this.onError(exception);
    }

    @Override
    public final void onComplete() {
    }
}
