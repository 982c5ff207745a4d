/*
 * Layout parameters for RecyclerView children that also carry an optional anchor record and a
 * pinned flag. Each constructor only forwards to RecyclerView.LayoutParams, so anchorInfo starts
 * null and isPinned starts false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

public final class ContainerLayoutParams extends RecyclerView.LayoutParams {
    public AnchorInfo3 anchorInfo;
    public boolean isPinned;

    /**
     * Returns -1 when no anchor is attached, otherwise the anchor's position, so callers can test
     * for -1 instead of checking for null.
     */
    public final int getAnchorPosition() {
        AnchorInfo3 anchorInfo3 = this.anchorInfo;
        if (anchorInfo3 == null) {
            return -1;
        }
        return anchorInfo3.position;
    }

    public ContainerLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ContainerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContainerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ContainerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
