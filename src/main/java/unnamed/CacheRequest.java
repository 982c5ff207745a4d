package unnamed;

import android.net.Uri;
import java.util.Date;

/**
 * An offline playlist as the offline store keeps it: its id, title and image, the thumbnail
 * source, how many videos it holds, its flags, when it last changed and the playlist details it
 * was read from. Values are never changed in place; a new count gives a new playlist.
 */
public final class CacheRequest {
    public final String playlistId;
    public final String title;
    public final PlaylistImage image;
    public final Uri thumbnailUri;
    public final PlaylistThumbnailSource thumbnailSource;
    public final int total;
    public final boolean editable;
    public final boolean hidden;
    public final Date updatedAt;
    public final PlaylistDetails details;

    public CacheRequest(String playlistId, String title, PlaylistImage image, Uri thumbnailUri, PlaylistThumbnailSource thumbnailSource, int total, boolean editable, boolean hidden, Date updatedAt, PlaylistDetails details) {
        playlistId.getClass();
        this.playlistId = playlistId;
        this.title = title;
        this.image = image;
        this.thumbnailUri = thumbnailUri;
        thumbnailSource.getClass();
        this.thumbnailSource = thumbnailSource;
        this.total = total;
        this.editable = editable;
        this.hidden = hidden;
        updatedAt.getClass();
        this.updatedAt = updatedAt;
        this.details = details;
    }

    /** The same playlist with total set to the given video count (callers pass the kept count). */
    public CacheRequest(CacheRequest playlist, int total) {
        this(playlist.playlistId, playlist.title, playlist.image, playlist.thumbnailUri, playlist.thumbnailSource, total, playlist.editable, playlist.hidden, playlist.updatedAt, playlist.details);
    }
}
