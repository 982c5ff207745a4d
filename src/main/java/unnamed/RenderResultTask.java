/*
 * Applies a finished offscreen render: it frees the RenderNode's recorded drawing, then hands a
 * rendered bitmap and its backing resources to the render layer with the render version, or, when
 * rendering produced nothing, clears the dirty flag on the layer's blur state.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderResultTask implements Runnable {

    public final PaintUnitRenderLayer paintUnitRenderLayer;
    public final RenderNode renderNode;
    public final RenderedBitmapHolder renderedBitmapHolder;
    public final int renderVersion;

    public RenderResultTask(PaintUnitRenderLayer paintUnitRenderLayer, RenderNode renderNode, RenderedBitmapHolder renderedBitmapHolder, int renderVersion) {
        this.paintUnitRenderLayer = paintUnitRenderLayer;
        this.renderNode = renderNode;
        this.renderedBitmapHolder = renderedBitmapHolder;
        this.renderVersion = renderVersion;
    }

    @Override
    public void run() {
        RenderNode renderNode = this.renderNode;
        // Discarding first releases the node's recorded drawing whether or not a bitmap came back.
        renderNode.discardDisplayList();
        PaintUnitRenderLayer paintUnitRenderLayer = this.paintUnitRenderLayer;
        RenderedBitmapHolder renderedBitmapHolder = this.renderedBitmapHolder;
        if (renderedBitmapHolder != null) {
            paintUnitRenderLayer.onBlurResult(renderedBitmapHolder.bitmap, renderedBitmapHolder.imageReader, renderedBitmapHolder.image, renderedBitmapHolder.hardwareBuffer, renderVersion);
        } else {
            FrameResources frameResources = paintUnitRenderLayer.blurState;
            if (frameResources != null) {
                frameResources.dirty = false;
            }
        }
    }
}
