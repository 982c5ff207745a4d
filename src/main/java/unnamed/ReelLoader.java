/*
 * Supplies a cached player response for one command within a time window, and posts a response
 * event through the stream loader's target when a hit is found. A miss returns null and posts
 * nothing.
 */
package unnamed;

import javax.inject.Provider;

public final class ReelLoader implements Provider {
    private final long cacheWindowMs;
    private final ReelInlineResponseExtractor reelStore;
    private final CommandProto reelRequest;
    private final StreamLoader listenerHolder;

    public ReelLoader(ReelInlineResponseExtractor reelStore, CommandProto reelRequest, long cacheWindowMs, StreamLoader listenerHolder) {
        this.reelStore = reelStore;
        this.reelRequest = reelRequest;
        this.cacheWindowMs = cacheWindowMs;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final Object provide() {
        ReelInlineResponseExtractor reelStore = this.reelStore;
        CommandProto requestProto = this.reelRequest;
        long cacheWindowMs = this.cacheWindowMs;
        // The lookup gets the fixed request and window given at construction, so every provide
        // call asks the same question.
        CacheablePlayerResponse cacheablePlayerResponse = reelStore.getCacheablePlayerResponse(requestProto, cacheWindowMs);
        if (cacheablePlayerResponse == null) {
            cacheablePlayerResponse = null;
        } else {
            ((ReelInlineResponseExtractor) this.listenerHolder.target).postResponseEvent(requestProto, true, false);
        }
        // The caller receives either the cached response or null.
        return cacheablePlayerResponse;
    }
}
