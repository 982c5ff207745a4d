/*
 * Holds the collaborators and the mutable per-showing state of the dialog hosted by
 * PeeredDialogFragment3, and wires its buttons to commands. The fragment flips stopped in onStart
 * and onStop, and reads listener, interactionDisabled, pendingCancel and cachedState in onDismiss.
 * It clears cachedState and listener when its view is destroyed.
 */
package unnamed;

import android.widget.TextView;

public final class DialogPeer {
    public final PeeredDialogFragment3 fragment;
    public final DialogModel model;
    public Object cachedState;
    public DialogListener listener;
    public boolean interactionDisabled;
    public boolean pendingCancel;
    public boolean stopped;
    private final ImageLoaderFactory bindingFactory;
    public final TypographyStyler interactionLogger;
    public final OfflineManager commandHandler;
    public final LayersInteractionLogger elementContext;
    public final CommandRouter2 listRenderer;
    public final OfflineManager clickHandler;

    public DialogPeer(PeeredDialogFragment3 fragment, DialogModel model, ImageLoaderFactory bindingFactory, TypographyStyler interactionLogger, LayersInteractionLogger elementContext, OfflineManager clickHandler, OfflineManager commandHandler, CommandRouter2 listRenderer) {
        this.fragment = fragment;
        this.model = model;
        this.bindingFactory = bindingFactory;
        this.interactionLogger = interactionLogger;
        this.commandHandler = commandHandler;
        this.elementContext = elementContext;
        this.clickHandler = clickHandler;
        this.listRenderer = listRenderer;
    }

    /**
     * createDialogView calls this for the start and end buttons, each with its own
     * DialogActionRunnable callback; a new binder is requested from the factory for every view.
     */
    public final void bindCommandToView(TextView view, LargeRendererRequest renderer, Runnable callback) {
        LayersInteractionLogger elementContext = this.elementContext;
        ClickableViewBinder binder = this.bindingFactory.createBinder(view);
        binder.bind(renderer, elementContext, null);
        // Variant 0 makes the extras read this peer's cachedState each time the binder asks for
        // them, so state set after binding is still picked up.
        binder.extrasProvider = new ClickExtraParams(this, 0);
        binder.modifier = new MultiTaskConsumer(this, callback, 4);
    }
}
