/*
 * Immutable value describing one playlist filter search: the query, its tokens, the playlist id,
 * the page number and whether metadata was already fetched. equals compares all five fields and
 * hashCode folds them with multiplier 31, so params built from the same inputs compare and hash
 * alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaylistFilterSearchParams {
    public final String query;
    public final List tokenizedQuery;
    public final String playlistId;
    public final int pageNumber;
    public final boolean metadataFetched;

    public PlaylistFilterSearchParams(String query, List tokenizedQuery, String playlistId, int pageNumber, boolean metadataFetched) {
        // query and playlistId are rejected when null. hashCode also calls
        // tokenizedQuery.hashCode(), so that list must be non-null too.
        query.getClass();
        playlistId.getClass();
        this.query = query;
        this.tokenizedQuery = tokenizedQuery;
        this.playlistId = playlistId;
        this.pageNumber = pageNumber;
        this.metadataFetched = metadataFetched;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistFilterSearchParams)) {
            return false;
        }
        PlaylistFilterSearchParams playlistFilterSearchParams = (PlaylistFilterSearchParams) other;
        if (!Intrinsics.areEqual(this.query, playlistFilterSearchParams.query) || !Intrinsics.areEqual(this.tokenizedQuery, playlistFilterSearchParams.tokenizedQuery) || !Intrinsics.areEqual(this.playlistId, playlistFilterSearchParams.playlistId) || this.pageNumber != playlistFilterSearchParams.pageNumber) {
            return false;
        }
        return this.metadataFetched == playlistFilterSearchParams.metadataFetched;
    }

    public final int hashCode() {
        int i = (this.query.hashCode() * 31) + this.tokenizedQuery.hashCode();
        // Each field is folded as hash*31 plus the next value; pages 0 and 1 with otherwise equal
        // fields give hashes that differ by exactly 31.
        return (((((i * 31) + this.playlistId.hashCode()) * 31) + this.pageNumber) * 31) + Boolean.hashCode(this.metadataFetched);
    }

    public final String toString() {
        return "PlaylistFilterSearchParams(query=" + this.query + ", tokenizedQuery=" + this.tokenizedQuery + ", playlistId=" + this.playlistId + ", pageNumber=" + this.pageNumber + ", metadataFetched=" + this.metadataFetched + ")";
    }
}
