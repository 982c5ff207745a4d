/*
 * Reacts to MDX session callbacks on behalf of a QueueSnapshot's remote queue. A status update
 * with a video id fetches a list through the snapshot's queue fetcher and hands the result to a
 * PlaylistReplaceCallback on the remote queue; an empty or null id is logged and dropped. Progress
 * states 1 and 3 empty the remote queue.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

final class MdxQueueSessionListener extends StreamingUtils {
    final QueueSnapshot queue;

    public MdxQueueSessionListener(QueueSnapshot queueSnapshot) {
        super((byte[]) null);
        this.queue = queueSnapshot;
    }

    @Override
    public final void onStatusUpdate(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) QueueSnapshot.LOGGER.atSevere().with(LogTags.TAG, "MDX.PlaybackQueue"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueue$MdxQueueSessionListener",
                            "onMdxAutonavUpNext", 1530, "MdxPlaybackQueue.java"))
                    .log("Trying to sync down empty Autonav videoId. Discarding request.");
            return;
        }

        QueueSnapshot queueSnapshot = queue;
        PlaylistReplaceCallback callback = new PlaylistReplaceCallback(queueSnapshot.remoteQueue);
        queueSnapshot.queueFetcher.fetch(videoId, callback);
    }

    @Override
    public final void onProgressChanged(int state) {
        if (state == 1 || state == 3) {
            PlaybackQueue sourceQueue = queue.remoteQueue;
            // Starts at 0 and removes getSize(1) items, so every item counted by getSize(1) is
            // dropped; a size of zero removes nothing.
            int len =(sourceQueue.getSize(1));
            sourceQueue.removeItems(1, 0, len);
        }
    }
}
