/*
 * Deletes the offline subtitles of a video when a video event arrives. A removal deletes by the id
 * it is given, and an update deletes by the URL of the updated video.
 */
package unnamed;

final class OfflineDbDelegate implements VideoEventListener {
    final DefaultOfflinePlaylistsStore owner;

    public OfflineDbDelegate(DefaultOfflinePlaylistsStore owner) {
        this.owner = owner;
    }

    @Override
    public final void onVideoRemoved(String s) {
        ((SubtitlesDeleter) owner.subtitlesProvider.get())
                .deleteSubtitles(s);
    }

    @Override
    public final void onVideoUpdated(RequestAnimator video) {
        onVideoRemoved(video.getUrl());
    }
}
