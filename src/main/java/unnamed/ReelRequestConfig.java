/*
 * Holds the command dispatcher, executor and flags fixed at construction, plus a timestamp and a
 * key that callers assign afterwards.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ReelRequestConfig {
    final ReelCommandDispatcher store;
    final Executor executor;
    final AutoOfflineController flags;
    public long timestamp;
    public String key;

    public ReelRequestConfig(ReelCommandDispatcher store, Executor executor,
            AutoOfflineController flags) {
        this.store = store;
        this.executor = executor;
        this.flags = flags;
    }
}
