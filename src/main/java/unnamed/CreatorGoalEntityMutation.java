/*
 * Holds a creator-goal message builder and turns it into a CreatorGoalEntityModel when the entity
 * store resolves it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CreatorGoalEntityMutation extends EntityModelBuilder
{
    private final GeneratedMessageLite.Builder builder;
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore) {
        // Builds a fresh message on each call; the store argument is not used.
        return new CreatorGoalEntityModel((CreatorGoalEntityProto)this.builder.build());
    }
    
    public CreatorGoalEntityMutation(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
}
