/*
 * Holds a message builder and turns it into a status-tracking entity on demand; resolveSpec
 * ignores the store and casts whatever the builder builds.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaGenEntityFactory extends EntityModelBuilder {
    private final GeneratedMessageLite.Builder builder;

    public MediaGenEntityFactory(GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(EntityStore5 store) {
        return new MediaGenStatusTrackingEntity((MediaGenStatusTrackingEntityProto) this.builder.build());
    }
}
