/*
 * LinearLayout that draws its children in reverse order; with three children the drawing order is
 * 2, 1, 0, so the first child is drawn last, on top.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class ReversedDrawingLinearLayout extends LinearLayout {
    @Override // android.view.ViewGroup
    protected final int getChildDrawingOrder(int childCount, int i) {
        return (childCount - i) - 1;
    }

    public ReversedDrawingLinearLayout(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }
}
