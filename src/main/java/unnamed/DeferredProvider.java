/*
 * Guava Supplier that builds a new SegmentSourceHandle on every get() from the shared
 * ServiceDependencies. It creates an HTTP engine from the session flags, tag, primary cache,
 * executor, enabled flag, analytics and options, adds a data source from the session and queue,
 * passes both to MediaChain.createSegmentSource, and wraps the result with the reporter stopwatch.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

public final class DeferredProvider implements Supplier {
    public final ServiceDependencies params;
    public final AoyrWrapper callbacks;
    /**
     * Used only as an argument to createHttpEngine.
     */
    public final boolean enabled;

    public DeferredProvider(
        ServiceDependencies params,
        AoyrWrapper callbacks,
        boolean enabled
    ) {
        this.params = params;
        this.callbacks = callbacks;
        this.enabled = enabled;
    }

    @Override
    public final Object get() {
        ServiceDependencies p = params;

        PlayerFlags2 flags = p.session;
        String origin = p.tag;
        PlaybackHelper2 cache = p.primaryCache;
        Executor background = p.executor;
        AnalyticsLogger analytics = p.queue.analytics;
        AoyrWrapper eventBus = this.callbacks;

        // The third argument is always null here, and the retry count comes from the dependencies.
        SegmentSource segmentSource = MediaChain.createSegmentSource(
            eventBus,
            MediaChain.createHttpEngine(
                flags,
                origin,
                eventBus,
                cache,
                background,
                enabled,
                analytics,
                p.options
            ),
            null,
            p.retryCount,
            MediaChain.createDataSource(p.session, p.queue)
        );

        return new SegmentSourceHandle(segmentSource, p.reporter);
    }
}
