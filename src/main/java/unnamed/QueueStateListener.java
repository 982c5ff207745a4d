/*
 * Watches the playback queue's current item and resets the refresh controller once playback leaves
 * the tracked video, or has no usable video id.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.base.Strings;

final class QueueStateListener implements CurrentItemListener {
    final QueuePlaylistRefreshController controller;

    public QueueStateListener(QueuePlaylistRefreshController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCurrentItemChanged(Object obj, ChangeContext changeContext) {
        PlaybackSession playbackSession = (PlaybackSession) obj;
        MetadataKey logTag = LogTags.TAG;
        if (playbackSession != null) {
            playbackSession.getPlaylistId();
            playbackSession.getVideoId();
        }
        QueuePlaylistRefreshController queuePlaylistRefreshController = this.controller;
        if (!queuePlaylistRefreshController.currentVideoId.isEmpty()) {
            queuePlaylistRefreshController.currentVideoId.get();
        }
        // Keep the refresh alive only while the current item is still the tracked video.
        if (playbackSession != null && !Strings.isNullOrEmpty(playbackSession.getVideoId())) {
            // With no tracked id there is no refresh alive, so nothing needs resetting.
            if (!queuePlaylistRefreshController.currentVideoId.isPresent()) {
                return;
            }
            Object obj2 = queuePlaylistRefreshController.currentVideoId.get();
            String videoId = playbackSession.getVideoId();
            if (((String) obj2).equals(videoId)) {
                return;
            }
        }
        // Reached for a null item, a null or empty video id, or a different id; for example,
        // tracked "a" and new item "b" reset.
        queuePlaylistRefreshController.reset();
    }
}
