/*
 * Immutable entity that wraps a MusicPlaylistDownloadMetadataProto keyed by field c. getValue3
 * serializes it, MusicPlaylistDownloadMetadataTypeDescriptor rebuilds it, and toBuilder returns
 * the concrete builder type. The getters read proto fields directly: message fields fall back to
 * default instances, and the enum falls back to UNKNOWN. getSchema collects the repeated field d
 * into a set.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class MusicPlaylistDownloadMetadataEntityModel implements Entity2 {
    static final MusicPlaylistDownloadMetadataTypeDescriptor SERIALIZER;
    public static final BuilderTypeDescriptor TYPE;
    public final MusicPlaylistDownloadMetadataProto proto;

    public MusicPlaylistDownloadMetadataEntityModel(MusicPlaylistDownloadMetadataProto musicPlaylistDownloadMetadataProto) {
        this.proto = musicPlaylistDownloadMetadataProto;
    }

    @Override
    public final AssetDetailTypes getSchema() {
        ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();
        MusicPlaylistDownloadMetadataProto musicPlaylistDownloadMetadataProto = this.proto;
        // For an empty list the set is empty; duplicate elements in d collapse to one in the set.
        if (musicPlaylistDownloadMetadataProto.d.size() > 0) {
            fragmentFiltersBuilder.addAll(musicPlaylistDownloadMetadataProto.d);
        }
        return fragmentFiltersBuilder.build();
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
    public final MusicPlaylistDownloadMetadataBuilder toBuilder() {
        return new MusicPlaylistDownloadMetadataBuilder(this.proto.toBuilder());
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the wrapped messages, and hashCode follows the same rule.
        return (other instanceof MusicPlaylistDownloadMetadataEntityModel) && this.proto.equals(((MusicPlaylistDownloadMetadataEntityModel) other).proto);
    }

    public final boolean getHasDownloadFlag() {
        // Tests presence bit 8 of b and does not read any stored boolean field.
        return (this.proto.b & 8) != 0;
    }

    public Long getAddedTimestampMillis() {
        // e is a primitive long, so the boxed result is never null, and an unset timestamp reads
        // as 0; the same holds for the two timestamp getters below.
        return this.proto.e;
    }

    public Long getClientLastInvalidationTimestampMillis() {
        return this.proto.i;
    }

    public NameWrapper getFeedbackMetadata() {
        NameWrapper nameWrapper = this.proto.j;
        // An unset message reads as the default instance and not as null.
        if (nameWrapper != null) {
            return nameWrapper;
        }
        return NameWrapper.defaultInstance;
    }

    public Long getLastModifiedTimestampMillis() {
        return this.proto.h;
    }

    public StringPair getSmartDownloadMetadata() {
        StringPair stringPair = this.proto.f;
        if (stringPair != null) {
            return stringPair;
        }
        return StringPair.DEFAULT_INSTANCE;
    }

    public DownloadSyncState getSyncState() {
        // A stored number the enum does not know reads as UNKNOWN and not as null.
        DownloadSyncState downloadSyncState = DownloadSyncState.forNumber(this.proto.g);
        return downloadSyncState == null ? DownloadSyncState.DOWNLOAD_SYNC_STATE_UNKNOWN : downloadSyncState;
    }

    public TypeDescriptor getType() {
        return getTypeDescriptor();
    }

    @Override
    public final int hashCode() {
        return this.proto.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "MusicPlaylistDownloadMetadataEntityModel{" + this.proto + "}";
    }

    public BuilderTypeDescriptor getTypeDescriptor() {
        return TYPE;
    }

    static {
        MusicPlaylistDownloadMetadataTypeDescriptor musicPlaylistDownloadMetadataTypeDescriptor = new MusicPlaylistDownloadMetadataTypeDescriptor();
        SERIALIZER = musicPlaylistDownloadMetadataTypeDescriptor;
        TYPE = musicPlaylistDownloadMetadataTypeDescriptor;
    }
}
