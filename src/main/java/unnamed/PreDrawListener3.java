/*
 * A pre-draw listener whose case number picks the target's type. Case 0 calls the render tree's
 * onPreDraw, case 1 forwards to the CoordinatorLayout, and any other value updates a clip
 * tracker's visible rect.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener3 implements ViewTreeObserver.OnPreDrawListener {
    private final int caseId;
    final Object target;

    public PreDrawListener3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.caseId;
        if (i != 0) {
            Object obj = this.target;
            if (i != 1) {
                ((ClipRectTracker) obj).updateVisibleRect();
            } else {
                ((CoordinatorLayout) obj).i(0);
            }
        } else {
            ((RenderTree) this.target).onPreDraw();
        }
        // Returns true in every case, so the pending draw always goes ahead.
        return true;
    }

    public PreDrawListener3(ClipRectTracker clipRectTracker, int i) {
        this.caseId = i;
        this.target = clipRectTracker;
    }
}
