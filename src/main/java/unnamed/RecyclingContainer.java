/*
 * A zero-sized ViewGroup holding a pool of RippleView children. Views mapped to a key are handed
 * back through release, which resets the view, drops both key mappings and returns it to the
 * recycled list.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RecyclingContainer extends ViewGroup {
    public final List activeViews;
    public final Map viewsByKey;
    public final List recycledViews;
    public final Map keysByView;
    public int count;

    public RecyclingContainer(Context context) {
        super(context);

        activeViews = new ArrayList();
        recycledViews = new ArrayList();
        // viewsByKey holds its keys weakly; keysByView is an ordinary map keyed by view.
        viewsByKey = new WeakHashMap();
        keysByView = new HashMap();
        count = 0;
        // Lets children draw outside this container, whose own measured size is zero.
        setClipChildren(false);

        // One RippleView is created up front, counted, and placed in both the active and recycled
        // lists.
        RippleView rippleView = new RippleView(context);
        addView(rippleView);
        activeViews.add(rippleView);
        recycledViews.add(rippleView);
        count++;
    }

    /**
     * Unknown keys are ignored; a released view is reset before it goes back to the recycled list.
     */
    public final void release(Object key) {
        Map viewsByKey = this.viewsByKey;
        RippleView rippleView = (RippleView) viewsByKey.get(key);
        if (rippleView != null) {
            rippleView.reset();
            viewsByKey.remove(key);
            Map keysByView = this.keysByView;
            keysByView.remove(rippleView);
            List recyclableSet = this.recycledViews;
            recyclableSet.add(rippleView);
        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
