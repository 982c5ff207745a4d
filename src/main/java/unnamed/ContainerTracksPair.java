/*
 * Immutable value pairing an optional offline playlist request with a required, non-null track
 * list, with value equality, hashing and a readable string form. The of factory turns any list, or
 * null, into a TrackList before calling the constructor, which rejects a null track list. EMPTY is
 * the pair with no playlist and no tracks.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import android.support.v7.widget.RecyclerView;
import com.google.common.base.Objects;

public final class ContainerTracksPair {
    static final ContainerTracksPair EMPTY = of(null, null);
    public final CacheRequest offlinePlaylist;
    public final TrackList tracks;

    public ContainerTracksPair(CacheRequest offlinePlaylist, TrackList tracks) {
        this.offlinePlaylist = offlinePlaylist;
        if (tracks != null) {
            this.tracks = tracks;
            return;
        }
        throw new NullPointerException("Null tracks");
    }

    /**
     * A null list becomes an empty TrackList, so of never reaches the constructor's null check.
     * The playlist may stay null.
     */
    public static ContainerTracksPair of(CacheRequest offlinePlaylist, List list) {
        TrackList trackList;
        if (list != null) {
            trackList = TrackList.copyOf(list);
        } else {
            trackList = TrackList.copyOf(ImmutableList.of());
        }
        return new ContainerTracksPair(offlinePlaylist, trackList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContainerTracksPair)) {
            return false;
        }
        ContainerTracksPair containerTracksPair = (ContainerTracksPair) obj;
        CacheRequest offlinePlaylist = this.offlinePlaylist;
        if (offlinePlaylist == null ? containerTracksPair.offlinePlaylist != null : !offlinePlaylist.equals(containerTracksPair.offlinePlaylist)) {
            return false;
        }
        // The constructor guarantees tracks is non-null on both sides, so this comes down to
        // TrackList.equals.
        if (!Objects.equal(this.tracks, containerTracksPair.tracks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CacheRequest offlinePlaylist = this.offlinePlaylist;
        // Mixes the playlist hash, 0 when null, with the tracks hash. For example, a null playlist
        // gives (0 ^ 1000003) * 1000003, which overflows int to -721379959 and is then XORed with
        // tracks.hashCode().
        return ((((offlinePlaylist == null ? 0 : offlinePlaylist.hashCode()) ^ 1000003) * 1000003) ^ this.tracks.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.offlinePlaylist);
        String valueOf2 = String.valueOf(this.tracks);
        // The extra 55 covers the 46 fixed characters appended below, so the builder need not grow
        // for the literal text.
        StringBuilder sb = new StringBuilder(valueOf2.length() + valueOf.length() + 55);
        sb.append("ContainerTracksPair{offlinePlaylist=");
        sb.append(valueOf);
        sb.append(", tracks=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    public ContainerTracksPair() {
        throw null;
    }
}
