/*
 * Blurs a bitmap in place by the given radius on whatever thread runs it, then posts a
 * TouchDelegateRunnable through ThreadUtils carrying the render layer, a success flag, the same
 * bitmap and the generation id.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapBlurTask implements Runnable {

    public final PaintUnitRenderLayer paintUnitRenderLayer;
    public final Bitmap bitmap;
    public final int radius;
    public final int generationId;

    public BitmapBlurTask(PaintUnitRenderLayer paintUnitRenderLayer, Bitmap bitmap, int radius, int generationId) {
        this.paintUnitRenderLayer = paintUnitRenderLayer;
        this.bitmap = bitmap;
        this.radius = radius;
        this.generationId = generationId;
    }

    @Override
    public void run() {
        Bitmap bitmap = this.bitmap;
        PaintUnitRenderLayer paintUnitRenderLayer = this.paintUnitRenderLayer;
        int generationId = this.generationId;
        try {
            BitmapBlurHelper.blurBitmap(bitmap, radius);
        } catch (Throwable e) {
            // On any failure the layer still gets a callback, with false, before the error is
            // rethrown.
            ThreadUtils.post(new TouchDelegateRunnable(paintUnitRenderLayer, false, bitmap, generationId, 1));
            throw e;
        }
        ThreadUtils.post(new TouchDelegateRunnable(paintUnitRenderLayer, true, bitmap, generationId, 1));
    }
}
