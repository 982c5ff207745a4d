/*
 * Holds a builder for a creator-image-upload message and builds a CreatorImageUploadEntityModel
 * from it. The builder field is public, so other code can set fields on it before building.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CreatorImageUploadEntityMutation extends EntityModelBuilder
{
    public final GeneratedMessageLite.Builder builder;
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore) {
        return this.toEntityModel();
    }
    
    public final CreatorImageUploadEntityModel toEntityModel() {
        // Builds anew on each call, so builder edits appear only in models built after them.
        return new CreatorImageUploadEntityModel((CreatorImageUploadEntityProto)this.builder.build());
    }
    
    public CreatorImageUploadEntityMutation(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
}
