/*
 * Shows a vertical list of items in a RecyclerView that can be collapsed to a maximum item count
 * or expanded to its full length, with an optional footer below it. Items go into a
 * PendingRemovalList, which the section adapter sees through a LimitedList. onBindItem sets that
 * list's limit to maxItems or Integer.MAX_VALUE. onBindItem measures the list twice to record
 * expandedHeight and collapsedHeight, and HeightAnimation reads these with expanded to animate
 * between them. onBindItem only appends items and adds the footer view, so setAdapter has to run
 * between binds to clear both.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import java.util.Iterator;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ShelfPresenter extends BasePresenter {
    public final Animation animation;
    public final LimitedList recyclerAdapter;
    public final LinearLayout contentView;
    private final OverlayQueue spacing;
    public final SectionAdapter sectionAdapter;
    private final PendingRemovalList itemList;
    public final RecyclerView recyclerView;
    public final DismissIconPresenter footerPresenter;
    private final ViewWrapper viewHolder;
    /**
     * expanded is false after construction and after setAdapter. It is the direction flag that
     * HeightAnimation reads on every frame.
     */
    public boolean expanded;
    private final View footerView;
    public int expandedHeight;
    /**
     * Integer.MAX_VALUE when the list is not capped; otherwise the item's maxItems.
     */
    public int visibleItemLimit;
    public int collapsedHeight;

    public ShelfPresenter(Context context, ModelWrapper modelWrapper, AdapterFactory adapterFactory, DismissIconPresenter dismissIconPresenter) {
        this.viewHolder = new FrameViewHolder(context);
        this.contentView = (LinearLayout) LayoutInflater.from(context).inflate(2131624606, null);
        this.itemList = new PendingRemovalList();
        // A cancelled removal makes sectionAdapter refresh, through CallbackAdapter3 with id 0.
        this.itemList.addListener(new CallbackAdapter3(this, 0));
        this.recyclerAdapter = new LimitedList(this.itemList);
        this.footerPresenter = dismissIconPresenter;
        this.footerView = this.footerPresenter.getView();
        this.recyclerView = (RecyclerView) this.contentView.findViewById(2131428566);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, changes to the list appear without RecyclerView's default item
        // animations.
        this.recyclerView.setItemAnimator(null);
        this.sectionAdapter = adapterFactory.createSectionAdapter(modelWrapper.model);
        // The OverlayQueue is created with a no-op logger and 0, and serves as the adapter's
        // binder. Its config is replaced from the bundle on each bind.
        this.spacing = new OverlayQueue(InteractionLogger2.NO_OP, 0);
        this.sectionAdapter.setBinder(this.spacing);
        this.sectionAdapter.setCollection(this.recyclerAdapter, null);
        this.recyclerView.setAdapter(this.sectionAdapter);
        this.expanded = false;
        this.animation = new HeightAnimation(this);
        this.animation.setAnimationListener(new AnimationListenerAdapter(this, 4));
        this.viewHolder.setView(this.contentView);
    }

    @Override
    public final View getView() {
        return ((FrameViewHolder) this.viewHolder).view;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        // Removing footerView here lets the next onBindItem add it again. Adding a view that still
        // has a parent would throw IllegalStateException.
        this.itemList.clear();
        this.expanded = false;
        this.footerPresenter.setAdapter(itemAdapter);
        this.contentView.removeView(this.footerView);
    }

    @Override
    public final void onBindItem(ItemBundle itemBundle, Object obj) {
        OverlayQueue overlayQueue = this.spacing;
        ListHolder listHolder = (ListHolder) obj;
        overlayQueue.config = itemBundle.config;
        // The long backgroundColor is narrowed to int, keeping its low 32 bits as the color. The
        // footer uses the same value.
        this.recyclerView.setBackgroundColor((int) listHolder.backgroundColor);
        Iterator iterator = listHolder.items.iterator();
        while (iterator.hasNext()) {
            ExtendableMessage protoMessage = (ExtendableMessage) iterator.next();
            GeneratedExtension itemExtension = ExtensionAccess.checkIsLite(PhoneBrowseItemExtension.PHONE_BROWSE_ITEM);
            ExtensionAccess.verifyExtensionContainingType(protoMessage, itemExtension);
            // Items without the PHONE_BROWSE_ITEM extension are skipped, so
            // pendingRemovalList.size() below counts only the items that were added.
            if (ExtensionAccess.hasField(protoMessage, itemExtension)) {
                PendingRemovalList pendingRemovalList = this.itemList;
                GeneratedExtension itemExtension2 = ExtensionAccess.checkIsLite(PhoneBrowseItemExtension.PHONE_BROWSE_ITEM);
                ExtensionAccess.verifyExtensionContainingType(protoMessage, itemExtension2);
                Object value = ExtensionAccess.getField(protoMessage, itemExtension2);
                pendingRemovalList.add(value == null ? itemExtension2.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(itemExtension2, value));
            }
        }
        PendingRemovalList pendingRemovalList = this.itemList;
        // When the bundle has no hidden-items list, null is attached.
        pendingRemovalList.attachRemovalSource((HiddenItemsList) UiHelpers.findHiddenItemsList(itemBundle).orElse(null));
        LimitedList limitedList = this.recyclerAdapter;
        // The limit is lifted before the first measure, so expandedHeight is the height with every
        // item. For example, 8 items with maxItems 3 are measured once with 8 rows for
        // expandedHeight, then with 3 rows for collapsedHeight, and visibleItemLimit becomes 3.
        limitedList.setLimit(Integer.MAX_VALUE);
        this.recyclerView.measure(-1, -2);
        this.expandedHeight = this.recyclerView.getMeasuredHeight();
        // A maxItems of 0 or less, or one at least as large as the item count, means no cap: both
        // heights are equal and the limit stays at Integer.MAX_VALUE. Otherwise the limit stays at
        // maxItems after the bind, matching the collapsed start.
        if (listHolder.maxItems <= 0 || listHolder.maxItems >= pendingRemovalList.size()) {
            this.visibleItemLimit = Integer.MAX_VALUE;
            this.collapsedHeight = this.expandedHeight;
        } else {
            int i = listHolder.maxItems;
            this.visibleItemLimit = i;
            limitedList.setLimit(i);
            this.recyclerView.measure(-1, -2);
            this.collapsedHeight = this.recyclerView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = this.recyclerView.getLayoutParams();
        if (layoutParams != null) {
            // The list starts at collapsedHeight, matching expanded being false. The height is
            // changed only when layout params exist.
            layoutParams.height = this.collapsedHeight;
        }
        ExtendableMessage footer = listHolder.footer;
        if (footer == null) {
            footer = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedExtension footerExtension = ExtensionAccess.checkIsLite(ItemListExtensions.generatedExtension);
        ExtensionAccess.verifyExtensionContainingType(footer, footerExtension);
        // The footer is bound and added only when footer carries the ItemListExtensions extension.
        // Its click listener is ActionClickListener3 with this presenter and id 17, and it takes
        // the list's background color.
        if (ExtensionAccess.hasField(footer, footerExtension)) {
            ExtendableMessage footer2 = listHolder.footer;
            if (footer2 == null) {
                footer2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedExtension footerExtension2 = ExtensionAccess.checkIsLite(ItemListExtensions.generatedExtension);
            ExtensionAccess.verifyExtensionContainingType(footer2, footerExtension2);
            Object value = ExtensionAccess.getField(footer2, footerExtension2);
            ItemListProto itemListProto = (ItemListProto) (value == null ? footerExtension2.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(footerExtension2, value));
            ObservableBinding observableBinding = new ObservableBinding(itemListProto, null);
            observableBinding.clickListener = new ActionClickListener3(this, 17);
            this.footerPresenter.bindItem(itemBundle, observableBinding);
            View view = this.footerView;
            view.setBackgroundColor((int) listHolder.backgroundColor);
            this.contentView.addView(view);
        }
        // createView runs last, after the heights are fixed and the footer, if any, has been
        // added.
        this.viewHolder.createView(itemBundle);
    }

    @Override
    protected final byte[] serialize(Object obj) {
        return ((ListHolder) obj).payload.toByteArray();
    }

    @Override
    protected final boolean usesFullWidth() {
        return true;
    }
}
