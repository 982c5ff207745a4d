/*
 * Holds a protobuf builder for an EntityMessage and, when resolved, builds it into a
 * VideoDownloadContextEntityModel; the store argument is not used.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoDownloadContextEntityEditor extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public VideoDownloadContextEntityEditor(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new VideoDownloadContextEntityModel(((EntityMessage) this.builder.build()));
    }
}
