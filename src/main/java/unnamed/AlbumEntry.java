package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import java.util.List;

/**
 * Entity model of a playlist in the local entity store, backed by an AlbumEntryProto. The
 * builders (newBuilder, fromProto, toBuilder) return an AlbumEntryBuilder whose build wraps the
 * built proto in a new AlbumEntry.
 */
public final class AlbumEntry implements Entity2 {
    private final AlbumEntryProto proto;

    public AlbumEntry(AlbumEntryProto proto) {
        this.proto = proto;
    }

    /** A builder for a new entry stored under the given entity key. */
    public static AlbumEntryBuilder newBuilder(String key) {
        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) AlbumEntryProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        AlbumEntryProto instance = (AlbumEntryProto) BuilderAccess.instance(builder);
        // A null key throws before the message is changed.
        key.getClass();
        instance.b |= 1;
        instance.c = key;
        return new AlbumEntryBuilder(builder);
    }

    /** A builder that starts from a copy of the given message. */
    public static AlbumEntryBuilder fromProto(AlbumEntryProto proto) {
        return new AlbumEntryBuilder((GeneratedMessageLite.ExtendableBuilder) proto.toBuilder());
    }

    @Override
    public final String getKey() {
        return this.proto.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.proto.toByteArray();
    }

    @Override
    public final AlbumEntryBuilder toBuilder() {
        return fromProto(this.proto);
    }

    public final String getTitle() {
        return this.proto.d;
    }

    public final String getPlaylistId() {
        return this.proto.e;
    }

    public final String getOwnerDisplayName() {
        return this.proto.ownerDisplayName;
    }

    /** The artwork; an unset field reads as the default instance. */
    public final ArtworkThumbnail getThumbnailDetails() {
        ArtworkThumbnail thumbnail = this.proto.thumbnailDetails;
        return thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail;
    }

    public final boolean hasTrackCount() {
        return (this.proto.b & 0x80) != 0;
    }

    /** The stored track count; 0 when unset (hasTrackCount tells the two apart). */
    public final Long getTrackCount() {
        return Long.valueOf(this.proto.trackCount);
    }

    /** The keys of the entry's tracks, in list order. */
    public final List getTrackList() {
        return this.proto.playbackInfos;
    }

    /** The podcast show details; an unset field reads as the default instance. */
    public final PodcastShowAdditionalMetadata getPodcastShowAdditionalMetadata() {
        PodcastShowAdditionalMetadata metadata = this.proto.podcastShowAdditionalMetadata;
        return metadata == null ? PodcastShowAdditionalMetadata.DEFAULT_INSTANCE : metadata;
    }

    public final String getBrowseId() {
        return this.proto.browseId;
    }

    public final String getFullListId() {
        return this.proto.fullListId;
    }

    /**
     * Whether the entry lists episodes rather than songs; callers treat the "SE" and "PPSE" ids
     * the same way.
     */
    public final boolean isEpisodeList() {
        return this.proto.episodeList;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AlbumEntry) && this.proto.equals(((AlbumEntry) other).proto);
    }

    @Override
    public final int hashCode() {
        return this.proto.hashCode();
    }

    @Override
    public final String toString() {
        return "AlbumEntry{" + this.proto + "}";
    }
}
