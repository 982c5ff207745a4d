/*
 * Wraps one MusicItemDetails message as a store entity. Getters read its fields directly, message
 * getters substitute default instances for unset values, and getValue3 serializes the whole
 * message. Changes go through EligibilityInfoBuilder, which of and toBuilder start from a builder
 * over the details.
 */
package unnamed;

/**
 * The local entity store's track entity (entity type 28): a MusicItemDetails message read
 * through named getters. The fields behind each getter follow the presence bits that the
 * writers (TrackCursorMapper, TrackRowMapper, RequestHelper) set for each value.
 */
public final class EligibilityInfo implements Entity2 {
    public final MusicItemDetails details;

    public EligibilityInfo(MusicItemDetails details) {
        this.details = details;
    }

    public static EligibilityInfoBuilder of(MusicItemDetails details) {
        return new EligibilityInfoBuilder(details.toBuilder());
    }

    public final EligibilityInfoBuilder toBuilder() {
        return new EligibilityInfoBuilder(this.details.toBuilder());
    }

    /** Field 1: the entity key. */
    @Override
    public final String getKey() {
        return this.details.c;
    }

    @Override
    public final byte[] getValue3() {
        // Serializes the whole message on each call, so the stored value carries every set field,
        // not only those with getters here.
        return this.details.toByteArray();
    }

    public final String getTitle() {
        return this.details.e;
    }

    public final ArtworkThumbnail getThumbnailDetails() {
        ArtworkThumbnail thumbnail = this.details.g;
        // An unset thumbnail reads as the default instance rather than null; getContentRating and
        // getExternallyHostedMetadata do the same.
        return thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail;
    }

    public final String getArtistNames() {
        return this.details.i;
    }

    public final String getVideoId() {
        return this.details.j;
    }

    /** Numbers that MusicVideoType does not know read as MUSIC_VIDEO_TYPE_UNKNOWN, never null. */
    public final MusicVideoType getMusicVideoType() {
        MusicVideoType type = MusicVideoType.fromNumber(this.details.l);
        return type == null ? MusicVideoType.MUSIC_VIDEO_TYPE_UNKNOWN : type;
    }

    public final String getAlbumId() {
        return this.details.q;
    }

    public final boolean hasAndroidMediaStoreContentUri() {
        // Tests bit 0x8000 of the flags; getAndroidMediaStoreContentUri reads s without checking
        // this bit.
        return (this.details.flags & 0x8000) != 0;
    }

    public final String getAndroidMediaStoreContentUri() {
        return this.details.s;
    }

    public final long getAlbumTrackIndex() {
        return this.details.t;
    }

    public final Long getLengthMs() {
        return this.details.u;
    }

    public final ItemRanking getContentRating() {
        ItemRanking rating = this.details.v;
        return rating == null ? ItemRanking.DEFAULT_INSTANCE : rating;
    }

    public final Boolean getEligibleForResumption() {
        return this.details.A;
    }

    public final ItemExtras getExternallyHostedMetadata() {
        ItemExtras metadata = this.details.B;
        return metadata == null ? ItemExtras.DEFAULT_INSTANCE : metadata;
    }

    public final long getPublishedTimestampMs() {
        return this.details.C;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality rests only on the wrapped messages, the same value that hashCode derives from.
        return (other instanceof EligibilityInfo) && this.details.equals(((EligibilityInfo) other).details);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal messages at equal hashes.
        return this.details.hashCode() ^ 0xf6181;
    }
}
