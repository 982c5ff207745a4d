/*
 * Wraps a protobuf builder and turns it into a MusicChannelEntityModel on demand.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class MusicChannelBuilder extends EntityModelBuilder {
    private final Builder builder;

    public MusicChannelBuilder(final Builder builder) {
        super(null);
        this.builder = builder;
    }

    /**
     * Ignores the store; each call builds a fresh model from the builder's current fields.
     */
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        return new MusicChannelEntityModel((MusicChannelProto)this.builder.build());
    }
}
