/*
 * Shows a list of items through a sectioned adapter made of a leading header section, a paged
 * body, a single-entry trailing footer and a secondary section. The constructor either restores
 * items and flags from a saved ItemListState or fetches them through the builder, then builds the
 * sections and header. Whenever the batch size or the items change, the code runs updateMaxCount,
 * rebuildPages and updateFooter in that order. Hide events remove single items or collapse every
 * section through completeInitialLoad, and onRelease undoes the bus registration and the layout
 * subscription.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.Disposables;

import java.util.Optional;

import java.util.List;
import java.util.Random;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseItemList extends DefaultPresenter implements SectionPresenter {
    private final EventBus eventBus;
    private final SearchResponseHeader config;
    private final int maxItems;
    public final ExperimentFlags featureFlags;
    private final ResponsiveContainerLayoutPolicy layoutType;
    private final SectionedAdapter treeAdapter;
    protected final ObservedList leadingItems;
    private final ObservedList pagedItems;
    /**
     * Wraps pagedItems and is the section actually given to the adapter, so its limit caps how
     * many page entries are visible.
     */
    private final LimitedList pager;
    private final ObservedList trailingItems;
    protected final ObservedList secondaryItems;
    /**
     * Replaced wholesale on restore; it is the only section shown when the list is not active.
     */
    protected ObservedList cachedItems;
    public com.google.common.base.Optional selection;
    protected final FooterState stateHolder;
    private final UiHelpers2 uiHelpers;
    private SectionLayoutDescriptor layoutParams;
    /**
     * Items per page, always set through resolvePageSize so the config can override or raise it.
     */
    public int batchSize;
    private final ItemListBuilder builder;
    private final List items;
    /**
     * When true, the pager limit is Integer.MAX_VALUE and maxItems is ignored.
     */
    public boolean unlimited;
    /**
     * False once completeInitialLoad has run; it is saved and restored through ItemListState.
     */
    private boolean active;
    private final Disposable subscription;

    public BaseItemList(ElementPool elementPool, EventBus eventBus, SearchResponseHeader searchResponseHeader, List list, int maxItemCount, ResponsiveContainerLayoutPolicy layoutType, FooterState stateHolder, PresenterState boundState, ExperimentFlags experimentFlags) {
        // Forces a NullPointerException on a null list before any field is set.
        list.getClass();
        this.eventBus = eventBus;
        this.config = searchResponseHeader;
        this.maxItems = maxItemCount;
        this.featureFlags = experimentFlags;
        this.layoutType = layoutType;

        boolean compatMode = isNewRenderingEnabled();
        treeAdapter = new SectionedAdapter(compatMode, false, false);
        leadingItems = new ObservedList();
        pagedItems = new ObservedList();
        pager = new LimitedList(pagedItems);
        trailingItems = new ObservedList();
        secondaryItems = new ObservedList();
        cachedItems = new ObservedList();
        selection = com.google.common.base.Optional.absent();

        this.stateHolder = stateHolder;
        this.uiHelpers = new UiHelpers2(0);
        // nextInt(Integer.MAX_VALUE) yields 0 to MAX_VALUE-1, so adding one keeps the section id
        // at 1 or more; applyLayoutParams carries this id into every later descriptor.
        this.layoutParams = new SectionLayoutDescriptor(1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, new Random().nextInt(Integer.MAX_VALUE) + 1);

        elementPool.bindClass(getItemClass());
        eventBus.register(this, BaseItemList.class);
        // Starts from 1, so with no page-size case in the config the batch size is 1.
        batchSize = resolvePageSize(1);

        treeAdapter.addStateWriter(new ModelStateWriter(SharedSettings2.INSTANCE, 8));
        builder = new ItemListBuilder((byte[]) null);
        onSetup();

        setListener(null);
        List fetchedItems;
        // Restore path: items, flags and cached items come from the saved state, so the builder
        // fetch is skipped.
        if (boundState instanceof ItemListState) {
            ItemListState boundStateImpl = (ItemListState) boundState;
            fetchedItems = boundStateImpl.items;
            this.items = fetchedItems;
            this.unlimited = boundStateImpl.unlimited;
            this.active = boundStateImpl.active;
            this.cachedItems = boundStateImpl.cachedItems;
        } else {
            // Fresh path: items come from the builder and the list starts active.
            fetchedItems = builder.fetchAllInParallel(list);
            this.items = fetchedItems;
            CacheStatus cacheStatus = searchResponseHeader.cacheStatus;
            if (cacheStatus == null) {
                cacheStatus = CacheStatus.defaultInstance;
            }
            int numErrors = cacheStatus.details.size();
            boolean hasError = numErrors > 0;
            if (hasError) {
                String error = (String) cacheStatus.details.get(0);
            }
            this.active = true;
        }

        final Optional layoutUpdateObservable = layoutType.layoutUpdates();
        PresenterCallback func = new PresenterCallback(this, 4);
        boolean layoutFunc = layoutUpdateObservable.isPresent();
        Object observable2 = layoutFunc ? layoutUpdateObservable.get() : null;
        final Object finalLayoutUpdateObservable = func.source;
        LayoutUpdateConsumer subscriber = new LayoutUpdateConsumer(finalLayoutUpdateObservable, 5);
        ErrorLoggingConsumer onError = new ErrorLoggingConsumer(10);
        Optional subscriptionResultOpt = layoutFunc ? Optional.ofNullable(((Observable3) observable2).subscribe(subscriber, onError)) : Optional.empty();
        // The fallback is a disposable that runs a no-op, so onRelease can always call dispose,
        // even with no layout update stream.
        this.subscription = (Disposable) subscriptionResultOpt.orElse(Disposables.fromRunnable(FutureTransformer.NO_OP));

        // An empty item list leaves the adapter with no sections, no header and no pager limit.
        if (!fetchedItems.isEmpty()) {
            if (isNewRenderingEnabled()) {
                AndroidUtils.checkOnMainThread();
            }
            // When active, all four sections are added in this order; when inactive, only a
            // non-empty cached section is added.
            if (active) {
                treeAdapter.addSection(-1, leadingItems, true);
                treeAdapter.addSection(-1, pager, true);
                treeAdapter.addSection(-1, trailingItems, true);
                treeAdapter.addSection(-1, secondaryItems, true);
            } else if (!cachedItems.isEmpty()) {
                treeAdapter.addSection(-1, cachedItems, true);
            }

            if (!searchResponseHeader.headerHidden) {
                // With bit 32 set, the header renderer's extension value is shown if present;
                // without it, the search header object itself becomes the leading item.
                if ((searchResponseHeader.flags & 32) != 0) {
                    ExtendableProto headerRenderer = searchResponseHeader.header;
                    if (headerRenderer == null) headerRenderer = ContentRenderer.DEFAULT_INSTANCE;
                    GeneratedMessageLite.GeneratedExtension key = HeaderExtension.KEY;
                    GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(key);
                    ExtensionAccess.verifyExtensionContainingType(headerRenderer, checked);
                    boolean hasExtension = ExtensionAccess.hasField(headerRenderer, checked);
                    if (hasExtension) {
                        ExtendableProto headerRenderer2 = searchResponseHeader.header;
                        if (headerRenderer2 == null) headerRenderer2 = ContentRenderer.DEFAULT_INSTANCE;
                        GeneratedMessageLite.GeneratedExtension checked2 = ExtensionAccess.checkIsLite(key);
                        ExtensionAccess.verifyExtensionContainingType(headerRenderer2, checked2);
                        Object value = ExtensionAccess.getField(headerRenderer2, checked2);
                        if (value == null) {
                            value = checked2.getDefaultValue();
                        } else {
                            value = ExtensionAccess.fromFieldSetType(checked2, value);
                        }
                        leadingItems.add(value);
                    } else {
                        ExtendableProto headerRenderer3 = searchResponseHeader.header;
                        if (headerRenderer3 == null) headerRenderer3 = ContentRenderer.DEFAULT_INSTANCE;
                        GeneratedMessageLite.GeneratedExtension extKey = ExtensionAccess.checkIsLite(ProtoExtensionShelf.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(headerRenderer3, extKey);
                        ExtensionAccess.hasField(headerRenderer3, extKey);
                    }
                } else {
                    leadingItems.add(searchResponseHeader);
                }
            }

            if ((searchResponseHeader.flags & 64) != 0) {
                ExtendableProto footerRenderer = searchResponseHeader.footer;
                ExtendableProto footerRendererOrDefault = footerRenderer == null ? ContentRenderer.DEFAULT_INSTANCE : footerRenderer;
                GeneratedMessageLite.GeneratedExtension extKey2 = ExtensionAccess.checkIsLite(ProtoExtensionShelf.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(footerRendererOrDefault, extKey2);
                ExtensionAccess.hasField(footerRendererOrDefault, extKey2);
            }

            // Example: with maxItemCount 10, 7 items make the list unlimited, while 12 items leave
            // the restored or default flag unchanged.
            unlimited = unlimited || fetchedItems.size() <= maxItemCount;
            // The limit is set before the pages are built, and the footer comes last because it
            // reads the pager's visible count.
            updateMaxCount();
            rebuildPages();
            updateFooter();
        }
    }

    private final boolean isCompactLayout() {
        // A mapped value of 0 counts as 1, so only values 2 through 6 are compact.
        int layoutEnum = EnumNumberHelpers.mapInt5(config.layoutStyle);
        if (layoutEnum == 0) {
            layoutEnum = 1;
        }
        return layoutEnum == 3 || layoutEnum == 6 || layoutEnum == 4 || layoutEnum == 5 || layoutEnum == 2;
    }

    private final boolean isNewRenderingEnabled() {
        return featureFlags.getBooleanFlagSafe(309, 45763001L, false);
    }

    private final boolean isAnimationEnabled() {
        return featureFlags.getBooleanFlagSafe(312, 45764742L, false);
    }

    @Override
    public final ItemList2 getAdapter() {
        return treeAdapter;
    }

    /**
     * Case 45 takes the config page size outright, and case 46 takes the larger value; e.g. config
     * 3 and argument 5 give 3 under 45 and 5 under 46, while other cases return the argument.
     */
    public final int resolvePageSize(int pageSize) {
        int caseVal = config.pageSizeCase;
        if (caseVal == 45) {
            pageSize = (Integer) config.pageSize;
        } else if (caseVal == 46) {
            pageSize = Math.max((Integer) config.pageSize, pageSize);
        }
        return pageSize;
    }

    protected void onSetup() {
    }

    protected final void setListener(ItemListListener listener) {
        builder.addFirst(listener);
    }

    /**
     * Runs the same three-step refresh as the constructor so the limit, the pages and the footer
     * stay consistent.
     */
    public final void setPageSize(int pageSize) {
        batchSize = resolvePageSize(pageSize);
        updateMaxCount();
        rebuildPages();
        updateFooter();
    }

    /**
     * In paging mode, items are cut into ListSlice chunks of batchSize; with batchSize 0 or less,
     * pagedItems stays empty.
     */
    protected final void rebuildPages() {
        ObservedList pagesList = pagedItems;
        pagesList.clear();
        List items = this.items;
        if (!items.isEmpty()) {
            int size = items.size();
            if (shouldPage()) {
                // Ceiling division; e.g. 7 items with batchSize 3 give 3 pages covering [0,3),
                // [3,6) and [6,7).
                int pageCount = (size + batchSize - 1) / batchSize;
                for (int i = 0; i < pageCount; i++) {
                    int startIdx = i * batchSize;
                    int endIdx = Math.min(batchSize * (i + 1), size);
                    int pageSize = batchSize;
                    // Slices are subList views of items, which is why removals in paging mode
                    // rebuild every slice and do not edit them in place.
                    List subList = items.subList(startIdx, endIdx);
                    ListSlice slice = new ListSlice(pageSize, subList, 0, 0, 0, 0);
                    pagesList.add(slice);
                }
            } else if (hasBatchSize()) {
                pagesList.addAll(items);
            }
        }
    }

    @Override
    public final PresenterState getAdapter2() {
        // Snapshot read back by the constructor's restore branch.
        return new ItemListState(unlimited, items, active, cachedItems);
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder event) {
        Object eventValue = event.value;
        // An event carrying this list's own config collapses the whole list; any other value is
        // treated as one item to remove.
        if (eventValue == config) {
            completeInitialLoad();
        } else {
            List items = this.items;
            // Only the first equal item is removed, and a value not in the list is ignored.
            if (items.remove(eventValue)) {
                List removed = ListFactory.of(eventValue);
                if (!items.isEmpty()) {
                    // Paged mode rebuilds all slices; flat mode removes the item directly from
                    // pagedItems, where it was added as-is.
                    if (shouldPage()) {
                        rebuildPages();
                    } else {
                        int count = ((ImmutableList) removed).size();
                        for (int i = 0; i < count; i++) {
                            Object item = removed.get(i);
                            pagedItems.remove(item);
                        }
                    }
                    updateFooter();
                } else {
                    // Removing the last item collapses the list.
                    completeInitialLoad();
                }
            }
        }
    }

    @EventSubscriber
    public void handleRemoveItemEvent(StubOne event) {
        boolean enabled = featureFlags.getBooleanFlagSafe(286, 45733803L, true);
        if (enabled) {
            throw null;
        }
    }

    @EventSubscriber
    public void handleServiceResponseRemoveEvent(ConfigFetchHandlerC event) {
        throw null;
    }

    @Override
    public final void onRelease() {
        // Must pair with the registration and subscription made in the constructor.
        eventBus.unregister(this);
        subscription.dispose();
    }

    protected final void updateFooter() {
        ObservedList pagesList = pagedItems;
        int pagerCount = pager.visibleCount();
        int itemCount = pagesList.size();
        // All entries are shown when the pager's visible count reaches the number of page entries.
        boolean isLoadComplete = pagerCount >= itemCount;
        FooterState holder = stateHolder;
        holder.allShown = isLoadComplete;
        InterpolationConfig interpConfig = config.interpolation;
        if (interpConfig == null) interpConfig = InterpolationConfig.DEFAULT_INSTANCE;
        boolean flagSet = true;
        // The footer flag defaults to true and only follows the interpolation config's enabled
        // value when subfeature bit 1 is set.
        if ((interpConfig.subfeatures & 1) != 0) {
            interpConfig = config.interpolation;
            interpConfig = interpConfig == null ? InterpolationConfig.DEFAULT_INSTANCE : interpConfig;
            flagSet = interpConfig.enabled;
        }
        boolean isCompact = !isCompactLayout();
        // With config flag bit 64 set, the trailing section is left untouched.
        if ((config.flags & 64) == 0) {
            // allShown was just set to this same comparison, so inside this branch the check
            // always reads the model's leadingItems.
            if (pagerCount >= itemCount && !(holder.allShown ? holder.model.leadingItems : holder.model.secondaryItems).isPresent()) {
                // A fully shown, non-compact list with the flag on gets the helper footer;
                // otherwise the footer is removed.
                if (flagSet & isCompact) {
                    setFooter(uiHelpers);
                } else {
                    trailingItems.clear();
                }
            } else {
                // While entries remain hidden, the state holder itself is the footer.
                setFooter(holder);
            }
        }
    }

    protected final void setFooter(Object footer) {
        ObservedList trailingItemsList = trailingItems;
        // The trailing section holds at most one footer: the first call adds it and later calls
        // replace index 0.
        if (trailingItemsList.isEmpty()) {
            trailingItemsList.add(footer);
        } else {
            trailingItemsList.setItemAt(0, footer);
        }
    }

    /**
     * Unlimited removes the cap. Otherwise the cap is min(maxItems, item count), counted in pages
     * when paging with batchSize > 1.
     */
    public final void updateMaxCount() {
        if (unlimited) {
            pager.setLimit(Integer.MAX_VALUE);
        } else {
            int itemCount = Math.min(maxItems, items.size());
            if (batchSize > 1 && shouldPage()) {
                // Example: maxItems 10, 25 items and batchSize 3 give min 10, then (10+2)/3 = 4
                // pages.
                int pages = (itemCount + batchSize - 1) / batchSize;
                itemCount = pages;
            }
            pager.setLimit(itemCount);
        }
    }

    public final void applyLayoutParams(GridSpec gridSpec) {
        boolean compatMode = isNewRenderingEnabled();
        // Nothing changes unless the new rendering flag is on.
        if (compatMode) {
            if (isAnimationEnabled()) {
                // With animation on, columns come from the grid's minimum width and all six
                // metrics from the selection if one is present.
                SectionLayoutDescriptor descriptor = new SectionLayoutDescriptor(gridSpec.getMinWidth(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, layoutParams.sectionId);
                boolean present = selection.isPresent();
                if (present) {
                    int cols = descriptor.columnCount;
                    float selWidth = ((SectionMetrics) selection.get()).selectionWidth;
                    float selHeight = ((SectionMetrics) selection.get()).selectionHeight;
                    float itemWidth = ((SectionMetrics) selection.get()).itemWidth;
                    float itemHeight = ((SectionMetrics) selection.get()).itemHeight;
                    float rowHeight = ((SectionMetrics) selection.get()).rowHeight;
                    float gap = ((SectionMetrics) selection.get()).gap;
                    int seed = descriptor.sectionId;
                    descriptor = new SectionLayoutDescriptor(cols, selWidth, selHeight, itemWidth, itemHeight, rowHeight, gap, seed);
                }
                layoutParams = descriptor;
            } else {
                boolean present = selection.isPresent();
                // Without animation, only rowHeight and gap are taken from a present selection,
                // with one column and zero sizes.
                if (present) {
                    float rowHeight = ((SectionMetrics) selection.get()).rowHeight;
                    float gap = ((SectionMetrics) selection.get()).gap;
                    int seed = layoutParams.sectionId;
                    int cols = 1;
                    float zero = 0.0f;
                    float zero2 = 0.0f;
                    float zero3 = 0.0f;
                    float zero4 = 0.0f;
                    layoutParams = new SectionLayoutDescriptor(cols, zero, zero2, zero3, zero4, rowHeight, gap, seed);
                }
            }
            AndroidUtils.checkOnMainThread();
        }
    }

    @Override
    public final void onHidden() {
    }

    protected final void completeInitialLoad() {
        // Runs once: the first call clears every adapter section and later calls do nothing.
        if (active) {
            active = false;
            treeAdapter.clearSections();
        }
    }

    @Override
    public final String getSubtitle() {
        String errorMsg = config.title;
        CacheStatus status = config.cacheStatus;
        if (status == null) status = CacheStatus.defaultInstance;
        // Code bit 1 switches the subtitle from the config title to the cache status message.
        if ((status.code & 1) != 0) {
            status = config.cacheStatus;
            if (status == null) status = CacheStatus.defaultInstance;
            String statusMsg = status.message;
            errorMsg = statusMsg;
        }
        return errorMsg;
    }

    protected abstract Class getItemClass();

    private final boolean hasBatchSize() {
        return batchSize > 0;
    }

    private final boolean shouldPage() {
        boolean pagingEnabled = true;
        int itemCount = items.size();
        // Paging defaults to on and turns off for a batch or item count of 1 or less in a
        // non-compact layout, unless flag 313 is on and the layout policy is not DEFAULT.
        if ((batchSize <= 1 || itemCount <= 1) && !isCompactLayout()) {
            boolean flag = featureFlags.getBooleanFlagSafe(313, 45766757L, false);
            if (!flag || layoutType == ResponsiveContainerLayoutPolicy.DEFAULT) {
                pagingEnabled = false;
            }
        }
        // Example: batchSize 1, a non-compact layout and flag 313 off return false, so
        // rebuildPages adds items flat.
        return hasBatchSize() && pagingEnabled && !(isNewRenderingEnabled() && isAnimationEnabled());
    }
}
