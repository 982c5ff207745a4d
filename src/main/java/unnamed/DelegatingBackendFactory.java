package unnamed;
import com.google.common.flogger.backend.LoggerBackend;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DelegatingBackendFactory implements ahbd {
    private final ReportingBackend delegate;

    public DelegatingBackendFactory(Context context, CacheProvider cacheProvider, RandomSource randomSource, Executor executor, ClockSource clock, FlushPolicy flushPolicy, ClockSource timeSource, EventEncoder eventEncoder) {
        this.delegate = new ReportingBackend(context, cacheProvider, randomSource, executor, clock, flushPolicy, timeSource, eventEncoder);
    }

    @Override
    public final LoggerBackend a(String logSource) {
        return this.delegate;
    }
}
