/*
 * Adapts a protobuf builder of MusicLyricsEntityProto to EntityModelBuilder, where resolveSpec
 * builds the message and wraps it in a MusicLyricsEntityModel.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicLyricsEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public MusicLyricsEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override // unnamed.CommonUtils3
    public final Entity2 resolveSpec(EntityStore5 entityStore5) {
        // The store argument is not read.
        return new MusicLyricsEntityModel((MusicLyricsEntityProto) this.builder.build());
    }
}
