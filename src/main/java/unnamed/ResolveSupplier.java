/*
 * Defers a keyed player request to the core router. Nothing is sent until get is called, for
 * example by fetchWithFallback, and get then forwards the key, descriptor, start parameters and
 * forceRefresh with a null fourth argument.
 */
package unnamed;

import java.util.function.Supplier;

public final class ResolveSupplier implements Supplier {
    public final PlayerRequestRouter router;
    public final PlaybackStartDescriptor request;
    public final String id;
    public final PlaybackStartParameters options;
    public final boolean forceRefresh;

    /**
     * The isFallback argument is stored as forceRefresh and passed unchanged as the last argument
     * of requestWithKey.
     */
    public ResolveSupplier(PlayerRequestRouter playerRequestRouter, PlaybackStartDescriptor descriptor, String requestKey, PlaybackStartParameters startParameters, boolean isFallback) {
        this.router = playerRequestRouter;
        this.request = descriptor;
        this.id = requestKey;
        this.options = startParameters;
        this.forceRefresh = isFallback;
    }

    @Override
    public final Object get() {
        PlaybackStartDescriptor request = this.request;
        request.getVideoId();
        CorePlayerRequestRouter coreRouter = this.router.coreRouter;
        PlaybackStartParameters options = this.options;
        return coreRouter.requestWithKey(id, request, options, null, forceRefresh);
    }
}
