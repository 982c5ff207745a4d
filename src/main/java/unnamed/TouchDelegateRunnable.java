/*
 * Runs one of two jobs, chosen by caseId, and each constructor gives the shared fields a different
 * meaning. For caseId 0, target is the view, owner its parent, and minSize the minimum touch size,
 * and the task installs a TouchDelegate on the parent. For any other id, target is a bitmap, owner
 * a PaintUnitRenderLayer, and minSize a blur level. The bitmap is then either handed to the layer
 * or recycled, depending on the expand flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

// Either expands a view's touch area or hands a bitmap to a PaintUnitRenderLayer.
public final class TouchDelegateRunnable implements Runnable {
    private final int caseId;
    public final Object target;
    public final boolean expand;
    public final int minSize;
    public final Object owner;

    // Case 0: fix/expand hit area of a view
    public TouchDelegateRunnable(View view, boolean expand, int minSize, View parent, int caseId) {
        this.caseId = caseId;
        this.target = view;
        this.expand = expand;
        this.minSize = minSize;
        this.owner = parent;
    }

    // Otherwise: pass the bitmap to a PaintUnitRenderLayer, or recycle it
    public TouchDelegateRunnable(PaintUnitRenderLayer paintLayer, boolean clearCache, Bitmap bitmap, int blurLevel, int caseId) {
        this.caseId = caseId;
        this.owner = paintLayer;
        this.expand = clearCache;
        this.target = bitmap;
        this.minSize = blurLevel;
    }

    @Override
    public final void run() {
        if (caseId == 0) {
            Rect rect = new Rect();
            View targetView = (View) target;
            targetView.getHitRect(rect);
            if (expand) {
                // Grows the hit rect downward by any height shortfall and widens it on both sides,
                // with an odd extra pixel going to the right. For example, with minSize 48 and a
                // 41×30 rect, the bottom grows by 18, left moves by 3 and right by 4.
                int deltaH = minSize - rect.height();
                if (deltaH > 0) {
                    rect.bottom += deltaH;
                }
                int deltaW = minSize - rect.width();
                if (deltaW > 0) {
                    rect.left -= deltaW >> 1;
                    rect.right += (deltaW + 1) / 2;
                }
            } else {
                rect.bottom = Math.max(minSize, rect.height());
            }
            ((View) owner).setTouchDelegate(new TouchDelegate(rect, targetView));
        } else {
            // When expand is false, the bitmap is recycled and the layer's dirty flag, if it has
            // state, is cleared.
            if (expand) {
                ((PaintUnitRenderLayer) owner).onBlurResult((Bitmap) target, null, null, null, minSize);
            } else {
                ((Bitmap) target).recycle();
                FrameResources blurState = ((PaintUnitRenderLayer) owner).blurState;
                if (blurState != null) blurState.dirty = false;
            }
        }
    }
}
