/*
 * Holds a message builder, and on each resolveSpec call builds it into a new
 * PlaylistCollaborationEntityModel. The store argument is not used.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PlaylistCollaborationEntityBuilder extends EntityModelBuilder
{
    private final Builder builder;
    
    public PlaylistCollaborationEntityBuilder(final Builder builder) {
        super(null);
        this.builder = builder;
    }
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        return new PlaylistCollaborationEntityModel((PlaylistCollaborationEntity)this.builder.build());
    }
}
