/*
 * Carries a pending edit of a LikeCountEntity as a protobuf builder and turns it into a finished
 * model on request.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class LikeCountEntityMutation extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public LikeCountEntityMutation(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        // Builds a new message on each call. The builder must yield a LikeCountEntity, or the cast
        // throws ClassCastException.
        return new LikeCountEntityModel((LikeCountEntity) builder.build());
    }
}
