/*
 * Holds the dependencies shared by every media cache task it builds and hands out network readers
 * and offline writers. Each reader gets a fresh SuspicionTracker and read context but shares the
 * one ByteArrayPool made here. Each writer reads the replaceable cache field at call time and uses
 * that same provider for both its context and its OfflineReadContext.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Supplier;

import java.security.Key;

public final class CacheTaskFactory {
    private final Supplier gateway;
    private final Key key;
    private final ListeningScheduledExecutorService config;
    private final StreamingSettings settings;
    private final AbstractEventLogger errorReporter;
    private final DownloadCoordinator clock;
    private final ListenerRegistry3 experiments;
    /**
     * Public and reassignable; starts as a NullEntryList, and only writers created after a
     * replacement see the new value.
     */
    public SpanListProvider cache;
    private final ByteArrayPool bufferPool;

    public CacheTaskFactory(Supplier gateway, Key key, ListeningScheduledExecutorService config, StreamingSettings settings, AbstractEventLogger errorReporter, DownloadCoordinator clock, ListenerRegistry3 experiments) {
        super();
        this.gateway = gateway;
        this.key = key;
        this.config = config;
        this.settings = settings;
        this.errorReporter = errorReporter;
        this.clock = clock;
        this.experiments = experiments;
        this.cache = new NullEntryList();
        // The pool asks this provider for its cap on every release and trim.
        DispatchingThunk maxBytesProvider = new DispatchingThunk(settings, 9);
        this.bufferPool = new ByteArrayPool(maxBytesProvider);
    }

    public final OnlineMediaCache createReader(String url, AnalyticsLogger logger, SabrPlaybackController2 playbackController) {
        // The same tracker serves as the read context's source and is passed to the reader itself.
        SuspicionTracker tracker = new SuspicionTracker(this.gateway, this.settings);
        ReadContextImpl ctx = new ReadContextImpl(tracker, this.settings, this.key, this.experiments);
        Sentinel sentinel = Sentinel.INSTANCE;
        return new OnlineMediaCache(tracker, this.key, this.config, this.settings, this.errorReporter, this.clock, playbackController, url, logger, this.bufferPool, ctx, sentinel);
    }

    public final OfflineReadContext createWriter(String assetId, boolean isMusicOfflineEnabled, AnalyticsLogger logger, SabrPlaybackController2 playbackController) {
        SpanListProvider cache = this.cache;
        ReadContextImpl ctx = new ReadContextImpl(cache, this.settings, this.key, this.experiments);
        return new OfflineReadContext(cache, this.config, this.settings, this.errorReporter, this.clock, playbackController, assetId, isMusicOfflineEnabled, logger, ctx);
    }
}
