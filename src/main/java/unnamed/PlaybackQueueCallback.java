/*
 * Handles a remote-queue fetch result for a QueueSnapshot in one of two modes chosen by kind. With
 * kind 0 it is a sync-down: item is a QueueSyncRequest, results replace the snapshot's items and
 * may load another playlist or select the video, and both outcomes clear fetching and emit false
 * on the loading processor. With any other kind, item is a PlaybackStartDescriptor and target a
 * PlaybackSequencer that replays the request.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import com.google.common.base.Preconditions;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import java.util.Optional;

import java.util.List;

final class PlaybackQueueCallback implements QueueFetchCallback {
    final QueueSnapshot playbackQueue;
    final Object item;
    final Object target;
    private final int kind;
    final String queueId;

    public PlaybackQueueCallback(QueueSnapshot queueSnapshot, String str, Object obj, Object obj2, int i) {
        this.kind = i;
        this.queueId = str;
        this.item = obj;
        this.target = obj2;
        this.playbackQueue = queueSnapshot;
    }

    @Override
    public final void onError() {
        if (kind != 0) {
            MetadataKey tag = LogTags.TAG;
            PlaybackSequencer queueCallback = (PlaybackSequencer) target;
            PlaybackStartDescriptor playbackRequest = (PlaybackStartDescriptor) item;
            queueCallback.playRequest(playbackRequest);
            return;
        }

        ((GoogleLogger.Api) ((GoogleLogger.Api) QueueSnapshot.LOGGER.atSevere().with(LogTags.TAG, "MDX.PlaybackQueue"))
                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueue$2", "onErrorResponse",
                        1387, "MdxPlaybackQueue.java"))
                .log("onErrorResponse | Failed to fetch RQ playlist.");
        QueueSnapshot queue = playbackQueue;
        queue.fetching = false;
        Optional lastResolvedCallback = queue.loadingState;
        // The isPresent result is ignored; get() throws NoSuchElementException on an empty
        // Optional, so the loading state must be present.
        lastResolvedCallback.isPresent();
        ((BehaviorProcessor) lastResolvedCallback.get()).onNext(false);

        if (!queue.isRemoteActive()) {
            return;
        }

        PlaybackDescriptor request = (PlaybackDescriptor) target;
        String videoId = request.videoId;
        // The pending id is resolved against the descriptor's video id and then cleared; a null
        // resolution starts nothing.
        String newVideoId = QueueSnapshot.resolveVideoId(queue.pendingVideoId, videoId);
        queue.pendingVideoId = "";
        if (newVideoId != null) {
            queue.startPlayback(newVideoId, "");
        }
    }

    @Override
    public final void onResult(List list) {
        if (kind != 0) {
            // An empty list keeps the current items and selection, but the request below may still
            // be replayed.
            if (!list.isEmpty()) {
                QueueSnapshot queue2 = playbackQueue;
                queue2.setItems(list);
                queue2.selectVideo(queueId);
            }
            String currentQueueId = ((PlaybackService) playbackQueue.playerProvider.get()).getCurrentVideoId();
            String qid = queueId;
            // Replays only when the player is not already on queueId: queueId "a" while playing
            // "b" replays, "a" while playing "a" does not.
            if (!qid.equals(currentQueueId)) {
                MetadataKey tag = LogTags.TAG;
                PlaybackStartDescriptor request = (PlaybackStartDescriptor) item;
                ((PlaybackSequencer) target).playRequest(request);
            }
            return;
        }

        String qid = queueId;
        QueueSnapshot queue = playbackQueue;
        // Results of a fetch that is no longer the requested one are dropped, leaving fetching and
        // the loading state untouched.
        if (!qid.equals(queue.requestedId)) {
            return;
        }

        queue.setItems(list);
        MetadataKey tag = LogTags.TAG;
        QueueSyncRequest update = (QueueSyncRequest) item;
        PlaybackDescriptor payload = update.descriptor;
        String playlistId = payload.playlistId;
        String currentPlaylistId = ((PlaybackService) queue.playerProvider.get()).getCurrentPlaylistId();

        // A playlist change loads the synced video and playlist, starting playback when the remote
        // queue is active or the request forces it; both ids must be non-empty or checkArgument
        // throws.
        if (!playlistId.equals(currentPlaylistId)) {
            String videoId = payload.videoId;
            Preconditions.checkArgument(!TextUtils.isEmpty(playlistId));
            Preconditions.checkArgument(!TextUtils.isEmpty(videoId));
            queue.loadPlaylist(videoId, playlistId, queue.isRemoteActive() || update.forcePlay);
        } else if (queue.isRemoteActive() && queue.getCurrentIndex() == -1) {
            String videoId = payload.videoId;
            if (!TextUtils.isEmpty(videoId)) {
                queue.selectVideo(videoId);
            }
        }

        queue.fetching = false;
        Optional lastResolvedCallback = queue.loadingState;
        lastResolvedCallback.isPresent();
        ((BehaviorProcessor) lastResolvedCallback.get()).onNext(false);
        // A resync flag set during the fetch is cleared and another fetch starts; otherwise a
        // pending video id loads into the synced playlist and is then cleared.
        if (queue.canResync() && queue.resyncRequired) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) QueueSnapshot.LOGGER.atSevere().with(tag, "MDX.PlaybackQueue"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/player/queue/MdxPlaybackQueue",
                            "onPostSyncDown", 1440, "MdxPlaybackQueue.java"))
                    .log("onPostSyncDown | resync required, fetching RQ playlist again.");
            queue.resyncRequired = false;
            queue.fetchQueue();
        } else if (!TextUtils.isEmpty(queue.pendingVideoId)) {
            queue.loadPlaylist(queue.pendingVideoId, playlistId, queue.isRemoteActive() || update.forcePlay);
            queue.pendingVideoId = "";
        }
    }
}
