/*
 * Settings for building the reporting backend: a required context and time source, mutable slots
 * for flush policy, cache provider, encoder, executor and clock, and shared defaults.
 */
package unnamed;

import android.content.Context;

import java.util.Random;
import java.util.concurrent.Executor;

public final class LoggerConfig {
    public static final FlushPolicy DEFAULT_FLUSH_POLICY = new FlushPolicy(0);
    public static final RandomSource RANDOM_SOURCE = new RandomSource(new Random());
    public static final EventEncoder DEFAULT_EVENT_ENCODER = new EventEncoder((char[]) null);

    public final Context context;
    public final Clock5 timeSource;
    public FlushPolicy flushPolicy;
    public CacheProvider cacheProvider;
    public EventEncoder eventEncoder;
    public Executor executor;
    public Clock5 clock;

    public LoggerConfig(Context context, Clock5 timeSource) {
        // Fails fast with a NullPointerException when context is null.
        context.getClass();
        this.context = context;
        this.timeSource = timeSource;
    }
}
