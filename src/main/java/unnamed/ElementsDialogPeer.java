/*
 * Holds the per-instance state of an ElementsDialogFragment: the dialog model, renderer data
 * provider, interaction logger, logger factory and two flag sets that the fragment reads for
 * layout, passthrough and logging. dismissDialog closes the fragment, allowing state loss.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsDialogPeer extends ElementsDialogFragmentHolder implements DialogDismisser {
    public final ElementsDialogFragment fragment2;
    public final ElementsDialogModel model;
    public final Provider rendererData;
    public final LayersInteractionLogger visualElements;
    public final ImageLoaderFactory elementsFactory;
    public final ElementsFlags featureFlags;
    public final ElementsFlags viewFlags;
    /**
     * Run once by the fragment's onDismiss, then cleared there.
     */
    public SimpleAction dismissListener;

    public ElementsDialogPeer(
            ElementsDialogFragment fragment,
            ElementsDialogModel model,
            Provider rendererData,
            LayersInteractionLogger visualElements,
            ImageLoaderFactory elementsFactory,
            ElementsFlags featureFlags,
            ElementsFlags viewFlags
    ) {
        this.fragment2 = fragment;
        this.model = model;
        this.rendererData = rendererData;
        this.visualElements = visualElements;
        this.elementsFactory = elementsFactory;
        this.featureFlags = featureFlags;
        this.viewFlags = viewFlags;
    }

    @Override
    public final void dismissDialog() {
        this.fragment2.dismissAllowingStateLoss();
    }
}
