/*
 * Turns a list of serialized component messages into RecyclerView rows, each rendered into a
 * ComponentHostView by a component tree built fresh on every bind. The source list is copied at
 * construction, and its size sets the row count. A matching list of ItemState objects is rebuilt
 * by resetItems, emptied by disposeItems, and supplies each row's state. onBindViewHolder builds
 * the render context and hands the bytes to the owner factory; onViewRecycled undoes that binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.support.v7.widget.RecyclerView.Adapter;

public final class ComponentAdapter extends Adapter {
    private final ComponentRendererFactory owner;
    /**
     * sources is a copy of the constructor list and fixes the row count; items holds one ItemState
     * per row, indexed by position.
     */
    private final List sources, items;
    private final InteractionLogger2 cacheKey;
    private final Object tag;
    private final DetailContainer sessionKey;
    private final ElementsInteractionLoggerFactory factory;
    private Optional extras = Optional.empty();

    public ComponentAdapter(ComponentRendererFactory owner, List list, ElementsInteractionLoggerFactory factory, InteractionLogger2 cacheKey, Object tag, Optional extras, DetailContainer sessionKey) {
        this.items = new ArrayList();
        this.owner = owner;
        this.sources = new ArrayList(list);
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.extras = extras;
        this.sessionKey = sessionKey;
        this.factory = factory;
        initialize();
    }

    @Override
    public final int getItemCount() {
        return this.sources.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own empty host view; all content is attached later in
        // onBindViewHolder.
        ComponentHostView view = new ComponentHostView(parent.getContext());
        return new ComponentViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ComponentViewHolder vh = (ComponentViewHolder) viewHolder;
        int viewType = ComponentViewHolder.VIEW_TYPE;
        View view = vh.iconView;
        Context context = ((ComponentHostView) view).getContext();
        // Requires items to already hold an entry for this position, as resetItems provides.
        ItemState state = (ItemState) this.items.get(position);
        ComponentParams params = new ComponentParams();
        params.put(ItemState.class, state);
        ComponentContext componentContext = new ComponentContext(
                new ComponentContext(context, null, null, null),
                params, null);
        ConversionContextBuilder conversionContextBuilder = CommandListener2.builder();
        conversionContextBuilder.setView(view);
        conversionContextBuilder.setEnabled(false);
        // An empty extras Optional passes a null metadata map into the command context.
        Map metadata = (Map) this.extras.orElse(null);
        conversionContextBuilder.setCommandContext(ProtoUtil.wrap(CommandUtil.createContext(this.tag, null, metadata)));
        InteractionLogger2 interactionLogger = this.cacheKey;
        // Without an interaction logger, neither this interaction handler nor the command handler
        // factory below is created; both stay null.
        conversionContextBuilder.setInteractionHandler(interactionLogger != null ? this.factory.create(interactionLogger, this.sessionKey) : null);
        CommandListener2 conversionContext = conversionContextBuilder.build();
        byte[] message = ((ComponentData) this.sources.get(position)).toByteArray();
        CommandHandlerFactoryWithoutData argumentCommandHandler = interactionLogger != null ?
                new CommandHandlerFactoryWithoutData(this.cacheKey) : null;
        // The holder's ScopeHandle is passed to the created component and is cleared again in
        // onViewRecycled.
        TreeBuilder componentTree = ComponentTree.c(componentContext,
                this.owner.createComponent(componentContext, conversionContext, message, argumentCommandHandler, (ScopeHandle) vh.extra),
                null);
        // Incremental mount is switched off for every row tree.
        componentTree.incrementalMount = false;
        ComponentHostView hostView = (ComponentHostView) view;
        hostView.setComponentTree(componentTree.build(), true);
        LayoutUtil.setLayoutSize(view, -1, -2);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears the scope handed to createComponent during bind, then unmounts, releases and
        // detaches the tree so the holder can be rebound.
        ComponentViewHolder vh = (ComponentViewHolder) holder;
        int viewType = ComponentViewHolder.VIEW_TYPE;
        ((ScopeHandle) vh.extra).clear();
        ComponentHostView baseView = (ComponentHostView) vh.iconView;
        baseView.unmountAllItems();
        baseView.release();
        baseView.setComponentTree(null, true);
    }

    @Override
    public final void resetItems() {
        this.items.clear();
        for (int i = 0; i < this.sources.size(); i++) this.items.add(new ItemState());
    }

    @Override
    public final void disposeItems() {
        // Disposes each row state by position before emptying the list, so items must have at
        // least sources.size() entries.
        for (int i = 0; i < this.sources.size(); i++) ((ItemState) this.items.get(i)).dispose();
        this.items.clear();
    }
}
