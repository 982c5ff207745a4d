/*
 * Applies a fixed width to ConstraintLayout params and always reports success; other param types
 * fail the cast.
 */
package unnamed;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.ViewGroup;

public final class LayoutParamsWidthSetter implements ItemDecoration {
    public final int width;

    public LayoutParamsWidthSetter(int i) {
        this.width = i;
    }

    @Override
    public final boolean apply(ViewGroup.LayoutParams layoutParams) {
        ((ConstraintLayout.LayoutParams) layoutParams).width = this.width;
        return true;
    }
}
