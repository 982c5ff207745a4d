/*
 * Defers a call to Owner.onLayoutReady until the target view's next global layout pass, holding
 * the model, anchor view, data and logger until then; the name is only handed to the traced
 * superclass.
 */
package unnamed;

import android.view.View;

final class LayoutOnceListener extends TraceableOnGlobalLayoutListener {
    final View anchorView;
    final LayersInteractionLogger callback;
    final Object data;
    final RequestEnvelope2 model;
    final View targetView;
    final Owner owner;

    public LayoutOnceListener(Owner owner, String name, View targetView, RequestEnvelope2 model, View anchorView, Object data, LayersInteractionLogger callback) {
        super(name);
        this.owner = owner;
        this.targetView = targetView;
        this.model = model;
        this.anchorView = anchorView;
        this.data = data;
        this.callback = callback;
    }

    // Runs once: unregisters itself, then notifies the owner.
    @Override
    protected final void onGlobalLayoutTraced() {
        // Removed before the owner runs, so a layout that the owner triggers does not invoke this
        // listener a second time.
        this.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.owner.onLayoutReady(this.model, this.anchorView, this.data, this.callback);
    }
}
