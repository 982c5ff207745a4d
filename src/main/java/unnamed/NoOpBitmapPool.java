package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapPool extends BaseBitmapPool {
    /**
     * Bitmaps handed back here are dropped and never kept for reuse.
     */
    @Override
    public final void put(Bitmap bitmap) {
    }
}
