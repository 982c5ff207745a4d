/*
 * Bitmap pool adapter whose put ignores the bitmap it is handed.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

public final class NoOpBitmapPool extends BitmapPoolAdapter {
    @Override
    public final void put(Bitmap bitmap) {
    }
}
