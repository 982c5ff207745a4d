/*
 * Holds a message builder. On resolveSpec it builds a ViewCountEntityProto from it and wraps that
 * in a new ViewCountEntity; the EntityStore5 argument is not used.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewCountEntityResolver extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public ViewCountEntityResolver(GeneratedMessageLite.Builder messageBuilder) {
        super((char[]) null);
        this.builder = messageBuilder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 entityStore5) {
        return new ViewCountEntity((ViewCountEntityProto) this.builder.build());
    }
}
