/*
 * Holds a protobuf builder for the awareness entity. resolveSpec ignores the store, builds the
 * message and wraps it in a new model.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CastIconEntityBuilderHolder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public CastIconEntityBuilderHolder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new CastIconAwarenessEntityModel((CastIconAwarenessEntityProto) this.builder.build());
    }
}
