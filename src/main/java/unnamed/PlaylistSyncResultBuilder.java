/*
 * Collects a results map and a long value, then builds either a DownloadRequest2 or a
 * PlaylistRefreshResultsAndParameters from them. Both setters write the same long field, and
 * initBits records that one of them ran; both build methods throw IllegalStateException when a
 * required value is missing.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
public final class PlaylistSyncResultBuilder {
    public Object results;
    private long startTime;
    private byte initBits;

    public final void setStartTime(long newStartTime) {
        this.startTime = newStartTime;
        this.initBits = 1;
    }

    public final DownloadRequest2 build() {
        if (initBits != 1) {
            throw new IllegalStateException("Missing required properties: startTime");
        }
        return new DownloadRequest2((Long) results, startTime);
    }

    public final void setNextPlaylistAutoSyncIntervalSecs(long interval) {
        this.startTime = interval;
        this.initBits = 1;
    }

    public final void setResults(ImmutableMap results) {
        // Null is rejected up front, so buildPlaylistResult can treat a non-null results field as
        // set.
        if (results == null) {
            throw new NullPointerException("Null results");
        }
        this.results = results;
    }

    public final PlaylistRefreshResultsAndParameters buildPlaylistResult() {
        if (initBits == 1 && results != null) {
            return new PlaylistRefreshResultsAndParameters((ImmutableMap) results, startTime);
        }

        // Every missing property is listed; with neither set, the message reads "Missing required
        // properties: results nextPlaylistAutoSyncIntervalSecs".
        StringBuilder sb = new StringBuilder();
        if (results == null) {
            sb.append(" results");
        }
        if (initBits == 0) {
            sb.append(" nextPlaylistAutoSyncIntervalSecs");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
