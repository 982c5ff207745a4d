/*
 * An LruCache of at most 16 PlaybackSession3 entries that reacts to every removal, whether by
 * eviction, remove() or replacement, by running an EvictionTask on the outgoing session. Sessions
 * that are not playing, or whose config disables eviction, get task 19 on the state's executor
 * with error reporting; playing sessions get task 18 posted through BufferedRangeUtil.
 */
package unnamed;

import android.util.LruCache;

final class EvictingLruCache extends LruCache {
    public EvictingLruCache() {
        super(16);
    }

    @Override
    protected final void entryRemoved(boolean eviction, Object key, Object prevValue,
                                      Object newValue) {
        // prevValue is the entry leaving the cache and is cast without a check, so only
        // PlaybackSession3 values may be stored.
        PlaybackSession3 playbackSession = (PlaybackSession3) prevValue;

        if (!playbackSession.isPlaying
          || ((PlayerConfig7) playbackSession.sessionId).isEvictionDisabled()) {
            PlaybackSessionState state = (PlaybackSessionState) playbackSession
              .listener;
            TaskRunner.scheduleWithErrorReporting(state.executor,
              new EvictionTask(playbackSession, 19), 0L,
              state.errorSink.getReporter(), state.logger,
              "Failed to handle eviction.");
        } else {
            BufferedRangeUtil.postCommand(
              (PlatypusExecutor) playbackSession.surface,
              true,
              false, new EvictionTask(playbackSession, 18));
        }
    }
}
