/*
 * Keeps movedView's bottom aligned with anchorView's bottom on each layout, and unregisters once
 * two consecutive passes compute the same top.
 */
package unnamed;

import android.view.View;

final class ImageEditorPositionSync extends TraceableOnGlobalLayoutListener {
    final View anchorView;
    final View movedView;
    private float lastAnchorY = -1.0f;

    public ImageEditorPositionSync(View view, View view2) {
        super("ImageEditorFragmentPeer");
        this.anchorView = view;
        this.movedView = view2;
    }

    @Override
    public final void onGlobalLayoutTraced() {
        // E.g. an anchor at y 100 with height 500 and a 200 px moved view give a top of 400.
        // lastAnchorY starts at -1, so the first pass stops only if the computed top is also -1.
        float y = this.anchorView.getY() + this.anchorView.getHeight();
        View view = this.movedView;
        float height = y - view.getHeight();
        view.setY(height);
        // Stop listening once the position has settled between two layout passes.
        if (this.lastAnchorY == height) {
            this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        this.lastAnchorY = height;
    }
}
