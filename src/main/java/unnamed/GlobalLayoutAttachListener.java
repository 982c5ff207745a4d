/*
 * Adds itself as a global layout listener on a view's tree observer when that view attaches to a
 * window. It removes itself from that view's observer when the view detaches, so layout callbacks
 * are tied to the attached period.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

final class GlobalLayoutAttachListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final WeakHashMap attachedViews = new WeakHashMap();

    public GlobalLayoutAttachListener() {}

    /**
     * Uses the observer current at the time of the call; onViewDetachedFromWindow removes from the
     * observer current at detach.
     */
    public final void addLayoutListener(View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
      addLayoutListener(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
