/*
 * Request callback that, when a built request's context has a given kind bit, updates a per-id
 * entry for every experiment id in its player context and passes the id list to every observer.
 * Whether or not that bit is set, it then forwards the request and the player tokens to the
 * delegate. The observer set and the count map are concurrent, so callbacks from several threads
 * can share them. The delegate is registered as an observer, so it must also be a
 * CollectionListener or the observer loop throws ClassCastException.
 */
package unnamed;

import java.time.Clock;
import java.time.Instant;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ExperimentTracker implements RequestCallback3 {
    private final RequestCallback2 delegate;
    private final Clock clock;
    private final Set observers;
    private final Map counts;

    public ExperimentTracker(RequestCallback2 delegate, Clock clock) {
        this.delegate = delegate;
        this.clock = clock;
        this.observers = Collections.newSetFromMap(new ConcurrentHashMap());
        this.counts = new ConcurrentHashMap();
        this.observers.add(delegate);
    }

    @Override
    public final void onRequestPrepared(ResponseContext params) {
        throw null;
    }

    @Override
    public final void onRequestBuilt(InnerTubeRequest request, ResponseContext params, Identity identity) {
        if ((params.kind & 4194304) != 0) {
            PlayerContext playerContext = params.player;
            // A missing player context falls back to the default instance, so the id list is read
            // from that instead.
            if (playerContext == null) playerContext = PlayerContext.DEFAULT_INSTANCE;
            Instant now = this.clock.instant();
            for (Integer expId : (Iterable<Integer>) playerContext.ids) {
                expId.intValue();
                // Each id's entry is recomputed with the same instant taken before the loop.
                // ConcurrentHashMap.compute runs atomically per key, so concurrent updates of one
                // id do not interleave.
                this.counts.compute(expId, new SwitchingBiFunction(now, 5));
            }
            for (CollectionListener listener : (Set<CollectionListener>) this.observers) {
                listener.onItemsAdded(playerContext.ids);
            }
        }

        RequestCallback2 delegate = this.delegate;
        PlayerContext playerContext = params.player;
        // Same default as above, applied again because this path runs even when the kind bit is
        // clear.
        if (playerContext == null) playerContext = PlayerContext.DEFAULT_INSTANCE;
        delegate.onRequestWithTokens(request, playerContext.tokens);
    }

    @Override
    public final void onCancel() {
    }
}
