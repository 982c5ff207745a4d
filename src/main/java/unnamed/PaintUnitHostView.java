/*
 * Hosts a fixed PaintUnit as the view's whole content: it draws the unit after the view's own
 * drawing and keeps the unit's bounds at the view's size, while invalidation, padding and events
 * are ignored.
 */
package unnamed;

import android.graphics.Canvas;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

// A NodeView that hosts a PaintUnit as its single content
public final class PaintUnitHostView extends NodeView {

    public PaintUnit paintUnit;

    public PaintUnitHostView(NodeTreeProcessor processor, PaintUnit paintUnit) {
        super(processor);
        this.paintUnit = paintUnit;
        paintUnit.i(this);
    }

    @Override
    public final void setHeight(int height) {
        this.nodeId = height;
        // The layer id is written straight into the unit's layer field, so the hosted unit must be
        // a BasePaintUnit or this cast throws ClassCastException.
        BasePaintUnit pu = (BasePaintUnit) paintUnit;
        pu.layer = height;
    }

    @Override
    public final void invalidateNode() {
        // do nothing
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paintUnit.e(canvas);
    }

    @Override
    public final NodeEventHandler getEventHandler() {
        return null;
    }

    @Override
    public final void setPadding(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        // do nothing
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        paintUnit.A(0, 0, getWidth(), getHeight());
    }
}
