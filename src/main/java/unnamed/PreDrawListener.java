/*
 * One listener class serves two modes chosen by caseIndex. Zero holds a RecyclerView weakly and
 * passes it to ComponentCache.handlePreDraw on every pre-draw while the view is alive. Any other
 * value holds a View in an AtomicReference, so only the first pre-draw claims it, unregisters this
 * listener and posts two DispatchingRunnable3 tasks for the target, one at the front of the queue.
 * onPreDraw always returns true, so drawing continues.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pre-draw listener that either refreshes a weakly held {@link RecyclerView}, or detaches itself from a view on
 * its first pre-draw and posts callbacks for it.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final int caseIndex;
    final Object target;
    /**
     * The type depends on the constructor: the ViewReadyCallback one stores an AtomicReference and
     * needs a nonzero caseIndex, while the ComponentCache one stores a WeakReference and needs
     * zero.
     */
    private final Object referent;

    public PreDrawListener(ViewReadyCallback target, View referent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.referent = new AtomicReference<>(referent);
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.caseIndex;
        Object obj = this.referent;
        if (i != 0) {
            // getAndSet(null) makes every later pre-draw in this mode a no-op.
            View view = (View) ((AtomicReference) obj).getAndSet(null);
            if (view != null) {
                try {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    Handler handler = ThreadUtils.getHandler();
                    handler.postAtFrontOfQueue(new DispatchingRunnable3(this.target, 16));
                    DispatchingRunnable3 runnable = new DispatchingRunnable3(this.target, 17);
                    ThreadUtils.getHandler().post(runnable);
                } catch (RuntimeException ignored) {}
            }
        } else {
            RecyclerView view2 = (RecyclerView) ((WeakReference) obj).get();
            if (view2 != null) {
                ((ComponentCache) this.target).handlePreDraw(view2);
            }
        }
        return true;
    }

    public PreDrawListener(ComponentCache target, RecyclerView referent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.referent = new WeakReference<>(referent);
    }
}
