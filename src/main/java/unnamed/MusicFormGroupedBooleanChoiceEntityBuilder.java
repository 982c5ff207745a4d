/*
 * Holds a proto builder and turns it into a MusicFormGroupedBooleanChoiceEntityModel on request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicFormGroupedBooleanChoiceEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public MusicFormGroupedBooleanChoiceEntityBuilder(GeneratedMessageLite.Builder protoBuilder) {
        super(null);
        this.builder = protoBuilder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        // Builds the proto from its current builder state each time it is called; the entity store
        // argument is not used.
        return new MusicFormGroupedBooleanChoiceEntityModel((MusicFormGroupedBooleanChoiceEntityProto)this.builder.build());
    }
}
