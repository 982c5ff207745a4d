/*
 * Draws up to three paint units in a fixed order: styleState and then clipState only while
 * animated is true, and borderState last in every case, so the border lands on top. Each non-null
 * unit is first handed the current left, top, right and bottom through A and then given the canvas
 * through e.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasOverlayUnit extends BasePaintUnit {
    public CanvasOverlayUnit() {
        super(true, true);
    }

    @Override
    public void e(Canvas canvas) {
        boolean animated = this.animated;
        int left = this.left;
        int top = this.top;
        int right = this.right;
        int bottom = this.bottom;
        if (animated) {
            ShapePaintUnit styleState = this.styleState;
            if (styleState != null) {
                styleState.A(left, top, right, bottom);
                this.styleState.e(canvas);
            }
            ShaderPaintUnit clipState = this.clipState;
            if (clipState != null) {
                clipState.A(left, top, right, bottom);
                this.clipState.e(canvas);
            }
        }
        int elevationRight = this.left;
        int top2 = this.top;
        int right2 = this.right;
        int bottom2 = this.bottom;
        BorderPaintUnit borderState = this.borderState;
        if (borderState != null) {
            borderState.A(elevationRight, top2, right2, bottom2);
            this.borderState.e(canvas);
        }
    }

    /**
     * Left empty because e reads the bounds fields at draw time instead.
     */
    @Override
    public void j(int left, int top, int right, int bottom) {
    }
}
