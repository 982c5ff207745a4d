/*
 * Drives a drop-down menu. bind takes a list message, stores it as a tag on the container view,
 * and shows or hides the container. A click on the container copies the message's items into the
 * observed list that backs the popup adapter and opens the popup anchored there. Each non-empty
 * bind rebuilds the adapter with a kind-0 SortFilterItemBinder that passes this controller's
 * popup, the message, the continuation listener and the logger to each row. When registered on an
 * event bus, a qualifying reload command forwards continuation data to continuationListener and
 * resets the presenter's entries.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class SortFilterMenuController implements View.OnClickListener {
    private final ComponentRegistry adapterProvider;
    private final AdapterFactory adapterFactory;
    private final Context context;
    private final View container;
    private final FeatureFlags flags;
    private final ImpressionLogger renderer;
    private final SortFilterPresenter sortFilterPresenter;
    private final ObservedList itemList;
    public final ListPopupWindow popupMenu;
    public final InteractionLogger2 interactionLogger;
    /**
     * Public and assigned from outside. It must be set before a reload command passes the checks
     * in handleCommentsStreamReloadEvent, which calls it without a null check.
     */
    public ContinuationListener continuationListener;
    /**
     * Set by the first bind that has items, so the popup setup runs once; a null or empty bind
     * leaves it false.
     */
    boolean initialized;

    public SortFilterMenuController(Context context,
                                    ComponentRegistry adapterProvider,
                                    AdapterFactory adapterFactory,
                                    View container,
                                    ImpressionLogger renderer,
                                    InteractionLogger2 interactionLogger,
                                    SortFilterPresenter sortFilterPresenter,
                                    EventBus eventBus,
                                    ObservedList itemList,
                                    ListPopupWindow popupMenu,
                                    FeatureFlags flags) {
        this.context = context;
        this.adapterProvider = adapterProvider;
        this.container = container;
        this.renderer = renderer;
        this.interactionLogger = interactionLogger;
        this.sortFilterPresenter = sortFilterPresenter;
        this.adapterFactory = adapterFactory;
        this.itemList = itemList;
        this.popupMenu = popupMenu;
        this.flags = flags;
        // The container stays hidden (8 is View.GONE) until bind receives items.
        container.setVisibility(8);
        // A null bus skips registration.
        if (eventBus != null) {
            eventBus.register(this);
        }
    }

    public final void bind(ListMessage3 listMessage3) {
        ListPopupWindow popupMenu = this.popupMenu;
        // Any open popup is dismissed and the item list emptied before the new message takes
        // effect; only onClick refills the list.
        popupMenu.dismiss();
        ObservedList observedList = this.itemList;
        observedList.clear();
        View view = this.container;
        String str = null;
        // The message is kept as a tag under this key, so onClick and the reload handler read the
        // latest one, null included.
        view.setTag(2131430439, listMessage3);
        // A null message or one with no items hides the container and returns before setup and
        // adapter creation.
        if (listMessage3 == null || listMessage3.c.size() <= 0) {
            view.setVisibility(8);
            return;
        }
        if (!this.initialized) {
            this.initialized = true;
            Context context = this.context;
            popupMenu.setWidth((int) context.getResources().getDimension(2131169238));
            popupMenu.setModal(true);
            if (this.flags.isEnabled()) {
                // The background is replaced only when the flag is enabled.
                popupMenu.setBackgroundDrawable(new ColorDrawable(CommonUtils3.getColorAttr(context, 2130970999)));
            }
            view.setOnClickListener(this);
            this.sortFilterPresenter.clearEntries();
        }
        PresenterRegistry presenterRegistry = (PresenterRegistry) this.adapterProvider.get();
        // A new adapter is built on every non-empty bind, over the shared observed list.
        ListPresenterAdapter adapter = this.adapterFactory.createAdapter(presenterRegistry);
        adapter.setItems(observedList);
        adapter.addBinder(new SortFilterItemBinder(this, listMessage3, 0));
        popupMenu.setAdapter(adapter);
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        // Bit 8 of b gates the accessibility text. With the bit clear, str stays null, which
        // clears any earlier description; missing nested messages fall back to default instances.
        if ((listMessage3.b & 8) != 0) {
            AccessibilityData accessibilityData = listMessage3.d;
            if (accessibilityData == null) {
                accessibilityData = AccessibilityData.DEFAULT_INSTANCE;
            }
            AccessibilityText accessibilityText = accessibilityData.accessibilityText;
            if (accessibilityText == null) {
                accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
            }
            str = accessibilityText.text;
        }
        view.setContentDescription(str);
        RendererWrapper rendererWrapper = listMessage3.e;
        if (rendererWrapper == null) {
            rendererWrapper = ListFooter.DEFAULT_INSTANCE;
        }
        // Impression logging runs only when the wrapper's case field equals this constant; a null
        // e uses the default instance.
        if (rendererWrapper.b == 102716411) {
            ImpressionLogger impressionLogger = this.renderer;
            RendererWrapper rendererWrapper2 = listMessage3.e;
            if (rendererWrapper2 == null) {
                rendererWrapper2 = ListFooter.DEFAULT_INSTANCE;
            }
            WrappedRenderer wrappedRenderer;
            if (rendererWrapper2.b == 102716411) {
                wrappedRenderer = (WrappedRenderer) rendererWrapper2.c;
            } else {
                wrappedRenderer = WrappedRenderer.DEFAULT_INSTANCE;
            }
            impressionLogger.bind(wrappedRenderer, view, listMessage3, this.interactionLogger);
        }
    }

    @Override
    public final void onClick(View view) {
        // The list is rebuilt from the tagged message on every click; with no tag the list stays
        // empty and no popup opens.
        this.itemList.clear();
        ListMessage3 listMessage3 = (ListMessage3) this.container.getTag(2131430439);
        if (listMessage3 != null) {
            int i = -1;
            int i2;
            for (i2 = 0; i2 < listMessage3.c.size(); i2++) {
                DropDownItem dropDownItem = (DropDownItem) listMessage3.c.get(i2);
                this.itemList.add(dropDownItem);
                // The last item whose f is true wins: flags at indexes 0 and 2 give i = 2.
                if (true == dropDownItem.f) {
                    i = i2;
                }
            }
            ListPopupWindow popupMenu = this.popupMenu;
            popupMenu.setDropDownGravity(8388661);
            popupMenu.setAnchorView(this.container);
            popupMenu.show();
            // setSelection is skipped when the flagged item is first (i = 0) or when none is
            // flagged (i = -1).
            if (i > 0) {
                popupMenu.setSelection(i);
            }
        }
    }

    @EventSubscriber
    public void handleCommentsStreamReloadEvent(DefaultRequest event) {
        CommentsReloadCommand command = (CommentsReloadCommand) event.payload;
        // Acts only when bit 16 of c is set and h is true; any other event is ignored.
        if ((command.c & 16) != 0 && command.h) {
            // A null d or d.c falls back to a default instance before the continuation data is
            // built.
            this.continuationListener.onContinuation(ErrorCodes.createContinuationData((command.d == null ? ContinuationWrapper.DEFAULT_INSTANCE : command.d).c == null ? DetailPayloadMessage.DEFAULT_INSTANCE : (command.d == null ? ContinuationWrapper.DEFAULT_INSTANCE : command.d).c));
            ListMessage3 listMessage3 = (ListMessage3) this.container.getTag(2131430439);
            if (listMessage3 != null) {
                // Resets the popup to the first row and marks only the first entry: three items
                // give true, false, false.
                this.popupMenu.setSelection(0);
                for (int i = 0; i < listMessage3.c.size(); i++) {
                    DropDownItem dropDownItem = (DropDownItem) listMessage3.c.get(i);
                    boolean z = i == 0;
                    this.sortFilterPresenter.putEntry(dropDownItem, z);
                }
            }
        }
    }
}
