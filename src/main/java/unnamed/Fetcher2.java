package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Work that runs on its owner's executor when asked; the future completes when the run ends.
 */
public interface Fetcher2 {
    ListenableFuture scheduleCheck();
}
