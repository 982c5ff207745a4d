/*
 * Bundles one frame's bitmap, image reader, image, hardware buffer and paint with public flags,
 * alpha, bounds and a frame index that other code reads and writes. release() recycles or closes
 * each non-null native resource and clears its field, so a second call does nothing more; the
 * paint and the flags are kept.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

public final class FrameResources {
    public Bitmap bitmap;
    public ImageReader imageReader;
    public Paint paint;
    public Image image;
    public HardwareBuffer hardwareBuffer;
    public boolean ready = false;
    public boolean closed = false;
    public float alpha = 0.0f;
    public final Rect bounds = new Rect();
    public boolean enabled = true;
    public boolean dirty = false;
    public boolean hidden = false;
    public int frameIndex = 0;

    public final void release() {
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        // Below API 29 the hardware buffer is neither closed nor cleared here.
        if (Build.VERSION.SDK_INT >= 29 && this.hardwareBuffer != null) {
            this.hardwareBuffer.close();
            this.hardwareBuffer = null;
        }
        if (this.image != null) {
            this.image.close();
            this.image = null;
        }
        if (this.imageReader != null) {
            this.imageReader.close();
            this.imageReader = null;
        }
    }
}
