/*
 * View holder for LargeRendererRequest models. The constructor inflates a layout and builds a
 * ButtonPresenter through ShelfPresenter3 from one child view and its LinearLayout parent. That
 * presenter uses a ClickDispatcher on the EventBus. The layout is then placed inside a
 * FrameViewHolder. Binding sends the request to the presenter with type 16, then lets the wrapper
 * create its view. serialize returns the request's requestMetadata bytes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

public final class AddToPlaylistItemViewHolder extends BaseItemViewHolder {
    private final ViewWrapper viewWrapper;
    private final ButtonPresenter itemBinder;

    public AddToPlaylistItemViewHolder(Context context, EventBus eventBus, ShelfPresenter3 dialogFactory) {
        super();
        // Objects.requireNonNull makes a null context fail before any inflation.
        this.viewWrapper = new FrameViewHolder(Objects.requireNonNull(context));
        View modelRenderer = LayoutInflater.from(context).inflate(2131624739, null);
        LinearLayout actionBarRenderer = (LinearLayout) modelRenderer.findViewById(2131428140);
        View view = actionBarRenderer.findViewById(2131428139);
        ClickDispatcher dispatcher = new ClickDispatcher(eventBus, 11);
        this.itemBinder = dialogFactory.createButtonPresenter(view, actionBarRenderer, dispatcher, null, true);
        this.viewWrapper.setView(modelRenderer);
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) this.viewWrapper).container;
    }

    /**
     * Intentionally empty: this holder has no nested list to receive an adapter.
     */
    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
    }

    @Override
    public final void onBindItem(BindingBundle bundle, Object model) {
        // Any model other than a LargeRendererRequest fails here with ClassCastException.
        LargeRendererRequest bundleM = (LargeRendererRequest) model;
        this.itemBinder.bindWithType(bundle, bundleM, 16);
        this.viewWrapper.createView(bundle);
    }

    @Override
    protected final byte[] serialize(Object obj) {
        return ((LargeRendererRequest) obj).requestMetadata.toByteArray();
    }
}
