/*
 * Runnable that pushes a new width and height for a NodeTreeProcessorImpl to the native side. run
 * goes on only when U accepts the width, height and timestamp. It then takes a temporary use of
 * the processor through the atomic counter d, records the timestamp in i when R is true, calls
 * jniSetDimensions and releases the use in a finally block.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.concurrent.atomic.AtomicLong;

public final class DimensionsUpdateTask implements Runnable {

    public DimensionsUpdateTask(NodeTreeProcessorImpl processor, int width, int height, long renderRequestTimestamp, boolean shouldRerenderCachedElementRoots) {
        this.processor = processor;
        this.width = width;
        this.height = height;
        this.timestamp = renderRequestTimestamp;
        this.forceUpdate = shouldRerenderCachedElementRoots;
    }

    @Override
    public final void run() {
        NodeTreeProcessorImpl processor = this.processor;
        int height = this.height;
        boolean forceUpdate = this.forceUpdate;
        int width = this.width;
        long timestamp = this.timestamp;
        if (!processor.U(width, height, timestamp)) {
            return;
        }
        // Bit 62 marks the processor as released; the lower bits count active users.
        AtomicLong activeUsers = processor.d;
        long state = activeUsers.get();
        // The loop retries the compare-and-set until it increments the count. It gives up as soon
        // as bit 62 is set or the count is zero, so a concurrent change only costs a retry.
        while ((0x4000000000000000L & state) == 0L && state > 0L) {
            if (activeUsers.compareAndSet(state, state + 1L)) {
                try {
                    if (NodeTreeProcessorImpl.R()) {
                        processor.i.set(timestamp);
                        processor.N();
                    }
                    NodeTreeProcessorImpl.jniSetDimensions(processor.c, width, height, forceUpdate);
                    // One successful pass ends the loop; the finally block still releases the use.
                    break;
                } finally {
                    // When decrementing leaves exactly bit 62 set, this was the last use of a
                    // released processor, so a DispatchingRunnable3 with code 10 goes to the
                    // executor returned by processor.a.z().
                    if (processor.d.decrementAndGet() == 0x4000000000000000L) {
                        processor.a.z().execute(new DispatchingRunnable3(processor, 10));
                    }
                }
            }
            state = activeUsers.get();
        }
    }

    public final NodeTreeProcessorImpl processor;
        
    public final int height;

    public final boolean forceUpdate;

    public final int width;

    public final long timestamp;
}
