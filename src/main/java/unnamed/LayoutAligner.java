/*
 * Global-layout listener that sets targetView's Y position from sourceView's size and unregisters
 * itself once two consecutive layout passes compute the same position.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

final class LayoutAligner extends TraceableOnGlobalLayoutListener {
    final View sourceView;
    final View targetView;
    final ImageEditorController2 editor;

    public LayoutAligner(ImageEditorController2 imageEditorController2, View view, View view2) {
        super("MultiImageEditorFragmentPeer");
        this.sourceView = view;
        this.targetView = view2;
        this.editor = imageEditorController2;
    }

    @Override
    public final void onGlobalLayoutTraced() {
        int i = this.sourceView.getWidth();
        int i2 = this.sourceView.getHeight();
        int i3 = i2 - i;
        Resources resources = this.sourceView.getResources();
        // Y is width + (height - width) / 2 plus a dimension resource, which is the bottom edge of
        // a width-sized square centred vertically in the source; for example, 1000×1600 gives 1300
        // plus the dimension.
        int i5 = ((i3 / 2) + i) + resources.getDimensionPixelSize(2131168354);
        this.targetView.setY(i5);
        // editor.lastRequestId holds the previous value, and an equal value means layout has
        // settled.
        if (this.editor.lastRequestId == i5) {
            this.sourceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            this.editor.lastRequestId = i5;
        }
    }
}
