/*
 * Exposes a PathShapeNode through a MutablePaintUnitView that always captures touch and maps
 * background color onto the node's fill color.
 */
package unnamed;

import android.graphics.Paint;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

final class PathShapeNodeBridge extends MutablePaintUnitView {
    public PathShapeNodeBridge(NodeTreeProcessor treeProcessor, PathShapeNode pathShapeNode) {
        super(treeProcessor, pathShapeNode);
    }

    @Override
    public final boolean isCapturingTouch() {
        return true;
    }

    /**
     * Color 0 maps to the node's default fill. configuredColor is always stored, but the paint is
     * set and the node invalidated only when the color differs from what the paint holds.
     */
    @Override
    public final void setBackgroundColor(int color) {
        PathShapeNode pathShapeNode = (PathShapeNode) this.paintUnit;
        Paint paint = pathShapeNode.fillPaint;
        int previousColor = paint.getColor();
        if (color == 0) {
            color = -13415322;
        }
        pathShapeNode.configuredColor = color;
        if (previousColor != color) {
            paint.setColor(color);
            pathShapeNode.invalidate();
        }
    }
}
