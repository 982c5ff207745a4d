/*
 * Tests whether a cached playback entry was last updated by the client longer ago than a
 * flag-controlled number of seconds, measured from a fixed current time.
 */
package unnamed;

import java.time.Duration;

import java.util.function.Predicate;

public final class StaleUpdatePredicate implements Predicate {
    public final PlaybackCache config;
    public final long nowMs;

    public StaleUpdatePredicate(PlaybackCache config, long nowMs) {
        this.config = config;
        this.nowMs = nowMs;
    }

    @Override
    public final boolean test(Object record) {
        ExperimentFlags flags = this.config.playbackPositionProvider;
        // The flag is read in seconds on every test and converted to milliseconds.
        long staleThresholdMs = Duration.ofSeconds(flags.getLongFlag(20, 45702258L, 86400L)).toMillis();
        long lastUpdatedClientTimestampMs = ((PlaybackCacheEntry)record).getLastUpdatedClientTimestampMs();
        // Strictly greater: with a threshold of 60000 ms and nowMs 100000, an entry updated at
        // 40000 is not stale but one at 39999 is; a record that is not a PlaybackCacheEntry throws
        // ClassCastException.
        return this.nowMs - lastUpdatedClientTimestampMs > staleThresholdMs;
    }
}
