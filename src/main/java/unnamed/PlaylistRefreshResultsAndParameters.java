/*
 * Pairs the per-playlist results of a refresh with the interval until the next automatic sync, as
 * an immutable value with content-based equals and hashCode.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class PlaylistRefreshResultsAndParameters {
    public final ImmutableMap results;
    public final long nextPlaylistAutoSyncIntervalSecs;

    public PlaylistRefreshResultsAndParameters(ImmutableMap results, long nextPlaylistAutoSyncIntervalSecs) {
        this.results = results;
        this.nextPlaylistAutoSyncIntervalSecs = nextPlaylistAutoSyncIntervalSecs;
    }

    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof PlaylistRefreshResultsAndParameters) {
                PlaylistRefreshResultsAndParameters playlistRefreshResultsAndParameters = (PlaylistRefreshResultsAndParameters) o;
                // The maps are compared by content through CollectionEquality, and the interval
                // must be exactly equal.
                if (CollectionEquality.mapsEqual(this.results, playlistRefreshResultsAndParameters.results) && this.nextPlaylistAutoSyncIntervalSecs == playlistRefreshResultsAndParameters.nextPlaylistAutoSyncIntervalSecs) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        int hashCode = this.results.hashCode() ^ 1000003;
        long j = this.nextPlaylistAutoSyncIntervalSecs;
        // The long is folded to an int by xoring its high and low 32 bits. Example: an interval of
        // 3600 has zero high bits, so it adds 3600.
        return (hashCode * 1000003) ^ ((int) ((j >>> 32) ^ j));
    }

    public final String toString() {
        String valueOf = String.valueOf(this.results);
        long j = this.nextPlaylistAutoSyncIntervalSecs;
        // The 90 reserves room for the fixed labels; the builder grows if the number is longer.
        StringBuilder sb = new StringBuilder(valueOf.length() + 90);
        sb.append("PlaylistRefreshResultsAndParameters{results=");
        sb.append(valueOf);
        sb.append(", nextPlaylistAutoSyncIntervalSecs=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }

    public PlaylistRefreshResultsAndParameters() {
        // The no-argument constructor throws NullPointerException, so both fields must be
        // supplied.
        throw null;
    }
}
