/*
 * Holds the per-playlist outputs of one refresh pass as a value object: a still-open builder of
 * action results, the playlist ids chosen for download, and maps keyed by playlist id.
 * PlaylistRefresher fills the maps in its first loop and wraps them here. It then keeps adding
 * results through the shared results builder in its second loop, and builds that builder only at
 * the end. Equality, hashing and the text form cover all six fields in constructor order.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Objects;

final class PlaylistRefreshData
{
    /**
     * Kept as an open builder so PlaylistRefresher can keep putting results after this object
     * exists.
     */
    public final ImmutableMap.Builder results;
    /**
     * Only equals, hashCode and toString read this field here.
     */
    private final ImmutableList playlistIdsToDownload;
    public final ImmutableMap videosMap;
    public final ImmutableMap playlistMap;
    public final ImmutableMap undownloadedVideoIdsMap;
    public final ImmutableMap formatTypeMap;

    public PlaylistRefreshData(final ImmutableMap.Builder results, final ImmutableList playlistIdsToDownload, final ImmutableMap videosMap, final ImmutableMap playlistMap, final ImmutableMap undownloadedVideoIdsMap, final ImmutableMap formatTypeMap)
    {
        this.results = results;
        this.playlistIdsToDownload = playlistIdsToDownload;
        this.videosMap = videosMap;
        this.playlistMap = playlistMap;
        this.undownloadedVideoIdsMap = undownloadedVideoIdsMap;
        this.formatTypeMap = formatTypeMap;
    }

    @Override
    public final boolean equals(final Object o)
    {
        // The same reference short-circuits to true; anything that is not a PlaylistRefreshData,
        // including null, gives false.
        if (o != this) {
            if (o instanceof PlaylistRefreshData) {
                final PlaylistRefreshData other = (PlaylistRefreshData)o;
                // results is dereferenced directly, so it must be non-null; the other five may be
                // null on either side and still compare.
                if (!this.results.equals(other.results) || !Objects.equals(this.playlistIdsToDownload, other.playlistIdsToDownload) || !Objects.equals(this.videosMap, other.videosMap) || !Objects.equals(this.playlistMap, other.playlistMap) || !Objects.equals(this.undownloadedVideoIdsMap, other.undownloadedVideoIdsMap) || !Objects.equals(this.formatTypeMap, other.formatTypeMap)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in constructor order: XOR the next field's hash into the running value,
        // then multiply by 1000003. Every field is dereferenced, so all six must be non-null here.
        return (((((this.results.hashCode() ^ 0xF4243) * 1000003 ^ this.playlistIdsToDownload.hashCode()) * 1000003 ^ this.videosMap.hashCode()) * 1000003 ^ this.playlistMap.hashCode()) * 1000003 ^ this.undownloadedVideoIdsMap.hashCode()) * 1000003 ^ this.formatTypeMap.hashCode();
    }

    @Override
    public final String toString()
    {
        final ImmutableMap formatTypeMap = this.formatTypeMap;
        final ImmutableMap undownloadedVideoIdsMap = this.undownloadedVideoIdsMap;
        final ImmutableMap playlistMap = this.playlistMap;
        final ImmutableMap videosMap = this.videosMap;
        final ImmutableList playlistIdsToDownload = this.playlistIdsToDownload;
        final ImmutableMap.Builder results = this.results;
        // Capacity is a fixed 153 plus each field's string length, so the appends below usually
        // fit without regrowing.
        final StringBuilder sb = new StringBuilder(String.valueOf(results).length() + 153 + String.valueOf(playlistIdsToDownload).length() + String.valueOf(videosMap).length() + String.valueOf(playlistMap).length() + String.valueOf(undownloadedVideoIdsMap).length() + String.valueOf(formatTypeMap).length());
        sb.append("PlaylistRefreshData{results=");
        sb.append(results);
        sb.append(", playlistIdsToDownload=");
        sb.append(playlistIdsToDownload);
        sb.append(", videosMap=");
        sb.append(videosMap);
        sb.append(", playlistMap=");
        sb.append(playlistMap);
        sb.append(", undownloadedVideoIdsMap=");
        sb.append(undownloadedVideoIdsMap);
        sb.append(", formatTypeMap=");
        sb.append(formatTypeMap);
        sb.append("}");
        return sb.toString();
    }

    public PlaylistRefreshData()
    {
        throw null;
    }
}
