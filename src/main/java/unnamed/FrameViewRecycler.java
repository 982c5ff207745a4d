/*
 * A ViewRecycler whose item containers are FrameLayouts carrying ItemLayoutParams and a freshly
 * generated view id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class FrameViewRecycler extends ViewRecycler {
    public FrameViewRecycler(Context context, ViewBinderRegistry registry) {
        super(context, registry);
    }

    @Override
    protected final ViewGroup createGroup(Context context) {
        FrameLayout group = new FrameLayout(context);
        group.setLayoutParams(new ItemLayoutParams(0));
        // View.generateViewId hands out an id not given to other generated views, so each new
        // container gets its own.
        group.setId(View.generateViewId());
        return group;
    }
}
