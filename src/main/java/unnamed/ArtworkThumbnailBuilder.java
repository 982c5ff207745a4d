package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/**
 * Builds ArtworkThumbnail messages, starting from its shared default instance. The thumbnails are
 * appended to the message's repeated thumbnail list in the order given.
 */
public final class ArtworkThumbnailBuilder extends GeneratedMessageLite.ExtendableBuilder implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public ArtworkThumbnailBuilder() {
        super(ArtworkThumbnail.DEFAULT_INSTANCE);
    }

    /**
     * A null thumbnail throws NullPointerException.
     */
    public final void addThumbnail(ImageRepresentation thumbnail) {
        copyOnWrite();
        ArtworkThumbnail artwork = (ArtworkThumbnail) this.instance;
        thumbnail.getClass();
        artwork.ensureThumbnailsMutable();
        artwork.thumbnails_.add(thumbnail);
    }

    /**
     * Adds the message the builder builds; later changes to the builder are not seen.
     */
    public final void addThumbnail(MessageLite.Builder thumbnailBuilder) {
        addThumbnail((ImageRepresentation) thumbnailBuilder.build());
    }

    /**
     * A null element throws NullPointerException.
     */
    public final void addAllThumbnails(Iterable thumbnails) {
        copyOnWrite();
        ArtworkThumbnail artwork = (ArtworkThumbnail) this.instance;
        artwork.ensureThumbnailsMutable();
        addAll(thumbnails, artwork.thumbnails_);
    }
}
