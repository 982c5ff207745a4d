/*
 * Pre-draw listener that makes StickyHeaderDecoration reposition its header before every frame is
 * drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawForwarder implements ViewTreeObserver.OnPreDrawListener {
    public final StickyHeaderDecoration owner;

    public PreDrawForwarder(StickyHeaderDecoration stickyHeaderDecoration) {
        this.owner = stickyHeaderDecoration;
    }

    @Override
    public final boolean onPreDraw() {
        StickyHeaderDecoration stickyHeaderDecoration = this.owner;
        stickyHeaderDecoration.updateHeaderPosition();

        // Returning true lets the pending draw proceed; false would cancel this frame.
        return true;
    }
}
