/*
 * Handles the server's reply to a playlist delete request that
 * DeletePlaylistCommandResolver.sendDeleteRequest enqueues. On success it posts a
 * PlaylistRemovedCommand on the resolver's event bus. For requests that isRemoveRequest does not
 * match, it may also show a snackbar and sets the resolver's playlist listener flag. On failure it
 * logs the error and shows it in a snackbar. Every collaborator it uses is read from the owning
 * resolver's public fields.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

final class DeletePlaylistCallback implements ResponseCallback {
    /**
     * The tracking tag from the command params. It may be null, so onResponse wraps it with
     * Optional.ofNullable instead of Optional.of.
     */
    final Object payload;
    final DeletePlaylistEndpoint request;
    /**
     * The caller passes the endpoint's enabled field here. It only decides whether the success
     * snackbar appears.
     */
    final boolean showDialog;
    final DeletePlaylistCommandResolver owner;

    public DeletePlaylistCallback(DeletePlaylistCommandResolver owner, Object payload, DeletePlaylistEndpoint request, boolean showDialog) {
        this.payload = payload;
        this.request = request;
        this.showDialog = showDialog;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object chunk) {
        SubmessageWrapper resp = (SubmessageWrapper) chunk;
        DeletePlaylistEndpoint req = this.request;
        Optional opt = Optional.ofNullable(this.payload);
        // The event is posted on every success, remove requests included, before the branch below
        // is reached.
        PlaylistRemovedCommand evt = new PlaylistRemovedCommand(opt, req.name);
        DeletePlaylistCommandResolver r = this.owner;
        r.eventBus.post(evt);
        // Matched remove requests stop after the event, so they get no snackbar and the listener
        // flag is left unchanged.
        if (!DeletePlaylistCommandResolver.isRemoveRequest(req)) {
            if (this.showDialog) {
                SnackbarPresenter notifier = r.notifier;
                Context ctx = r.context;
                SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                CharSequence text = ctx.getText(2132019147);
                ((SnackbarTextBuilder) builder).setTextValue(text);
                notifier.show(builder.build5());
            }
            // Set whether or not the snackbar was shown, so the listener sees every non-remove
            // deletion.
            r.playlistListener.setFlag(true);
        }
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        // Logs at severe level with the error as cause before the snackbar, so the failure is
        // recorded even if the user misses the message.
        SharedHelpers.logDebugWithCause(DeletePlaylistCommandResolver.LOGGER.atSevere().with(LogTags.TAG, "DeletePlaylistCommand"), "Failed to delete playlist.", "com/google/android/apps/youtube/music/command/DeletePlaylistCommandResolver$2", "onErrorResponse", '\u00bb', "DeletePlaylistCommandResolver.java", error);
        DeletePlaylistCommandResolver r = this.owner;
        ElementLogger2 err = r.errorFormatter;
        SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
        // The snackbar text comes from the resolver's error formatter, not from a fixed string.
        String msg = err.getErrorMessage(error);
        ((SnackbarTextBuilder) builder).setTextValue(msg);
        SnackbarModel model = builder.build5();
        r.notifier.show(model);
    }

    @Override
    public final void onComplete() {
    }
}
