package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts a piece of work and hands back the future of its result.
 */
public interface FutureProducer {
    ListenableFuture produce();
}
