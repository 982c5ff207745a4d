/*
 * Collects the six inputs of a playlist refresh and turns them into a PlaylistRefreshParameters
 * once every one is present. Three inputs are public fields assigned directly, and the other three
 * go through setters. Two of those setters reject null at once. build() checks all six together
 * and, if any is absent, throws an exception naming each missing one.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class PlaylistRefreshDataBuilder
{
    public ImmutableMap playlistIdToMaxSizeMap;
    public ImmutableMap playlistIdToActionMetadataMap;
    public ExpiryPolicyProto musicPodcastContentExpiryPolicy;
    private ImmutableList outOfSyncPlaylistIds;
    private ImmutableMap playlistIdToStreamDownloadConditionMap;
    private long nextPlaylistAutoSyncIntervalSecs;
    /**
     * Becomes 1 once the interval setter runs. It is needed because the interval is a primitive
     * long whose default 0 can't show whether it was set.
     */
    private byte setFlags;

    public final PlaylistRefreshParameters build() {
        // Succeeds only when the interval was set and all five references are non-null; the
        // arguments follow the PlaylistRefreshParameters constructor order.
        if (this.setFlags == 1 && this.outOfSyncPlaylistIds != null && this.playlistIdToMaxSizeMap != null && this.playlistIdToStreamDownloadConditionMap != null && this.playlistIdToActionMetadataMap != null && this.musicPodcastContentExpiryPolicy != null) {
            return new PlaylistRefreshParameters(this.outOfSyncPlaylistIds, this.playlistIdToMaxSizeMap, this.playlistIdToStreamDownloadConditionMap, this.playlistIdToActionMetadataMap, this.nextPlaylistAutoSyncIntervalSecs, this.musicPodcastContentExpiryPolicy);
        }
        // Lists each missing property with a leading space. For example, with only the interval
        // and the expiry policy absent, the message reads "Missing required properties:
        // nextPlaylistAutoSyncIntervalSecs musicPodcastContentExpiryPolicy".
        final StringBuilder sb = new StringBuilder();
        if (this.outOfSyncPlaylistIds == null) {
            sb.append(" outOfSyncPlaylistIds");
        }
        if (this.playlistIdToMaxSizeMap == null) {
            sb.append(" playlistIdToMaxSizeMap");
        }
        if (this.playlistIdToStreamDownloadConditionMap == null) {
            sb.append(" playlistIdToStreamDownloadConditionMap");
        }
        if (this.playlistIdToActionMetadataMap == null) {
            sb.append(" playlistIdToActionMetadataMap");
        }
        if (this.setFlags == 0) {
            sb.append(" nextPlaylistAutoSyncIntervalSecs");
        }
        if (this.musicPodcastContentExpiryPolicy == null) {
            sb.append(" musicPodcastContentExpiryPolicy");
        }
        final String value = String.valueOf(sb);
        throw new IllegalStateException((value.length() != 0) ? "Missing required properties:".concat(value) : new String("Missing required properties:"));
    }

    public final void setNextPlaylistAutoSyncIntervalSecs(final long nextPlaylistAutoSyncIntervalSecs) {
        this.nextPlaylistAutoSyncIntervalSecs = nextPlaylistAutoSyncIntervalSecs;
        this.setFlags = 1;
    }

    /**
     * Null is refused here rather than left for build(), so the failure points at the caller that
     * passed it.
     */
    public final void setOutOfSyncPlaylistIds(final ImmutableList outOfSyncPlaylistIds) {
        if (outOfSyncPlaylistIds != null) {
            this.outOfSyncPlaylistIds = outOfSyncPlaylistIds;
            return;
        }
        throw new NullPointerException("Null outOfSyncPlaylistIds");
    }

    public final void setPlaylistIdToStreamDownloadConditionMap(final ImmutableMap playlistIdToStreamDownloadConditionMap) {
        if (playlistIdToStreamDownloadConditionMap != null) {
            this.playlistIdToStreamDownloadConditionMap = playlistIdToStreamDownloadConditionMap;
            return;
        }
        throw new NullPointerException("Null playlistIdToStreamDownloadConditionMap");
    }
}
