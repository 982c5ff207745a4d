/*
 * Immutable entity that wraps a MusicPlayerEntityProto whose field c is the key. create starts a
 * builder with only the key set, the builder's resolveSpec produces a new model, and toBuilder
 * goes the other way. getValue3 serializes the proto for storage, and
 * MusicPlayerEntityTypeDescriptor.createBuilder reads those bytes back. A single descriptor
 * instance is both SERIALIZER and TYPE.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class MusicPlayerEntityModel implements Entity2 {
    static final MusicPlayerEntityTypeDescriptor SERIALIZER;
    public static final BuilderTypeDescriptor TYPE;
    private final MusicPlayerEntityProto proto;

    public MusicPlayerEntityModel(MusicPlayerEntityProto proto) {
        this.proto = proto;
    }

    public static MusicPlayerEntityBuilder create(String key) {
        // A null key throws NullPointerException and an empty key throws IllegalStateException, so
        // a created entity always has a non-empty key with bit 1 set.
        key.getClass();
        Preconditions.checkState(!key.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.Builder builder = MusicPlayerEntityProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        MusicPlayerEntityProto musicPlayerEntityProto = (MusicPlayerEntityProto) BuilderAccess.instance(builder);
        musicPlayerEntityProto.b |= 1;
        musicPlayerEntityProto.c = key;
        return new MusicPlayerEntityBuilder(builder);
    }

    @Override
    public final AssetDetailTypes getSchema() {
        // The schema does not depend on the proto's contents.
        return AssetDetailTypesFactory.create();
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
        return new MusicPlayerEntityBuilder(this.proto.toBuilder());
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the wrapped messages; hashCode follows the same rule, so equal
        // models hash equally.
        return (other instanceof MusicPlayerEntityModel) && this.proto.equals(((MusicPlayerEntityModel) other).proto);
    }

    public NowPlayingItemProto getNowPlayingItem() {
        NowPlayingItemProto nowPlayingItemProto = this.proto.e;
        // An unset item reads as the default instance and not as null.
        if (nowPlayingItemProto != null) {
            return nowPlayingItemProto;
        }
        return NowPlayingItemProto.DEFAULT_INSTANCE;
    }

    public MusicPlaybackState getPlaybackState() {
        MusicPlaybackState musicPlaybackState = MusicPlaybackState.forNumber(this.proto.d);
        // A stored number the enum does not know, such as 7, reads as UNKNOWN and not as null.
        return musicPlaybackState == null ? MusicPlaybackState.MUSIC_PLAYBACK_STATE_UNKNOWN : musicPlaybackState;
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
        return "MusicPlayerEntityModel{" + this.proto + "}";
    }

    public BuilderTypeDescriptor getTypeDescriptor() {
        return TYPE;
    }

    static {
        MusicPlayerEntityTypeDescriptor musicPlayerEntityTypeDescriptor = new MusicPlayerEntityTypeDescriptor();
        SERIALIZER = musicPlayerEntityTypeDescriptor;
        TYPE = musicPlayerEntityTypeDescriptor;
    }
}
