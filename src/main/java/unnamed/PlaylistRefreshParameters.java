/*
 * Holds the inputs for one playlist refresh pass as an immutable value: the playlist ids that are
 * out of sync, three per-playlist maps, the next auto-sync interval and an expiry policy. equals,
 * hashCode and toString treat every field as part of the value, so two instances with equal
 * contents are interchangeable as keys or in comparisons.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class PlaylistRefreshParameters {
    /**
     * Playlist ids that need refreshing; the maps below are keyed by playlist id.
     */
    public final ImmutableList outOfSyncPlaylistIds;
    public final ImmutableMap playlistIdToMaxSizeMap;
    public final ImmutableMap playlistIdToStreamDownloadConditionMap;
    public final ImmutableMap playlistIdToActionMetadataMap;
    /**
     * Seconds until the next automatic playlist sync.
     */
    public final long nextPlaylistAutoSyncIntervalSecs;
    public final ExpiryPolicyProto musicPodcastContentExpiryPolicy;

    public PlaylistRefreshParameters(ImmutableList outOfSyncPlaylistIds, ImmutableMap playlistIdToMaxSizeMap, ImmutableMap playlistIdToStreamDownloadConditionMap, ImmutableMap playlistIdToActionMetadataMap, long nextPlaylistAutoSyncIntervalSecs, ExpiryPolicyProto musicPodcastContentExpiryPolicy) {
        this.outOfSyncPlaylistIds = outOfSyncPlaylistIds;
        this.playlistIdToMaxSizeMap = playlistIdToMaxSizeMap;
        this.playlistIdToStreamDownloadConditionMap = playlistIdToStreamDownloadConditionMap;
        this.playlistIdToActionMetadataMap = playlistIdToActionMetadataMap;
        this.nextPlaylistAutoSyncIntervalSecs = nextPlaylistAutoSyncIntervalSecs;
        this.musicPodcastContentExpiryPolicy = musicPodcastContentExpiryPolicy;
    }

    /**
     * The list and maps are compared by content through CollectionEquality rather than by identity.
     * The long interval is compared exactly. The expiry policy is dereferenced, so every field is
     * expected to be non-null.
     */
    public final boolean equals(Object o) {
        // The same reference returns true without comparing any fields.
        boolean z = true;
        if (o != this) {
            if (o instanceof PlaylistRefreshParameters) {
                PlaylistRefreshParameters playlistRefreshParameters = (PlaylistRefreshParameters) o;
                if (CollectionEquality.equal(this.outOfSyncPlaylistIds, playlistRefreshParameters.outOfSyncPlaylistIds) && CollectionEquality.mapsEqual(this.playlistIdToMaxSizeMap, playlistRefreshParameters.playlistIdToMaxSizeMap) && CollectionEquality.mapsEqual(this.playlistIdToStreamDownloadConditionMap, playlistRefreshParameters.playlistIdToStreamDownloadConditionMap) && CollectionEquality.mapsEqual(this.playlistIdToActionMetadataMap, playlistRefreshParameters.playlistIdToActionMetadataMap) && this.nextPlaylistAutoSyncIntervalSecs == playlistRefreshParameters.nextPlaylistAutoSyncIntervalSecs && this.musicPodcastContentExpiryPolicy.equals(playlistRefreshParameters.musicPodcastContentExpiryPolicy)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Each field is folded in declaration order: xor its hash, then multiply by 1000003. The
        // first step starts from 1000003 itself.
        int hashCode = ((this.outOfSyncPlaylistIds.hashCode() ^ 1000003) * 1000003) ^ this.playlistIdToMaxSizeMap.hashCode();
        long j = this.nextPlaylistAutoSyncIntervalSecs;
        // The long is reduced to an int by xoring its high and low halves. Example: 2^32 + 5 gives
        // (1 ^ (2^32 + 5)), whose low 32 bits are 4.
        return (((((((hashCode * 1000003) ^ this.playlistIdToStreamDownloadConditionMap.hashCode()) * 1000003) ^ this.playlistIdToActionMetadataMap.hashCode()) * 1000003) ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ this.musicPodcastContentExpiryPolicy.hashCode();
    }

    public final String toString() {
        ExpiryPolicyProto expiryPolicy = this.musicPodcastContentExpiryPolicy;
        ImmutableMap actionMetadataMap = this.playlistIdToActionMetadataMap;
        ImmutableMap downloadConditionMap = this.playlistIdToStreamDownloadConditionMap;
        ImmutableMap maxSizeMap = this.playlistIdToMaxSizeMap;
        String valueOf = String.valueOf(this.outOfSyncPlaylistIds);
        String valueOf2 = String.valueOf(maxSizeMap);
        String valueOf3 = String.valueOf(downloadConditionMap);
        String valueOf4 = String.valueOf(actionMetadataMap);
        String valueOf5 = String.valueOf(expiryPolicy);
        // The constant 184 sizes the fixed label text; the long's digits may exceed it, in which
        // case the builder grows.
        StringBuilder sb = new StringBuilder(valueOf.length() + 184 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length());
        sb.append("PlaylistRefreshParameters{outOfSyncPlaylistIds=");
        sb.append(valueOf);
        sb.append(", playlistIdToMaxSizeMap=");
        sb.append(valueOf2);
        sb.append(", playlistIdToStreamDownloadConditionMap=");
        sb.append(valueOf3);
        sb.append(", playlistIdToActionMetadataMap=");
        sb.append(valueOf4);
        sb.append(", nextPlaylistAutoSyncIntervalSecs=");
        sb.append(this.nextPlaylistAutoSyncIntervalSecs);
        sb.append(", musicPodcastContentExpiryPolicy=");
        sb.append(valueOf5);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The no-argument constructor throws NullPointerException, so instances can only be made with
     * all fields given.
     */
    public PlaylistRefreshParameters() {
        throw null;
    }
}
