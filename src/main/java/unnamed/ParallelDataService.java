/*
 * Starts fetching one kind of asset parallel data and returns the pending result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ParallelDataService {
    ListenableFuture fetchParallelData();
}
