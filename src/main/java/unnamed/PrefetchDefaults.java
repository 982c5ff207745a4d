/*
 * Holds an extractor, a provider and a concurrency arbiter with a category; schedule wraps itself
 * and a message in a TaskRunnable12 and hands it to the arbiter under that category.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import javax.inject.Provider;

public final class PrefetchDefaults {
    public static final PrefetchDefaults DEFAULT = new PrefetchDefaults(
            new PrefetchFactory(0),
            new DefaultProvider(3),
            NoOpConcurrencyArbiter.INSTANCE,
            ConcurrencyCategory.PREFETCH_SERVICES);
    public final ItemExtractor extractor;
    public final Provider provider;
    private final ConcurrencyArbiter dispatcher;
    private final ConcurrencyCategory priority;

    public PrefetchDefaults(ItemExtractor extractor, Provider provider,
            ConcurrencyArbiter dispatcher,
            ConcurrencyCategory priority) {
        this.extractor = extractor;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public final void schedule(MessageLite message) {
        TaskRunnable12 task = new TaskRunnable12(this, message, 6);
        this.dispatcher.execute(this.priority, task);
    }
}
