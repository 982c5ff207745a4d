/*
 * Contract for per-account offline entry lookups: a batch by keys, a single key, and a stream of
 * change events.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import java.util.List;

public interface OfflineVideoProvider {

    ListenableFuture scheduleBatch(Key2 accountId,
                                List primaryKeys);

    ListenableFuture scheduleSingle(Key2 accountId,
                                      String primaryKey);

    Observable observeDownloads(Key2 accountId);
}
