/*
 * Draws a RenderNode offscreen into a one-image ImageReader with a HardwareRenderer, blurs the
 * resulting HardwareBuffer in place and wraps it as an sRGB Bitmap. The bitmap, reader, image and
 * buffer travel together in a RenderedBitmapHolder, because the bitmap shares the buffer's memory
 * and they must stay open while it is used. Whatever happens, a RenderResultTask is posted with
 * the holder or null and the render version, so the layer always hears back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;

public final class BitmapRenderTask implements Runnable {

    public final PaintUnitRenderLayer paintUnitRenderLayer;
    public final RenderNode renderNode;
    public final int width;
    public final int height;
    public final int blurRadius;
    public final int renderVersion;

    public BitmapRenderTask(PaintUnitRenderLayer paintUnitRenderLayer, RenderNode renderNode, int width, int height, int blurRadius, int renderVersion) {
        this.paintUnitRenderLayer = paintUnitRenderLayer;
        this.renderNode = renderNode;
        this.width = width;
        this.height = height;
        this.blurRadius = blurRadius;
        this.renderVersion = renderVersion;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        RenderedBitmapHolder renderedBitmapHolder = null;
        ImageReader imageReader = null;
        Image image = null;
        HardwareBuffer hardwareBuffer = null;
        PaintUnitRenderLayer paintUnitRenderLayer2 = this.paintUnitRenderLayer;
        int i = this.width;
        RenderNode renderNode = this.renderNode;
        int i2 = this.height;
        int i3 = this.renderVersion;
        try {
            imageReader = ImageReader.newInstance(i, i2, 1, 1,
                    HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
            RenderedBitmapHolder holder = null;
            HardwareRenderer hardwareRenderer = new HardwareRenderer();
            try {
                hardwareRenderer.setSurface(imageReader.getSurface());
                hardwareRenderer.setContentRoot(renderNode);
                // Zero shadow alphas keep elevation shadows out of the captured frame.
                hardwareRenderer.setLightSourceAlpha(0.0f, 0.0f);
                hardwareRenderer.setLightSourceGeometry(0.0f, 0.0f, 0.0f, 0.0f);
                HardwareRenderer.FrameRenderRequest createRenderRequest = hardwareRenderer.createRenderRequest();
                // Waiting for present makes syncAndDraw block until the frame reaches the reader,
                // so acquireNextImage right after finds it instead of returning null.
                createRenderRequest.setWaitForPresent(true);
                createRenderRequest.syncAndDraw();
                image = imageReader.acquireNextImage();
                if (image != null) {
                    hardwareBuffer = image.getHardwareBuffer();
                    if (hardwareBuffer != null) {
                        int i4 = this.blurRadius;
                        BitmapBlurHelper.blurHardwareBuffer(hardwareBuffer, i4);
                        bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, ColorSpace.get(ColorSpace.Named.SRGB));
                        if (bitmap != null) {
                            holder = new RenderedBitmapHolder(bitmap, imageReader, image, hardwareBuffer);
                        }
                    }
                }
            } finally {
                // The renderer is destroyed even when drawing fails; only the image and buffer
                // taken from its surface outlive it.
                hardwareRenderer.destroy();
            }
            // The result is only handed over once the renderer was torn down cleanly.
            renderedBitmapHolder = holder;
        } catch (RuntimeException e) {
            // A failed render is reported as an empty result.
        } finally {
            try {
                // A non-null bitmap means the buffer, image and reader now belong to the holder;
                // otherwise they are closed here, buffer first, then image, then reader.
                if (bitmap == null) {
                    if (hardwareBuffer != null) {
                        hardwareBuffer.close();
                    }
                    if (image != null) {
                        image.close();
                    }
                    if (imageReader != null) {
                        imageReader.close();
                    }
                }
            } finally {
                // Posting sits in an inner finally so the result task is sent even if closing
                // throws.
                ThreadUtils.post(new RenderResultTask(paintUnitRenderLayer2, renderNode, renderedBitmapHolder, i3));
            }
        }
    }
}
