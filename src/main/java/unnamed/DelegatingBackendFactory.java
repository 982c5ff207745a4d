/*
 * Builds one ReportingBackend from the context, cache provider, random source, executor, clocks,
 * flush policy and encoder, and returns it for every log source.
 */
package unnamed;
import com.google.common.flogger.backend.system.BackendFactory;
import com.google.common.flogger.backend.LoggerBackend;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DelegatingBackendFactory extends BackendFactory {
    private final ReportingBackend delegate;

    public DelegatingBackendFactory(Context context, CacheProvider cacheProvider, RandomSource randomSource, Executor executor, Clock5 clock, FlushPolicy flushPolicy, Clock5 timeSource, EventEncoder eventEncoder) {
        this.delegate = new ReportingBackend(context, cacheProvider, randomSource, executor, clock, flushPolicy, timeSource, eventEncoder);
    }

    @Override
    public final LoggerBackend create(String logSource) {
        // The logSource argument is ignored, so all loggers share this one backend and any state
        // it holds.
        return this.delegate;
    }
}
