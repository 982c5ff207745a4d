package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemSpacingDecoration extends dk {

    private final int spacing;

    public ItemSpacingDecoration(Resources resources) {
        super(null);
        this.spacing = resources.getDimensionPixelOffset(2131166356);
    }

    @Override
    public final void q(Rect outRect, View view, RecyclerView parent, oc state) {
        int padding = this.spacing;
        outRect.left = padding;
        outRect.top = padding;
        outRect.bottom = padding;
        outRect.right = padding;
    }
}
