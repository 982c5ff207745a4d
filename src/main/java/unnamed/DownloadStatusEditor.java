/*
 * Holds a builder for a DownloadStatusMessage and, when resolved, builds it and wraps the result
 * in a new DownloadStatusEntity.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadStatusEditor extends EntityModelBuilder
{
    private final GeneratedMessageLite.Builder builder;
    
    public DownloadStatusEditor(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }
    
    @Override
    public final Entity2 resolveSpec(final EntityStore5 entityStore5) {
        // The store argument is not used; the cast requires that the builder was made for a
        // DownloadStatusMessage.
        return new DownloadStatusEntity((DownloadStatusMessage)this.builder.build());
    }
}
