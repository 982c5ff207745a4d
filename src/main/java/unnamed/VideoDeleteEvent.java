/*
 * Carries a video id checked by TextUtils2.checkNotBlank; OfflineVideoAppSearchSource queues a
 * DELETE entity event for it.
 */
package unnamed;

public class VideoDeleteEvent {
    public final String videoId;

    public VideoDeleteEvent(String videoId) {
        TextUtils2.checkNotBlank(videoId);
        this.videoId = videoId;
    }
}
