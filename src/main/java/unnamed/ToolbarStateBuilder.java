/*
 * Wraps an EngagementToolbarState builder; resolveSpec ignores the store and builds a new message
 * and model on each call.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ToolbarStateBuilder extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public ToolbarStateBuilder(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(final EntityStore5 store) {
        return new EngagementToolbarStateEntityModel((EngagementToolbarState) this.builder.build());
    }
}
