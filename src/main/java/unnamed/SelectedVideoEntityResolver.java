/*
 * Holds a proto builder and, on resolveSpec, builds it into a new SelectedVideoEntityModel without
 * using the spec argument.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SelectedVideoEntityResolver extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public SelectedVideoEntityResolver(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 spec) {
        return new SelectedVideoEntityModel((SelectedVideoEntityProto) this.builder.build());
    }
}
