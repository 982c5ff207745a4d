/*
 * Holds a protobuf builder for an interstitial interaction state entity and builds it into a new
 * model when resolved.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class InterstitialInteractionStateEntityBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    /**
     * The entity store argument is unused; each call builds the current builder state.
     */
    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore) {
        return new InterstitialInteractionStateEntityModel((InterstitialInteractionStateEntity) builder.build());
    }

    public InterstitialInteractionStateEntityBuilder(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
}
