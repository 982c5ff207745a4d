/*
 * Re-anchors a ConstraintLayout child by moving its top to the old bottom anchor. It clears the
 * bottom constraint with the unset value and pins start and end to the parent.
 */
package unnamed;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.ViewGroup;

public final class FullBleedLayoutParams implements ItemDecoration {

    @Override
    public final boolean apply(ViewGroup.LayoutParams layoutParams) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        params.topToBottom = params.bottomToBottom;
        params.bottomToBottom = Integer.MIN_VALUE;
        params.startToStart = 0;
        params.endToEnd = 0;
        return true;
    }
}
