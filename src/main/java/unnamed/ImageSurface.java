/*
 * Turns frames from an ImageReader into Bitmaps and hands them to a renderer. setListener installs
 * an ImageAvailableForwarder on this surface's own handler thread, so processImage runs there.
 * Each call takes the latest image, wraps its HardwareBuffer as an sRGB Bitmap and stores it as
 * the renderer's single pending frame. The listener is volatile because it is set from another
 * thread and read for every frame; setting null detaches the reader callback.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import app.rive.v1.RiveRenderException;
import app.rive.v1.core.RiveSurface;

public final class ImageSurface {
    private volatile CloseConfirmationHost listener;
    public final HandlerThread handlerThread;
    private final ImageReader imageReader;
    public final RiveSurface riveSurface;
    private final Handler handler;
    private final ColorSpace colorSpace;

    public ImageSurface(HandlerThread handlerThread, ImageReader imageReader, RiveSurface riveSurface) {
        this.handlerThread = handlerThread;
        this.imageReader = imageReader;
        this.riveSurface = riveSurface;
        this.handler = new Handler(handlerThread.getLooper());
        // The sRGB color space is fetched once and reused for every wrapped frame.
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        srgb.getClass();
        this.colorSpace = srgb;
    }

    public final void processImage(ImageReader imageReader) {
        try {
            // Reading the volatile field once into a local keeps the same listener for the whole
            // frame, even if setListener runs at the same time.
            CloseConfirmationHost requestCallback = this.listener;
            if (requestCallback == null) {
                return;
            }
            // Exceptions are reported to the listener; errors are reported and rethrown.
            try {
                // acquireLatestImage skips older queued frames; null means no frame is ready.
                Image image = imageReader.acquireLatestImage();
                if (image == null) {
                    return;
                }

                HardwareBuffer hardwareBuffer = null;
                Bitmap bitmap;
                try {
                    hardwareBuffer = image.getHardwareBuffer();
                    if (hardwareBuffer == null) {
                        throw new RiveRenderException("Image did not provide a HardwareBuffer", null, 2, null);
                    }
                    bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, this.colorSpace);
                    if (bitmap == null) {
                        throw new RiveRenderException("Failed to wrap HardwareBuffer as Bitmap", null, 2, null);
                    }
                } catch (Throwable t) {
                    // Release the frame before passing the failure on.
                    if (hardwareBuffer != null) {
                        hardwareBuffer.close();
                    }
                    image.close();
                    throw t;
                }

                hardwareBuffer.close();
                image.close();
                BitmapRenderer renderer = (BitmapRenderer) requestCallback.target;
                // A quick unlocked check drops the frame early. The check is repeated under the
                // lock because the renderer may close in between.
                if (renderer.closed) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return;
                }

                synchronized (renderer.lock) {
                    if (renderer.closed) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    } else {
                        // Only one pending frame is kept. A newer bitmap replaces the older one,
                        // which is recycled unless it is the same object or already recycled. For
                        // example, two frames arriving before the renderer reads leave only the
                        // second.
                        Bitmap old = renderer.pendingBitmap;
                        renderer.pendingBitmap = bitmap;
                        if (old != null && old != bitmap && !old.isRecycled()) {
                            old.recycle();
                        }
                        renderer.hasNewFrame = true;
                    }
                }

                // The update signal is emitted after the lock is released.
                renderer.frameUpdates.emit(Unit.INSTANCE);
                return;
            } catch (Exception e) {
                CloseConfirmationHost current = this.listener;
                if (current != null) {
                    current.onFailure(e);
                }
            } catch (Error e) {
                CloseConfirmationHost current = this.listener;
                if (current != null) {
                    current.onFailure(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void setListener(CloseConfirmationHost requestCallback) {
        this.listener = requestCallback;
        // The field is set before the reader callback is registered, so a frame that arrives right
        // after registration already sees the new listener. Passing null for both the listener and
        // the handler removes the callback.
        this.imageReader.setOnImageAvailableListener(requestCallback == null ? (ImageReader.OnImageAvailableListener)null : (ImageReader.OnImageAvailableListener)(new ImageAvailableForwarder(this)), requestCallback == null ? (Handler)null : this.handler);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
