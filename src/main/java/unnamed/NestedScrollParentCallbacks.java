/*
 * Declares the nested-scroll callbacks a parent view implements to take part in scrolling started
 * by a descendant view, each call carrying an int type argument.
 */
package unnamed;

import android.view.View;

public interface NestedScrollParentCallbacks {
    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
