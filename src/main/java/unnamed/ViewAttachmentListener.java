/*
 * Waits for the next layout of a RecyclerView and then asks the impression tracker to scan it,
 * once. It follows the view's window attachment: attach registers a global layout listener on the
 * current ViewTreeObserver, detaching from the window drops that listener, and reattaching
 * registers it again. detach ends this cycle for good and removes this listener's entry from the
 * tracker's map of tracked views.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;

final class ViewAttachmentListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    final ViewportImpressionTracker owner;
    public final RecyclerView recyclerView;
    private ViewTreeObserver treeObserver;
    /**
     * Once true, attach and onGlobalLayout do nothing.
     */
    private boolean detached;

    public ViewAttachmentListener(ViewportImpressionTracker owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    /**
     * Clears the field before the checks, so a dead observer is forgotten without remove being
     * called on it.
     */
    private final void unregister() {
        ViewTreeObserver local = treeObserver;
        treeObserver = null;

        if (local == null) return;
        if (!local.isAlive()) return;

        local.removeOnGlobalLayoutListener(this);
    }

    final void detach() {
        if (detached) return;
        detached = true;

        recyclerView.removeOnAttachStateChangeListener(this);
        unregister();

        // Drop the registry entry only if it still points at this listener.
        Map registry = owner.trackedViews;
        if (registry != null) {
            RecyclerView target = recyclerView;
            WeakReference ref = (WeakReference) registry.get(target);

            if (ref != null) {
                if (ref.get() == this) {
                    registry.remove(target);
                }
            }
        }
    }

    public final void attach() {
        if (detached) return;

        unregister();

        // Fetches the observer anew, since the view's ViewTreeObserver can change between
        // attachments; the unregister call above prevents a double registration.
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this);

        treeObserver = observer;
    }

    @Override
    public final void onGlobalLayout() {
        if (detached) return;

        ViewportImpressionTracker parent = owner;
        // While the tracker is disabled, the listener stays registered and tries again at the next
        // layout.
        if (!parent.isEnabled()) return;

        // Detaching first makes this the only scan this listener triggers.
        detach();
        parent.scanViews(recyclerView, 2, -1);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        attach();
    }

    /**
     * Only the layout listener is dropped; the attach-state listener stays, so reattaching to a
     * window calls attach again.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        unregister();
    }
}
