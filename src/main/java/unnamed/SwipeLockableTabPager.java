/*
 * A ViewPager that ignores touch input while swipeEnabled is false. Pages can then change only
 * through calls such as setCurrentItem.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.view.MotionEvent;

public final class SwipeLockableTabPager extends ViewPager {

    /**
     * Starts true, so swiping works until it is disabled.
     */
    public boolean swipeEnabled = true;

    public SwipeLockableTabPager(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent me) {
        // Short-circuits: when swipeEnabled is false the pager never sees the event and returns
        // false.
        return swipeEnabled && super.onInterceptTouchEvent(me);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent me) {
        return swipeEnabled && super.onTouchEvent(me);
    }
}
