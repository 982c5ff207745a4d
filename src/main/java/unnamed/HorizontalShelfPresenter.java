/*
 * Renders a TriggerGroup as a horizontal RecyclerView carousel inside a LinearLayout held by a
 * FrameViewHolder. The constructor builds the adapter once and wires it to a PendingRemovalList.
 * onBindItem attaches the adapter, hands the layout manager to a state listener taken from params
 * and optionally applies page padding. It then refills the list with each item's trigger-state
 * extension and gives the list to the adapter. setAdapter reverses this: it resets padding,
 * cancels the listener, empties the list and detaches the adapter, so binds and recycles
 * alternate.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class HorizontalShelfPresenter extends BasePresenter {
    private final PresenterViewHolder holder;
    private final Context context;
    private final LinearLayout container;
    private final RecyclerView recyclerView;
    private final PresenterAdapter adapter;
    private final PendingRemovalList itemList;
    private final OverlayQueue listState;
    private ResultListener5 decorator;

    public HorizontalShelfPresenter(Context context, PresenterProvider hostRouter,
                                     AdapterFactory adapterFactory) {
        this.context = context;
        this.holder = new FrameViewHolder(context);
        this.itemList = new PendingRemovalList();

        this.container = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.horizontal_shelf_layout, null);
        this.recyclerView = (RecyclerView) container.findViewById(R.id.carousel);
        // Orientation 0 is horizontal; false means items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // Nested scrolling is turned off, so the carousel does not dispatch nested scroll events
        // to an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        if (hostRouter instanceof PooledPresenterProvider) {
            // Only a PooledPresenterProvider supplies a controller, which is passed to the
            // RecyclerView's aE.
            recyclerView.aE(((PooledPresenterProvider) hostRouter).controller);
        }
        this.adapter = adapterFactory.createAdapter(hostRouter);

        // Starts with a no-op logger; onBindItem replaces it with the bind's interaction logger.
        this.listState = new OverlayQueue(LayersInteractionLogger.NO_OP, 0);
        adapter.setBinder(listState);
        // The adapter holds the same list object for its whole life; binds clear and refill it
        // rather than replacing it.
        adapter.setCollection(itemList, null);
        holder.setView(container);
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) holder).container;
    }

    @Override
    public final void setAdapter(PresenterProvider hostRouter) {
        // Zeroes the horizontal padding that onBindItem may have set, so a recycled view does not
        // keep the previous page padding.
        UiHelpers3.setHorizontalPadding(container, 0, 0);
        if (decorator != null) {
            // Cancels the state listener obtained during the last onBindItem, if there was one.
            decorator.onCancel();
        }
        itemList.clear();
        recyclerView.setAdapter(null);
    }

    @Override
    protected final void onBindItem(PresentContext params, Object model) {
        RecyclerView rv = recyclerView;
        TriggerGroup shelf = (TriggerGroup) model;
        PresenterAdapter adapter2 = adapter;
        // Re-attaches the adapter that setAdapter detached on recycle.
        rv.setAdapter(adapter2);

        ResultListener5 decoratorResult = ModelStateWriter.findLayoutManagerStateContainer(params);
        decorator = decoratorResult;
        if (decoratorResult != null) {
            // The listener found in params receives this carousel's layout manager.
            decoratorResult.onResult(rv.getLayoutManager());
        }

        PresentContext childParams = params;
        // Padding applies only when pagePadding is positive; the default of -1 means the key is
        // absent.
        if (params.getInt("pagePadding", -1) > 0) {
            Context ctx = context;
            int screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
            int padding;
            // Wide layouts pad by half of a 4/12 column of the screen width
            if (SideloadedPlaylistHelper.isWideLayout(ctx)) {
                // On wide layouts, padding is half of a 4/12 column. For example, a width of 1080
                // gives 1080 << 2 = 4320, 4320 / 12 = 360, 360 / 2 = 180 px on each side.
                padding = (screenWidth << 2) / 12 / 2;
            } else {
                padding = params.getInt("pagePadding", -1);
            }
            // Writes the padding used back into params, so holder.createView(params) below sees
            // the same value.
            params.put("pagePadding", padding);

            LinearLayout ll = container;
            ll.setPadding(padding, 0, padding, 0);
            // Children get params derived from the padded container; without padding they use
            // params unchanged.
            childParams = UiHelpers3.applyPagePadding(ll, params);
        }

        // Impressions from carousel items are logged through this bind's logger.
        listState.interactionLogger = params.interactionLogger;
        PendingRemovalList list = itemList;
        list.clear();

        LinearLayout ll = container;
        AccessibilityData a11yDesc;
        // Bit 4 of the group's flags gates the accessibility description; when it is clear, null
        // is passed.
        if ((shelf.flags & 4) != 0) {
            a11yDesc = shelf.accessibilityDescription == null ?
                    AccessibilityData.DEFAULT_INSTANCE : shelf.accessibilityDescription;
        } else {
            a11yDesc = null;
        }
        UiHelpers3.setAccessibilityDescription(ll, a11yDesc);

        Iterator iterator = shelf.items.iterator();
        while (iterator.hasNext()) {
            ExtensionContainer entity = (ExtensionContainer) iterator.next();
            // Only items carrying the trigger-state extension are added; a stored null value falls
            // back to the extension's default value.
            GeneratedMessageLite.GeneratedExtension triggerStateInfo = ExtensionAccess.checkIsLite(TriggerStateExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(entity, triggerStateInfo);
            if (ExtensionAccess.hasField(entity, triggerStateInfo)) {
                GeneratedMessageLite.GeneratedExtension extInfo = ExtensionAccess.checkIsLite(TriggerStateExtensions.extension);
                ExtensionAccess.verifyExtensionContainingType(entity, extInfo);
                Object val = ExtensionAccess.getField(entity, extInfo);
                Object extValue = val == null ? extInfo.getDefaultValue() : ExtensionAccess.fromFieldSetType(extInfo, val);
                list.add(extValue);
            }
        }

        // The refilled list reaches the adapter with the child params, which carry the page
        // padding when it was applied.
        adapter.setCollection(list, childParams);
        holder.createView(params);
    }

    @Override
    protected final byte[] serialize(Object model) {
        // Returns the group's payload bytes as its serialized form.
        return ((TriggerGroup) model).payload.toByteArray();
    }
}
