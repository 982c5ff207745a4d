/*
 * Glide bitmap resource that also keeps the TimestampedValue2 it was built from. The wrapped value
 * must be a Bitmap, and ThumbnailMemoryCache returns the wrapper from get.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

final class ThumbnailBitmapResource extends BitmapResource {
    public final TimestampedValue2 value;

    public ThumbnailBitmapResource(TimestampedValue2 value, BitmapPool bitmapPool) {
        super((Bitmap) value.value, bitmapPool);
        this.value = value;
    }
}
