/*
 * Keeps a view together with the window bounds captured when the listener was made. When the view
 * leaves its window, it sets detached and unregisters itself, so later code can tell whether the
 * view left in between.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

final class AttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Rect bounds;
    public boolean detached;

    public AttachListener(View view, Rect rect) {
        this.view = view;
        this.bounds = rect;
    }

    /**
     * Accepts null, so callers that had no sender view can call it without checking.
     */
    static void unregister(AttachListener attachListener) {
        if (attachListener != null) {
            attachListener.view.removeOnAttachStateChangeListener(attachListener);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.detached = true;
        view.removeOnAttachStateChangeListener(this);
    }
}
