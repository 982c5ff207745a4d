/*
 * Mutable holder for one drawing target: a bitmap with its canvas and shader, placement offsets
 * and scale, a thumbnail, image-reader buffers and some frame-tracking counters. Other code in the
 * package sets the fields directly, and releaseResources frees the native-backed objects and
 * resets part of the counters.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

final class RenderTarget {
    Bitmap bitmap;
    Canvas canvas;
    Shader shader;
    int offsetX;
    int offsetY;
    float scale;
    int filterMode;
    Bitmap thumbnail;
    ImageReader imageReader;
    Image image;
    HardwareBuffer hardwareBuffer;
    PorterDuffColorFilter colorFilter;
    int lastWidth;
    int lastHeight;
    int frameCount;
    float progress;
    /**
     * Both caches use -1 to mean empty, and releaseResources sets only cachedIndex back to it.
     */
    int cachedColor = -1;
    int cachedIndex = -1;

    public RenderTarget() {
    }

    final void releaseResources() {
        Bitmap bitmap = this.thumbnail;
        if (bitmap != null) {
            bitmap.recycle();
            this.thumbnail = null;
        }
        // The hardware buffer is closed only on API 29 and later; below that the field keeps its
        // reference.
        if (Build.VERSION.SDK_INT >= 29) {
            HardwareBuffer hardwareBuffer = this.hardwareBuffer;
            if (hardwareBuffer != null) {
                hardwareBuffer.close();
                this.hardwareBuffer = null;
            }
        }
        // The image is closed before its reader. Each reference is nulled after closing, so a
        // repeated call skips it.
        Image image = this.image;
        if (image != null) {
            image.close();
            this.image = null;
        }
        ImageReader imageReader = this.imageReader;
        if (imageReader != null) {
            imageReader.close();
            this.imageReader = null;
        }
        // Only height, frame count, progress and cached index are reset; lastWidth, bitmap,
        // canvas, shader and cachedColor keep their values.
        this.lastHeight = 0;
        this.frameCount = 0;
        this.progress = 0.0f;
        this.cachedIndex = -1;
    }
}
