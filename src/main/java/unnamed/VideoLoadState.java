/*
 * Load states in progress order. isAtLeast compares declaration order, so VIDEO_PLAYBACK_ERROR
 * counts as at least VIDEO_LOADING, and reordering the constants changes its results. isAnyOf
 * returns false when given no arguments.
 */
package unnamed;

public enum VideoLoadState {
    NEW,
    VIDEO_LOADING,
    VIDEO_PLAYBACK_ERROR,
    VIDEO_PLAYBACK_LOADED,
    VIDEO_WATCH_LOADED;

    public final boolean isAnyOf(VideoLoadState... videoLoadStateArr) {
        for (VideoLoadState videoLoadState : videoLoadStateArr) {
            if (this == videoLoadState) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAtLeast(VideoLoadState videoLoadState) {
        return ordinal() >= videoLoadState.ordinal();
    }
}
