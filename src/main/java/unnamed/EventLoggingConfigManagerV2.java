/*
 * Holds the current logging config, session config and policy in volatile fields, so updates
 * written on one thread are seen by readers on others without locking. The chained initializers
 * start sessionConfig and latestSessionConfig as the same EmptySessionConfig.INSTANCE, and policy
 * and latestPolicy as EmptyPolicy.INSTANCE. config starts from LoggingConfigs.defaultConfig(). The
 * constructor observes an entity in cachedEntityStore and adds a callback built with this manager
 * and the executor. isEnabled reads the enabled flag of whichever config is current at the moment
 * of the call.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

public final class EventLoggingConfigManagerV2 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/internal/config/EventLoggingConfigManagerV2");
    public volatile SessionConfig sessionConfig;
    public volatile SessionConfig latestSessionConfig = sessionConfig = EmptySessionConfig.INSTANCE;
    public volatile Policy policy;
    public volatile Policy latestPolicy = policy = EmptyPolicy.INSTANCE;
    public final Clock5 clock;
    public final Executor executor;
    public volatile LoggingConfig config;

    public EventLoggingConfigManagerV2(CachedEntityStore cachedEntityStore, Clock5 clock, Executor executor) {
        this.clock = clock;
        this.executor = executor;
        this.config = LoggingConfigs.defaultConfig();
        cachedEntityStore.observeEntity(new CaseFunction(4)).transform(new ElementFilter(1)).addCallback(new CallbackDispatcher6(this, executor, 9));
    }

    public final boolean isEnabled() {
        return this.config.enabled;
    }
}
