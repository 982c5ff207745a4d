/*
 * Long-click handler that, for case 0, starts a drag of the clicked view with an empty ClipData, a
 * shadow drawn from the view and the view itself as local state. Any other case starts nothing.
 */
package unnamed;

import android.content.ClipData;
import android.view.View;

public final class DragStartLongClickListener implements View.OnLongClickListener {
    private final int caseIndex;

    public DragStartLongClickListener(int i) {
        this.caseIndex = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.caseIndex == 0) {
            ClipData.Item item = new ClipData.Item("");
            view.startDrag(new ClipData("", new String[0], item), new View.DragShadowBuilder(view), view, 0);
        }
        // The long click is consumed even when no drag starts.
        return true;
    }
}
