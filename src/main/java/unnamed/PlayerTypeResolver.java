/*
 * Chooses the requester for a playback request. A non-null request that isPlayableRenderer accepts
 * goes to fallbackRouter, and every other request, including null, goes to requestRouter.
 */
package unnamed;

public final class PlayerTypeResolver implements RequesterFactory {
    private final PlayerRequestRouter requestRouter;
    private final ResourceSource fallbackRouter;

    public PlayerTypeResolver(PlayerRequestRouter requestRouter, ResourceSource fallbackRouter) {
        this.requestRouter = requestRouter;
        this.fallbackRouter = fallbackRouter;
    }

    @Override
    public Requester createRequester(PlaybackRequest renderer) {
        return renderer != null && MusicVideoUtils.isPlayableRenderer(renderer) ? this.fallbackRouter : this.requestRouter;
    }
}
