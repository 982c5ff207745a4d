/*
 * Reacts to a view's window attach changes in one of two ways chosen by kind. Any non-zero kind
 * inserts the stored child as the first child of the stored ViewGroup on either attach or detach,
 * then unregisters itself. Kind 0 ignores attach; on detach it cancels the pending task for the
 * command's key, drops that key from the store's map, then unregisters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public final class AttachStateListener4 implements View.OnAttachStateChangeListener {
    private final int kind;
    final Object container;
    final Object view;

    public AttachStateListener4(ElementStore store, RegistrationCommand command, int i) {
        this.kind = i;
        this.container = command;
        this.view = store;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (this.kind != 0) {
            ((ViewGroup) this.container).addView((View) this.view, 0);
            view.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.kind != 0) {
            ((ViewGroup) this.container).addView((View) this.view, 0);
            view.removeOnAttachStateChangeListener(this);
            return;
        }
        ElementStore store = (ElementStore) this.view;
        // Both removals happen under the store's dependency lock, so the cancel and the map
        // removal are seen together.
        synchronized (store.dependency) {
            Object obj = this.container;
            store.cancelPendingTask(((RegistrationCommand) obj).key);
            ((Map) store.handle).remove(((RegistrationCommand) obj).key);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    public AttachStateListener4(ViewGroup viewGroup, View view, int i) {
        this.kind = i;
        this.container = viewGroup;
        this.view = view;
    }
}
