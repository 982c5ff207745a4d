/*
 * Lists the calls made on a session's lifecycle and cache: a readiness future, release, attach
 * with a listener and error, mute, and cached bytes by media key and cached duration by session.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Callback interface for player lifecycle events
 */
public interface PlaybackCallbacks5 {
    /** No-op implementation */
    PlaybackCallbacks5 NO_OP_CALLBACKS = new NoOpPlaybackCallbacks();

    ListenableFuture checkReady(MediaPlaybackSession session);
    void releaseSession(MediaPlaybackSession session);
    void attachSession(MediaPlaybackSession session, PlaybackListener10 listener, PlayerError error);
    void setMuted(boolean muted);
    long getCachedBytes(String mediaKey);
    long getCachedDuration(MediaPlaybackSession session);
}
