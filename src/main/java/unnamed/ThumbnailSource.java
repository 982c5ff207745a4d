package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * ThumbnailLoader implements this and returns null instead of throwing when loading fails.
 */
public interface ThumbnailSource {
    /**
     * Loads a thumbnail bitmap for the given URI.
     *
     * @param context   The context in which to load the thumbnail.
     * @param uri       Points to the media to load.
     * @param timestamp Timestamp passed along with the request.
     * @param size      Edge size that the thumbnail will be loaded as.
     * @return The thumbnail bitmap.
     */
    Bitmap loadThumbnail2(Context context, Uri uri, long timestamp, int size);
}
