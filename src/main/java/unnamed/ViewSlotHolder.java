/*
 * Hosts one presenter view inside a ViewGroup and binds panel items to it. bind converts the item,
 * swaps the presenter's view into the container, and renders either asynchronously or at once
 * through show. clear unbinds the presenter and empties the container. active records that an item
 * is bound, and shown stops show from rendering the same item twice.
 */
package unnamed;

import android.view.ViewGroup;
import dagger.Lazy;

public final class ViewSlotHolder {
    private final ElementConverter itemFactory;
    private final ViewGroup container;
    private final BlockClientManager clientManager;
    private final Lazy rendererProvider;
    private final ElementState state;
    private RenderedElement currentItem;
    private boolean active;
    private boolean shown;

    public ViewSlotHolder(ViewGroup viewGroup, BlockClientManager blockClientManager, LayersInteractionLogger logger, Lazy rendererProvider, ElementConverter itemFactory) {
        this.container = viewGroup;
        this.clientManager = blockClientManager;
        this.rendererProvider = rendererProvider;
        this.itemFactory = itemFactory;
        this.state = new ElementState();
        this.state.setLogger(logger);
    }

    public final void show() {
        // Nothing happens without an item or when the item is already shown. bind resets shown so
        // each new item can render once.
        if (!this.shown && this.currentItem != null) {
            this.shown = true;
            ((ElementPresenter) this.rendererProvider.get()).renderSync(this.state, this.currentItem, true);
        }
    }

    public final void bind(PanelItem item, boolean deferRender) {
        this.shown = false;
        this.active = true;
        this.currentItem = this.itemFactory.convert(item);
        this.container.removeAllViews();
        this.container.addView(((ElementPresenter) this.rendererProvider.get()).getView());
        BlockClientManager manager = this.clientManager;
        if (manager != null) {
            ((ElementPresenter) this.rendererProvider.get()).setClientManager(manager);
        }
        if (deferRender) {
            ((ElementPresenter) this.rendererProvider.get()).renderAsync(this.state, this.currentItem, null);
        } else {
            show();
        }
    }

    public final void clear() {
        // Does nothing unless bind has run since the last clear.
        if (this.active) {
            this.shown = false;
            this.currentItem = null;
            ((ElementPresenter) this.rendererProvider.get()).unbind(null);
            this.container.removeAllViews();
            this.active = false;
        }
    }
}
