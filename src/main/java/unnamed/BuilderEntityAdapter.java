/*
 * Turns a protobuf lite builder into an entity model builder: resolveSpec builds the builder's
 * message and wraps it in a new VideoDownloadContextEntityModel.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class BuilderEntityAdapter extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public BuilderEntityAdapter(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        // The cast throws ClassCastException if the built message is not an EntityMessage.
        return new VideoDownloadContextEntityModel((EntityMessage) builder.build());
    }
}
