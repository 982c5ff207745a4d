/*
 * Holds a proto builder and, in resolveSpec, builds it into a PlaylistThumbnailEditsProto wrapped
 * as a new ThumbnailEditsEntity.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ThumbnailEditsEntityBuilder extends EntityModelBuilder
{
    private final GeneratedMessageLite.Builder builder;
    
    public ThumbnailEditsEntityBuilder(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        // Builds from the builder's state at call time, so changes made before this call appear in
        // the entity.
        return new ThumbnailEditsEntity((PlaylistThumbnailEditsProto) this.builder.build());
    }
}
