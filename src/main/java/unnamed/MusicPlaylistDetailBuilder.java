/*
 * Holds a builder for a MusicPlaylistDetailProto and offers no setters; resolveSpec builds the
 * current message into a new MusicPlaylistDetailEntityModel and does not use the store.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicPlaylistDetailBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public MusicPlaylistDetailBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new MusicPlaylistDetailEntityModel((MusicPlaylistDetailProto) this.builder.build());
    }
}
