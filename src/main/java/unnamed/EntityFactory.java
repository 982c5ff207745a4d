/*
 * Holds an entity message builder. resolveSpec ignores its argument, builds the message, casts it
 * to EntityProto and wraps it in an Entity.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityFactory extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public EntityFactory(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 s) {
        return new Entity((EntityProto) this.builder.build());
    }
}
