/*
 * Holds a protobuf builder; resolveSpec builds it, casts the result to CaptionTrackEntity and
 * wraps it in a CaptionTrackEntityModel, ignoring the store argument.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class PendingEntityBuilder extends
        EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public PendingEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new CaptionTrackEntityModel((CaptionTrackEntity) this.builder.build());
    }

}
