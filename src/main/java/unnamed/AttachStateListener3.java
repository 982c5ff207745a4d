/*
 * A single View.OnAttachStateChangeListener whose kind, fixed at construction, picks both the
 * target's type and the work done on attach and detach. Kinds 0 and 1 request window insets on the
 * target view. Kind 2 logs a visual element and cancels a pending overlay task for a
 * DoubleTapSeekHandler. Any other value forwards both events to a ComponentCache, first attaching
 * or detaching the RecyclerView and then notifying.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class AttachStateListener3 implements View.OnAttachStateChangeListener {

    final Object target;
    private final int kind;

    public AttachStateListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                // Touches ViewCompatSupport before requesting insets.
                int token = ViewCompatSupport.initToken;
                ((View) this.target).requestApplyInsets();
                return;
            // Kind 1 unregisters itself before requesting insets, so it acts on the first attach
            // only; kind 0 stays registered and requests insets on every attach.
            case 1:
                View iv = (View) this.target;
                iv.removeOnAttachStateChangeListener(this);
                // Touches ViewCompatSupport before requesting insets.
                int detachedToken = ViewCompatSupport.initToken;
                iv.requestApplyInsets();
                return;
            case 2:
                VisualElementWrapper visualElementWrapper = new VisualElementWrapper(VeTypeRegistry.createVeType(28244));
                ((DoubleTapSeekHandler) this.target).logger.logElement(visualElementWrapper);
                return;
            default:
                // The attached view is cast to RecyclerView, so a listener of this kind must be
                // registered on one.
                RecyclerView recyclerView = (RecyclerView) view;
                ComponentCache componentCache = (ComponentCache) this.target;
                componentCache.attachView(recyclerView);
                componentCache.notifyAttached(recyclerView);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 have no detach work.
            case 0:
                return;
            case 1:
                return;
            case 2:
                DoubleTapSeekHandler doubleTapSeekHandler = (DoubleTapSeekHandler) this.target;
                // Removing hideOverlayTask here stops the handler from running a pending post of
                // it once the view has left the window.
                doubleTapSeekHandler.handler.removeCallbacks(doubleTapSeekHandler.hideOverlayTask);
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) view;
                ComponentCache componentCache = (ComponentCache) this.target;
                componentCache.detachView(recyclerView);
                componentCache.notifyDetached(recyclerView);
                return;
        }
    }
}
