/*
 * Loads a thumbnail bitmap from MediaStore by image id; the error listener passed to the
 * constructor is only null-checked, not kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreThumbnailLoader implements ThumbnailSource {

    public MediaStoreThumbnailLoader(ClientErrorListener errorLogger) {
        errorLogger.getClass();
    }

    @Override // unnamed.ThumbnailSource
    public final Bitmap loadThumbnail2(Context context, Uri uri, long j, int i) {
        context.getClass();
        uri.getClass();
        // An id of -1 returns null without a query; otherwise the requested size goes into
        // outWidth and outHeight, and the uri is only null-checked.
        if (j == -1) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = i;
        options.outHeight = i;
        return MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), j, 1, options);
    }
}
