/*
 * Checks PlaylistSyncResultBuilder. buildPlaylistResult makes a
 * PlaylistRefreshResultsAndParameters from a results map and the next auto-sync interval, and
 * throws when either is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableMap;
import org.junit.Test;

/** The result of an offline playlist refresh: each playlist's outcome and when to sync next. */
public class PlaylistSyncResultBuilderTest {
    @Test
    public void resultsAndIntervalMakeThePlaylistResult() {
        PlaylistSyncResultBuilder builder = new PlaylistSyncResultBuilder();
        builder.setNextPlaylistAutoSyncIntervalSecs(3600L);
        builder.setResults(ImmutableMap.of("PL1", "done"));
        PlaylistRefreshResultsAndParameters result = builder.buildPlaylistResult();
        assertEquals(ImmutableMap.of("PL1", "done"), result.results);
        assertEquals(3600L, result.nextPlaylistAutoSyncIntervalSecs);
    }

    @Test
    public void missingResultsAndIntervalAreNamed() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new PlaylistSyncResultBuilder().buildPlaylistResult());
        // With neither set, results is named before the interval.
        assertEquals("Missing required properties: results nextPlaylistAutoSyncIntervalSecs", e.getMessage());
    }

    @Test
    public void intervalWithoutResultsIsRefused() {
        PlaylistSyncResultBuilder builder = new PlaylistSyncResultBuilder();
        // An interval of 0 counts as set, so only results is missing.
        builder.setNextPlaylistAutoSyncIntervalSecs(0L);
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::buildPlaylistResult);
        assertEquals("Missing required properties: results", e.getMessage());
        // setResults refuses null at once, even on a builder whose build has already failed.
        assertThrows(NullPointerException.class, () -> builder.setResults(null));
    }
}
