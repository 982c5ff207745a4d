/*
 * A ViewRecycler whose containers are FrameLayouts sized for a LinearLayout parent, with no view
 * id set.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

final class WeightedViewRecycler extends ViewRecycler {
    public WeightedViewRecycler(Context context, ViewBinderRegistry registry) {
        super(context, registry);
    }

    @Override
    protected final ViewGroup createGroup(Context context) {
        FrameLayout group = new FrameLayout(context);
        // -1 is MATCH_PARENT width, -2 WRAP_CONTENT height, and weight 1 gives the container a
        // share of the parent's leftover space.
        group.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1f));
        return group;
    }
}
