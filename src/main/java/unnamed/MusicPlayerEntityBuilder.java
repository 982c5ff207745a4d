/*
 * Mutable builder for a music player entity; its setters write into the MusicPlayerEntityProto
 * held by a protobuf lite builder, and resolveSpec freezes that message into a
 * MusicPlayerEntityModel. Each setter copies on write first and then marks a presence bit in b: 2
 * for the playback state and 4 for the now-playing item. Bit 1, the key's bit, is set by
 * MusicPlayerEntityModel.create or by the type descriptor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class MusicPlayerEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public MusicPlayerEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        // The store is not used; each call builds the current message into a new model.
        return new MusicPlayerEntityModel((MusicPlayerEntityProto) this.builder.build());
    }

    public final void setPlaybackState(MusicPlaybackState value) {
        GeneratedMessageLite.Builder builder = this.builder;
        // Must run before any write to BuilderAccess.instance(builder).
        BuilderAccess.copyOnWrite(builder);
        MusicPlayerEntityProto instance = (MusicPlayerEntityProto) BuilderAccess.instance(builder);
        MusicPlayerEntityProto defaultInstance = MusicPlayerEntityProto.DEFAULT_INSTANCE;
        // Only the wire number is stored, and reading it back through forNumber returns the same
        // constant; a null value throws here, after copyOnWrite.
        int number = value.getNumber();
        instance.d = number;
        instance.b |= 2;
    }

    public final void setNowPlayingItem(GeneratedMessageLite.Builder value) {
        GeneratedMessageLite.Builder builder = this.builder;
        BuilderAccess.copyOnWrite(builder);
        MusicPlayerEntityProto instance = (MusicPlayerEntityProto) BuilderAccess.instance(builder);
        // The item builder is built at call time, so the entity holds that message, and later
        // setter calls on the item builder do not reach it.
        NowPlayingItemProto nowPlayingItemProto = (NowPlayingItemProto) value.build();
        MusicPlayerEntityProto defaultInstance = MusicPlayerEntityProto.DEFAULT_INSTANCE;
        nowPlayingItemProto.getClass();
        instance.e = nowPlayingItemProto;
        instance.b |= 4;
    }
}
