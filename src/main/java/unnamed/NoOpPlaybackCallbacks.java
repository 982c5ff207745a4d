/*
 * Implements the lifecycle callbacks with fixed answers: checkReady resolves to false at once,
 * getCachedBytes returns zero, getCachedDuration returns -1, and release, attach and mute do
 * nothing. A null session passed to checkReady, or a null media key, still throws through its
 * getClass check.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class NoOpPlaybackCallbacks implements PlaybackCallbacks5 {
    @Override
    public final ListenableFuture checkReady(MediaPlaybackSession session) {
        session.getClass();
        return Futures.immediateFuture(Boolean.FALSE);
    }

    @Override
    public final void releaseSession(MediaPlaybackSession session) {
    }

    @Override
    public final void attachSession(MediaPlaybackSession session, PlaybackListener10 listener, PlayerError error) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final long getCachedBytes(String mediaKey) {
        mediaKey.getClass();
        return 0L;
    }

    @Override
    public final long getCachedDuration(MediaPlaybackSession session) {
        return -1L;
    }
}
