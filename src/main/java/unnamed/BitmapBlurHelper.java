/*
 * Blurs a bitmap in place through GpuEngineImpl. On API 31 and later, HARDWARE bitmaps are blurred
 * through their hardware buffer; other bitmaps are passed directly. blurHardwareBuffer is the
 * entry point for buffers and skips non-positive radii.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

public final class BitmapBlurHelper {
    public static void blurBitmap(final Bitmap bitmap, final float radius) {
        // A null bitmap or a radius of zero or below does nothing; NaN passes this check.
        if (bitmap != null && !(radius <= 0.0f)) {
            if (Build.VERSION.SDK_INT >= 31 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                // Any failure here falls back to processing the bitmap itself.
                try {
                    final HardwareBuffer hardwareBuffer = bitmap.getHardwareBuffer();
                    if (hardwareBuffer != null) {
                        try {
                            blurHardwareBuffer(hardwareBuffer, radius);
                        }
                        catch (Throwable t) {
                            // The buffer is closed before rethrowing, with any close error
                            // attached as suppressed, and the rethrow is then caught by the outer
                            // handler.
                            try {
                                hardwareBuffer.close();
                            }
                            catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                            throw t;
                        }
                        // On success the buffer is closed and the method returns without reaching
                        // the bitmap call.
                        hardwareBuffer.close();
                        return;
                    }
                }
                catch (Throwable ignored) {
                }
            }
            GpuEngineImpl.a(2, bitmap, radius);
        }
    }
    
    public static void blurHardwareBuffer(final HardwareBuffer hardwareBuffer, final float radius) {
        if (!(radius <= 0.0f)) {
            GpuEngineImpl.b(2, hardwareBuffer, radius, 3);
        }
    }
}
