package unnamed;

/**
 * Picks one image of an artwork's thumbnail list and gives its cache key, or null when the
 * artwork has no thumbnails.
 */
public final class ThumbnailSelector {
    private final ArtworkThumbnail artwork;

    public ThumbnailSelector(ArtworkThumbnail artwork) {
        this.artwork = artwork;
    }

    /** The thumbnail closest in size to width x height. */
    public final ImageCacheKey select(int width, int height) {
        ImageRepresentation thumbnail = UiHelpers2.findClosestThumbnail(artwork, width, height);
        return thumbnail == null ? null : new ImageCacheKey(thumbnail);
    }

    /** The first thumbnail at least minWidth wide, or else the last one. */
    public final ImageCacheKey selectSize(int minWidth) {
        ImageRepresentation thumbnail = UiHelpers2.findThumbnailAtLeast(artwork, minWidth);
        return thumbnail == null ? null : new ImageCacheKey(thumbnail);
    }
}
