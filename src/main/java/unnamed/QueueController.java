/*
 * Contract shared by LegacyQueueController and PrefetchQueue for holding upcoming videos.
 * Implementations take either a whole list or one item and may start fetches that are returned as
 * futures.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface QueueController {
    ListenableFuture prefetchAndQueue(RetryPolicy retryPolicy, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, ItemCallback callback);

    boolean hasPendingItems();

    ListenableFuture prepareFuture(RetryPolicy retryPolicy, PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters);

    void setQueue(QueuedVideoList newList);

    boolean tryQueue(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, PlayerResponse response, ItemCallback callback);
}
