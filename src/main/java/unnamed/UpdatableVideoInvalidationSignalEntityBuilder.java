/*
 * Holds an UpdatableVideoInvalidationSignalEntity protobuf builder, and resolveSpec builds it into
 * a model; the context argument is unused.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class UpdatableVideoInvalidationSignalEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public UpdatableVideoInvalidationSignalEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override // unnamed.CommonUtils3
    public final Entity2 resolveSpec(EntityStore5 context) {
        // Each call builds from the builder's current fields.
        return new UpdatableVideoInvalidationSignalEntityModel((UpdatableVideoInvalidationSignalEntity) this.builder.build());
    }
}
