package unnamed;

/** Gives the artwork thumbnail an offline playlist shows (read through getThumbnail()). */
public interface PlaylistThumbnailSource {
    ArtworkThumbnail getThumbnail();
}
