/*
 * Cancels a pending deep link: each run emits a failed DeepLinkResult with a user-cancellation
 * message on the playlist edit handler's deep link result stream.
 */
package unnamed;

final class DeepLinkCancelAction implements SimpleAction {
    final PlaylistEditHandler handler;

    public DeepLinkCancelAction(PlaylistEditHandler playlistEditHandler) {
        this.handler = playlistEditHandler;
    }

    @Override
    public final void run() {
        DeepLinkResult deepLinkResult = new DeepLinkResult(false, "DeepLink event canceled by user.");
        this.handler.deepLinkResults.emit(deepLinkResult);
    }
}
