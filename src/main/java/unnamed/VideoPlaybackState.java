package unnamed;

public enum VideoPlaybackState {
    PLAYBACK_PENDING,
    PLAYBACK_LOADED,
    PLAYBACK_INTERRUPTED,
    READY,
    VIDEO_REQUESTED,
    VIDEO_PLAYING,
    PARTIAL_PLAYBACK_END_OF_DOWNLOADED_BYTES,
    ENDED;

    // Every given state is compared.
    public final boolean matches(VideoPlaybackState... videoPlaybackStateArr) {
        // An empty argument list matches nothing.
        for (VideoPlaybackState videoPlaybackState : videoPlaybackStateArr) {
            if (this == videoPlaybackState) {
                return true;
            }
        }
        return false;
    }
}
