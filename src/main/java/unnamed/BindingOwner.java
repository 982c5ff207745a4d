package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Owns one node tree processor shared by the NodeBindings that retain it. Each binding holds one
 * reference; the processor is closed when the last one is released.
 */
public final class BindingOwner {
    public final AutoCloseable processor;
    private final AtomicInteger refCount = new AtomicInteger(1);

    public BindingOwner(AutoCloseable processor) {
        this.processor = processor;
    }

    final void retain() {
        refCount.incrementAndGet();
    }

    final void release() throws Exception {
        if (refCount.decrementAndGet() == 0) {
            processor.close();
        }
    }
}
