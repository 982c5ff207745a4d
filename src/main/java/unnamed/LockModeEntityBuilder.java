/*
 * Holds a LockModeEntity builder and, when resolved, builds it into a LockModeStateEntityModel.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LockModeEntityBuilder extends EntityModelBuilder {
    private final Builder builder;

    public LockModeEntityBuilder(Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        // The cast relies on the held builder coming from a LockModeEntity, as in
        // LockModeTypeDescriptor and toBuilder.
        return new LockModeStateEntityModel((LockModeEntity) builder.build());
    }
}
