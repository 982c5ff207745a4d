/*
 * Bundles a bitmap with the ImageReader, Image and HardwareBuffer behind it, so BitmapRenderTask
 * can pass them as one result and the receiver can keep them open together.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;

final class RenderedBitmapHolder {
    final Bitmap bitmap;
    final ImageReader imageReader;
    final Image image;
    final HardwareBuffer hardwareBuffer;

    public RenderedBitmapHolder(Bitmap bitmap, ImageReader imageReader, Image image, HardwareBuffer hardwareBuffer) {
        this.bitmap = bitmap;
        this.imageReader = imageReader;
        this.image = image;
        this.hardwareBuffer = hardwareBuffer;
    }
}
