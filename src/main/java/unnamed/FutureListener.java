package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A trace section: opened by a tracer, tied to the futures it waits on by attach, and ended by
 * close (callers use it in try-with-resources).
 */
public interface FutureListener extends TraceScope {
    void attach(ListenableFuture future);

    @Override
    void close();
}
