package unnamed;

/**
 * Something that may carry artwork (a metadata item's thumbnail): whether it has any, and the
 * artwork itself, which ImageViewHolder.loadFrom loads.
 */
public interface ArtworkSource {
    boolean hasArtwork();

    ArtworkThumbnail getArtwork();
}
