/*
 * Single-method contract that turns an ImageAsset into a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapDecoder2 {
    Bitmap decode(ImageAsset imageAsset);
}
