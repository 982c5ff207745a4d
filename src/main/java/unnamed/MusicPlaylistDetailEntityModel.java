/*
 * Immutable entity that wraps a MusicPlaylistDetailProto keyed by field c. getValue3 serializes it
 * for storage, and MusicPlaylistDetailTypeDescriptor rebuilds it; that one descriptor instance is
 * both SERIALIZER and TYPE. getSchema derives a set from the proto's optional field d.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

public final class MusicPlaylistDetailEntityModel implements Entity2 {
    static final MusicPlaylistDetailTypeDescriptor SERIALIZER;
    public static final BuilderTypeDescriptor TYPE;
    private final MusicPlaylistDetailProto proto;

    public MusicPlaylistDetailEntityModel(MusicPlaylistDetailProto musicPlaylistDetailProto) {
        this.proto = musicPlaylistDetailProto;
    }

    @Override
    public final AssetDetailTypes getSchema() {
        ImmutableSet.Builder fragmentFiltersBuilder = new ImmutableSet.Builder();
        MusicPlaylistDetailProto musicPlaylistDetailProto = this.proto;
        // Bit 2 marks d as present; when the bit is clear the result is an empty set, and
        // otherwise it holds just that one element.
        if ((musicPlaylistDetailProto.b & 2) != 0) {
            fragmentFiltersBuilder.add(musicPlaylistDetailProto.d);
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
    public final EntityModelBuilder toBuilder() {
        return new MusicPlaylistDetailBuilder(this.proto.toBuilder());
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the wrapped messages, and hashCode below follows the same rule.
        return (other instanceof MusicPlaylistDetailEntityModel) && this.proto.equals(((MusicPlaylistDetailEntityModel) other).proto);
    }

    public String getDescription() {
        // Returns field e as stored, with no substitute value.
        return this.proto.e;
    }

    public Long getNumberOfViews() {
        return this.proto.f;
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
        return "MusicPlaylistDetailEntityModel{" + this.proto + "}";
    }

    public BuilderTypeDescriptor getTypeDescriptor() {
        return TYPE;
    }

    static {
        MusicPlaylistDetailTypeDescriptor musicPlaylistDetailTypeDescriptor = new MusicPlaylistDetailTypeDescriptor();
        SERIALIZER = musicPlaylistDetailTypeDescriptor;
        TYPE = musicPlaylistDetailTypeDescriptor;
    }
}
