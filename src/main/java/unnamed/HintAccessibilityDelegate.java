/*
 * Supplies accessibility text for a view by joining the presenter's input-field hint with the
 * renderer's formatted message, so screen readers hear both.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class HintAccessibilityDelegate extends View.AccessibilityDelegate {
    final ViewPresenter presenter;
    final CommandDetails renderer;

    public HintAccessibilityDelegate(ViewPresenter presenter, CommandDetails renderer) {
        this.presenter = presenter;
        this.renderer = renderer;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // String.valueOf turns a null hint into the text "null"; the two parts are joined by one
        // space.
        String str = String.valueOf(this.presenter.getInputField().getHint());
        ItemListMessage itemListMessage = this.renderer.c;
        if (itemListMessage == null) {
            itemListMessage = ItemListMessage.DEFAULT_INSTANCE;
        }
        nodeInfo.setText(str + " " + TextFormatter.format(null, itemListMessage, null, false));
    }
}
