/*
 * Checks whether a format's stream can start from cache, and runs stream-selection work in the
 * background. hasPlayableStream passes only when the format is cache-eligible, a cached entry
 * exists under its video key, that entry's first chunk is cached, and the format is not stale.
 * update records the latest analytics state and submits a task to a sequential executor.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableSet;

public class StreamSelectionController {
    public AnalyticsLogger lastState;
    private final Executor executor;
    public final VideoCacheManager session;

    public StreamSelectionController(VideoCacheManager session, ExecutorService executor) {
        this.lastState = AnalyticsLogger.NO_OP;
        this.session = session;
        // The sequential wrapper runs submitted tasks one at a time in submit order, even on a
        // multi-threaded pool.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }

    public static boolean hasPlayableStream(AccountSource info, VideoCacheManager cache) {
        boolean eligible = info.isCacheEligible();
        boolean playable = false;
        if (eligible) {
            // Snapshot of all identities, so the key lookup and the range check see the same set.
            ImmutableSet identities = ImmutableSet.copyOf((Collection) cache.identities.getAll());
            String videoKey = cache.findVideoKey(identities, info.videoId, info.formatId);
            if (videoKey != null) {
                CacheEntry entry = cache.cacheStore.lookup(identities, videoKey, false);
                // An entry with a null or empty chunk array counts as not playable. Otherwise the
                // range from 0 up to the first chunk value must be cached.
                if (entry != null && entry.getChunks() != null && entry.getChunks().length != 0
                        && VideoCacheManager.isRangeCached(identities, videoKey, 0L, entry.getChunks()[0])
                        && !cache.isStale(info)) {
                    playable = true;
                }
            }
        }
        return playable;
    }

    public final void update(AnalyticsLogger mediaState, StreamRequest streamRequest) {
        // Stored before the task is queued, so the field shows the newest state even while older
        // tasks are still waiting.
        this.lastState = mediaState;
        boolean isLive = streamRequest.isLive();
        executor.execute(agdk.i(new MultiTaskRunnable2(this, streamRequest, isLive, mediaState, 7)));
    }
}
