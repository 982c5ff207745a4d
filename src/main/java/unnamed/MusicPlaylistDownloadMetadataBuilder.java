/*
 * Holds a builder for a MusicPlaylistDownloadMetadataProto with no setters; build and resolveSpec
 * both turn the current message into a new entity model, and resolveSpec ignores the store.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicPlaylistDownloadMetadataBuilder extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public MusicPlaylistDownloadMetadataBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return build();
    }

    public final MusicPlaylistDownloadMetadataEntityModel build() {
        return new MusicPlaylistDownloadMetadataEntityModel((MusicPlaylistDownloadMetadataProto) this.builder.build());
    }
}
