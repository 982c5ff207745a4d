/*
 * Presents a grid page of library items as seven stacked sections of one sectioned adapter: header
 * markers, the shelf itself as a title row, extension values read from header renderers, a pending
 * reload row, the size-limited visible items, a continuation row and footer markers. A page
 * arrives either restored from a saved LibraryPresenterState or through reloadShelf. reloadShelf
 * clears the sections, collects and filters the items, and recomputes per-orientation sizes and
 * continuation tokens. A continuation response either replaces the page (reload) or appends items
 * (next). Event-bus subscribers remove, reinsert, move or hide items, changing items and
 * visibleItems at the same index.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.SparseArray;

import app.landadex.extension.music.patches.PlaylistTagsPatch;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/**
 * Common presenter that adds logic to react to user actions like removing elements,
 * finishing with loading items, etc.
 */

public final class LibraryGridPresenter extends PanelSubscriptions implements ValueCallback2, ConfigurableComponent, ItemEventListener, ObjectCallback, PlaylistTagsPatch.LibraryPresenter {
    private final EventBus eventBus;
    /**
     * Wraps visibleItems and shows at most the limit set in updateColumns; adapter-wide insert and
     * move positions are translated by this section's offset.
     */
    public final LimitedList visibleSection;
    /**
     * Holds at most one continuation row, rebuilt by updateContinuation.
     */
    public final ObservedList loadingItems;
    /**
     * Expanded count for the current orientation, stored by updateColumns and used as the fallback
     * limit.
     */
    public int visibleCount;
    /**
     * Maps size key 2 (used when the configuration orientation is landscape, 2) and key 1 (any
     * other orientation) to a GridSizeSpec of collapsed and expanded counts.
     */
    private SparseArray sizes;
    /**
     * Reload type of the last reload continuation seen in reloadShelf, with 0 stored as 1; the
     * value 2 turns off the pending-row handling in the continuation callbacks and in
     * handleLoadingEvent.
     */
    private int continuationType;
    private GridPage shelf;
    /**
     * Kept parallel to visibleItems: the inserts, removals and moves in this class apply to both
     * lists at the same index, so a position in one is valid in the other.
     */
    private List items;
    /**
     * Continuation tokens of the current page; handleLoadingEvent shows a pending row only for
     * reload events whose token is in this list.
     */
    private List sectionItems;
    /**
     * Last removed item and its former index in items, kept so a later show event can put it back;
     * a null item or an index of -1 means there is nothing to restore.
     */
    private Object selectedItem;
    private int selectedIndex;
    private final Context context;
    private final CommandRouter2 navigator;
    private final ObservedList headerItems;
    /**
     * Receives the shelf itself when it has header content, so the shelf renders as its own title
     * row.
     */
    private final ObservedList tagItems;
    /**
     * Values of the TriggerRuleSet extension collected from the page's header renderers.
     */
    private final ObservedList playlistIds;
    private final ObservedList visibleItems;
    private final ObservedList footerItems;
    /**
     * Concatenates the seven lists in the order registerSections adds them; a section count of 0
     * means they were removed and must be added again before an insert.
     */
    private final SectionedAdapter sectionAdapter;
    /**
     * Single-slot section that holds an EventActions row while a matching reload continuation
     * loads; it is cleared when that reload succeeds or fails.
     */
    private final ItemList3 pendingAction;
    /**
     * Combined with the continuation command, decides whether updateContinuation adds a
     * continuation binding row.
     */
    private boolean hasContinuation;
    /**
     * True until reloadShelf runs, or as restored from saved state; while it is true,
     * updateColumns uses the expanded count as the limit and no continuation binding row is built.
     */
    public boolean initialLoad;

    public LibraryGridPresenter(GridPage shelf, PresenterState result, Context context, Dispatcher3 adapter, EventBus eventBus, ElementLogger2 itemEventCallback, CommandRouter2 commandRouter, LayersInteractionLogger interactionLogger) {
        super(PresenterState.getParent(result), adapter, eventBus, new Object(), itemEventCallback, interactionLogger);
        // Hands this presenter to PlaylistTagsPatch through the LibraryPresenter interface that
        // this class implements.
        PlaylistTagsPatch.registerLibraryPresenter(this);
        sizes = new SparseArray();
        this.context = context;
        this.eventBus = eventBus;
        this.navigator = commandRouter;
        this.shelf = shelf;
        this.initialLoad = true;
        SectionedAdapter sectionAdapter = new SectionedAdapter(false, false, false);
        this.sectionAdapter = sectionAdapter;
        this.headerItems = new ObservedList();
        this.tagItems = new ObservedList();
        this.playlistIds = new ObservedList();
        this.pendingAction = new ItemList3(0);
        // visibleSection wraps the same list object as visibleItems, so changes to visibleItems
        // show through the limit.
        ObservedList observedList = new ObservedList();
        this.visibleItems = observedList;
        this.visibleSection = new LimitedList(observedList);
        this.loadingItems = new ObservedList();
        this.footerItems = new ObservedList();
        sectionAdapter.addSectionListener(new SectionListener(7));
        eventBus.register(this);
        // Sections are registered before any content arrives, which fixes the adapter order from
        // the start.
        registerSections();
        // Restoring skips collecting items from the page, but the saved items are filtered again,
        // and the header, extension and footer rows are rebuilt from the saved shelf.
        if (result instanceof LibraryPresenterState) {
            LibraryPresenterState savedState = (LibraryPresenterState) result;
            this.shelf = savedState.shelf;
            List filtered = PlaylistTagsPatch.filterLibraryItems(savedState.items);
            this.items = filtered;
            this.sizes = savedState.sizes;
            this.initialLoad = savedState.initialLoad;
            this.selectedIndex = savedState.selectedIndex;
            this.selectedItem = savedState.selectedItem;
            this.sectionItems = savedState.sectionItems;
            registerShelf(this.shelf);
            this.visibleItems.addAll(filtered);
            // Must follow the restore of sizes, because it reads the sizes entry for the current
            // orientation.
            updateColumns();
            updateEmptyState(filtered, this.shelf);
            return;
        }
        // A fresh page goes through reloadShelf with keep false, so the header rows are built as
        // well.
        reloadShelf(shelf, false);
    }

    private void insertItem(Object item, int index) {
        NotifyingList visibleList = this.visibleItems;
        // Emptiness is sampled before the insert, to detect the first item going into an empty
        // grid.
        boolean isEmpty = visibleList.isEmpty();
        // The sections may have been removed when the grid emptied, so they are added again before
        // inserting.
        ensureAdapter();
        visibleList.add(index, item);
        this.items.add(index, item);
        // Reinserting the last removed item clears the restore record, so a later show event
        // cannot add it a second time.
        if (item.equals(this.selectedItem)) {
            this.selectedItem = null;
            this.selectedIndex = -1;
        }
        // When the grid was empty and the shelf keeps its header while empty, the header row is
        // refreshed for the new item.
        if (isEmpty && this.shelf.showHeaderWhenEmpty) {
            reloadHeader();
        }
        notifyCommands();
    }

    private void notifyCommands() {
        // Runs each count command whose has-bit 1 is set and whose itemCount equals the current
        // visible size; for example, a command with itemCount 0 fires right after removeItem takes
        // out the last item.
        int size = this.visibleItems.size();
        for (ItemCountCommand command : (Iterable<ItemCountCommand>) this.shelf.countCommands) {
            if ((command.bitField0 & 1) != 0 && command.itemCount == size) {
                this.navigator.execute(command.command);
            }
        }
    }

    private void ensureAdapter() {
        // A section count of 0 means the sections were removed, so all seven are added again.
        if (this.sectionAdapter.getSectionCount() == 0) {
            registerSections();
        }
    }

    private void updateContinuation() {
        // Picks at most one row. The shelf wrapped in IpcClient is chosen when flag 0x400 is set
        // or the shelf has footer actions. Otherwise a continuation binding with a click listener
        // is chosen, but only when a continuation command exists, the initial load is over and
        // hasContinuation is set. The loading section is then replaced with this choice, or left
        // empty.
        Object continuationItem = null;
        if ((this.shelf.c & 0x400) != 0 || this.shelf.footerActions.size() > 0) {
            continuationItem = new IpcClient(this.shelf);
        } else if (getContinuation(this.shelf) != null && !this.initialLoad && this.hasContinuation) {
            ObservableBinding singleItemSection = new ObservableBinding(getContinuation(this.shelf), null);
            singleItemSection.value = new ActionClickListener3(this, 11);
            continuationItem = singleItemSection;
        }
        this.loadingItems.clear();
        if (continuationItem != null) {
            this.loadingItems.add(continuationItem);
        }
    }

    private void registerShelf(GridPage musicShelf) {
        // The shelf goes into tagItems when its formatted title or subtitle is non-empty. When
        // both are empty, it still goes in if it has a description, flag 0x10 or header actions.
        if (TextUtils.isEmpty(TextFormatter.format(null, this.shelf.title == null ? FormattedText.DEFAULT_INSTANCE : this.shelf.title, null, false)) && TextUtils.isEmpty(TextFormatter.format(null, this.shelf.subtitle == null ? FormattedText.DEFAULT_INSTANCE : this.shelf.subtitle, null, false))) {
            if (!TextUtils.isEmpty(TextFormatter.format(null, this.shelf.description == null ? FormattedText.DEFAULT_INSTANCE : this.shelf.description, null, false)) || (this.shelf.c & 0x10) != 0 || this.shelf.headerActions.size() > 0) {
                this.tagItems.add(musicShelf);
            }
        } else {
            this.tagItems.add(musicShelf);
        }
        // Collects the TriggerRuleSet extension from each header renderer that has it, using the
        // extension default when the stored value is null.
        ArrayList playlistIdExtension = new ArrayList();
        for (GeneratedMessageLite.ExtendableMessage playlist : (Iterable<HeaderRendererHolder>) musicShelf.headerRenderers) {
            GeneratedMessageLite.GeneratedExtension playlistIdExtension2 = ExtensionAccess.checkIsLite(TriggerRuleSet.extension);
            ExtensionAccess.verifyExtensionContainingType(playlist, playlistIdExtension2);
            if (ExtensionAccess.hasField(playlist, playlistIdExtension2)) {
                GeneratedMessageLite.GeneratedExtension playlistIdExtension3 = ExtensionAccess.checkIsLite(TriggerRuleSet.extension);
                ExtensionAccess.verifyExtensionContainingType(playlist, playlistIdExtension3);
                Object value = ExtensionAccess.getField(playlist, playlistIdExtension3);
                playlistIdExtension.add(value == null ? playlistIdExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(playlistIdExtension3, value));
            }
        }
        if (!playlistIdExtension.isEmpty()) {
            this.playlistIds.addAll(playlistIdExtension);
        }
        // Only header style 4 adds the leading section marker.
        int headerStyle = EnumNumberHelpers.mapInt9(musicShelf.headerStyle);
        if (headerStyle != 0 && headerStyle == 4) {
            this.headerItems.add(new SectionMarker(2, 2, false));
        }
    }

    private void updateEmptyState(List items, GridPage musicShelf) {
        // Footer markers are added only when no item matches PredicateSelector(10).
        if (items.stream().noneMatch(new PredicateSelector(10))) {
            boolean showMessage = false;
            // showMessage holds when flag 0x4000 is set and the empty-state message is not
            // compact.
            if ((musicShelf.c & 0x4000) != 0) {
                EmptyStateConfig noContent = musicShelf.emptyState == null ? EmptyStateConfig.DEFAULT_INSTANCE : musicShelf.emptyState;
                if (!(noContent.message == null ? ShareRequestProto.DEFAULT_INSTANCE : noContent.message).compact) {
                    showMessage = true;
                }
            }
            // An empty list gets marker (1, 2, true) only when showMessage holds. A non-empty list
            // gets marker (4, 2) whose third argument equals showMessage. An empty list without a
            // message gets no marker.
            if (items.isEmpty() && showMessage) {
                this.footerItems.add(new SectionMarker(1, 2, true));
            } else if (!items.isEmpty()) {
                this.footerItems.add(showMessage ? new SectionMarker(4, 2, true) : new SectionMarker(4, 2, false));
            }
        }
    }

    private void reloadShelf(GridPage musicShelf, boolean keep) {
        // keep is true for reload continuations: the header, shelf and extension rows stay,
        // registerShelf is skipped, and only the item, loading and footer sections are rebuilt.
        clearShelves(keep);
        // Once any page has loaded, collapsed limits and continuation rows become possible.
        this.initialLoad = false;
        this.shelf = musicShelf;
        List items = collectItems(musicShelf);
        this.items = items;
        if (!keep) {
            registerShelf(this.shelf);
        }
        this.visibleItems.addAll(items);
        // With false, both size entries are replaced rather than added to; the call ends in
        // updateColumns.
        updateSizes(this.shelf, false);
        updateEmptyState(items, musicShelf);
        List tags = collectTags(musicShelf);
        this.sectionItems = tags;
        // The tokens stay in sectionItems so later reload events can be matched against them.
        setContinuations(tags);
        // The last continuation with has-bit 2 decides the type, and a type of 0 is stored as 1;
        // for example, reload types 3 then 0 leave continuationType at 1.
        Iterator it = musicShelf.continuations.iterator();
        while (it.hasNext()) {
            PageRefProto continuation = (PageRefProto) it.next();
            if ((continuation.b & 2) != 0) {
                DetailPayloadMessage reloadContinuation = continuation.reloadContinuation == null ? DetailPayloadMessage.DEFAULT_INSTANCE : continuation.reloadContinuation;
                int type = EnumNumberHelpers.mapInt9(reloadContinuation.reloadType);
                if (type == 0) {
                    type = 1;
                }
                this.continuationType = type;
            }
        }
        notifyCommands();
        // A shelf flagged to reload when empty requests a reload at once if the page brought no
        // items.
        if (this.shelf.reloadWhenEmpty && this.items.isEmpty()) {
            requestReload();
        }
    }

    private void updateColumns() {
        // Landscape (orientation 2) reads size entry 2 and any other orientation reads entry 1;
        // the entry must already exist, put there by updateSizes or by saved state.
        GridSizeSpec size = (GridSizeSpec) this.sizes.get(this.context.getResources().getConfiguration().orientation != 2 ? 1 : 2);
        int minimumItemCount = size.collapsedCount;
        int columnSpan = size.expandedCount;
        this.visibleCount = columnSpan;
        // Example: collapsed 4, expanded 12, 6 page items and a continuation after the initial
        // load give true. A collapsed count of 0, or an expanded count not above the collapsed
        // count, gives false.
        this.hasContinuation = getContinuation(this.shelf) != null && !this.initialLoad && minimumItemCount > 0 && columnSpan > minimumItemCount && this.shelf.items.size() >= minimumItemCount;
        // During the initial load, or when the collapsed count is 0, the limit falls back to the
        // expanded count; for example, collapsed 4 gives a limit of 4, while collapsed 0 with
        // expanded MAX_VALUE leaves the grid effectively unlimited.
        int limit = this.initialLoad ? 0 : minimumItemCount;
        if (limit <= 0) {
            limit = this.visibleCount;
        }
        this.visibleSection.setLimit(limit);
        updateContinuation();
    }

    private void reloadHeader() {
        // Copies tagItems and writes the copy back through replaceAllItems, so the header section
        // is replaced with its own contents.
        ArrayList items = new ArrayList();
        ObservedList list = this.tagItems;
        list.copyItemsTo(items);
        list.replaceAllItems(items);
    }

    private void updateSizes(GridPage musicShelf, boolean subContinuation) {
        // Handles size type 2 first, then type 1; each type is mapped to an item type to look up a
        // matching size entry in the page.
        int[] sizeTypeValues = {2, 1};
        for (int j = 0; j < 2; j++) {
            int sizeType = sizeTypeValues[j];
            int itemType = EnumNumberHelpers.mapInt3(sizeType);
            if (itemType == 0) {
                throw null;
            }
            // A matching entry supplies both counts; without one, the page's collapsed count is
            // used with an unbounded expanded count.
            ShareBundleProto carousel = SharedHelpers.findItemByType(musicShelf, itemType);
            GridSizeSpec current = new GridSizeSpec(null);
            GridSizeSpec size = (GridSizeSpec) this.sizes.get(sizeType, new GridSizeSpec(null));
            int visible2 = Integer.MAX_VALUE;
            int remaining;
            int visible;
            if (carousel != null) {
                remaining = carousel.collapsedCount;
                current.collapsedCount = remaining;
                visible = carousel.expandedCount;
                current.expandedCount = visible;
            } else {
                remaining = musicShelf.collapsedCount;
                current.collapsedCount = remaining;
                current.expandedCount = Integer.MAX_VALUE;
                visible = Integer.MAX_VALUE;
            }
            // For next-page continuations the new counts are added to the stored ones; for
            // example, stored 4/8 plus an entry of 4/8 gives 8/16, and an unbounded new expanded
            // count keeps the sum unbounded.
            if (subContinuation) {
                size.collapsedCount += remaining;
                if (visible != Integer.MAX_VALUE) {
                    visible2 = size.expandedCount + visible;
                }
                size.expandedCount = visible2;
                current = size;
            }
            this.sizes.put(sizeType, current);
        }
        // The limit and the continuation row are recomputed once both entries are updated.
        updateColumns();
    }

    private int getItemCount() {
        // Gives the append position: the visible size, less one when the last item is a
        // ShareRequestProto, so new items land before that trailing item.
        NotifyingList topicItems = this.visibleItems;
        int listSize = topicItems.size();
        if (listSize > 0) {
            int last = listSize - 1;
            if (topicItems.get(last) instanceof ShareRequestProto) {
                listSize = last;
            }
        }
        return listSize;
    }

    /** @noinspection ConstantValue */
    private static ContinuationCommand getContinuation(GridPage response) {
        // Returns null when the continuation info, or its default instance, lacks has-bit 1.
        // Otherwise it returns that info's continuation command, using the default instance when
        // the command is unset.
        ContinuationCommand continuationEndpoint = null;
        if (((response.continuationInfo == null ? ShareImageProto.DEFAULT_INSTANCE : response.continuationInfo).b & 1) != 0) {
            continuationEndpoint = (response.continuationInfo == null ? ShareImageProto.DEFAULT_INSTANCE : response.continuationInfo).continuation;
            if (continuationEndpoint == null) {
                continuationEndpoint = ContinuationCommand.DEFAULT_INSTANCE;
            }
        }
        return continuationEndpoint;
    }

    public static List collectTags(GridPage response) {
        // Gathers tokens from next continuations (bit 1) and reload continuations (bit 2) in page
        // order; one continuation can add both, and tokens that ErrorCodes.toContinuation turns
        // into null are dropped.
        ArrayList sections = new ArrayList();
        for (PageRefProto continuation : (Iterable<PageRefProto>) response.continuations) {
            if ((continuation.b & 1) != 0) {
                ShortsLayoutConfig tab = continuation.nextContinuation == null ? ShortsLayoutConfig.DEFAULT_INSTANCE : continuation.nextContinuation;
                ContinuationData endpoint = ErrorCodes.toContinuation(tab);
                if (endpoint != null) {
                    sections.add(endpoint);
                }
            }
            if ((continuation.b & 2) != 0) {
                DetailPayloadMessage tab2 = continuation.reloadContinuation == null ? DetailPayloadMessage.DEFAULT_INSTANCE : continuation.reloadContinuation;
                ContinuationData endpoint2 = ErrorCodes.toContinuation(tab2);
                if (endpoint2 != null) {
                    sections.add(endpoint2);
                }
            }
        }
        return sections;
    }

    public static List collectItems(GridPage response) {
        // Each page item adds at most one renderer, chosen by the first set bit in the order
        // tested here; an item with both 0x1000 and 0x40000 yields only its LyricsSearchResult.
        // Items with none of these bits are skipped, and the result goes through
        // PlaylistTagsPatch.filterLibraryItems.
        List<Object> segmentItems = new ArrayList<>();
        for (PageProto library : (Iterable<PageProto>) response.items) {
            if ((library.b & 0x1000) != 0) {
                LyricsSearchResult item = library.lyricsSearchResult == null ? LyricsSearchResult.DEFAULT_INSTANCE : library.lyricsSearchResult;
                segmentItems.add(item);
            } else {
                if ((library.b & 0x40000) != 0) {
                    PhoneBrowseItemData item2 = library.phoneBrowseItem == null ? PhoneBrowseItemData.DEFAULT_INSTANCE : library.phoneBrowseItem;
                    segmentItems.add(item2);
                } else {
                    if ((library.b & 0x100000) != 0) {
                        ShelfItemRenderer item3 = library.shelfItem == null ? ShelfItemRenderer.DEFAULT_INSTANCE : library.shelfItem;
                        segmentItems.add(item3);
                    } else {
                        if ((library.b & 0x200000) != 0) {
                            CardItemRenderer item4 = library.cardItem == null ? CardItemRenderer.DEFAULT_INSTANCE : library.cardItem;
                            segmentItems.add(item4);
                        } else {
                            if ((library.b & 0x1000000) != 0) {
                                ShareRequestProto item5 = library.shareRequest == null ? ShareRequestProto.DEFAULT_INSTANCE : library.shareRequest;
                                segmentItems.add(item5);
                            } else {
                                if ((library.b & 0x8000000) != 0) {
                                    ProtoEnvelope item6 = library.envelope == null ? ProtoEnvelope.defaultInstance : library.envelope;
                                    segmentItems.add(item6);
                                } else {
                                    if ((library.b & 0x4000000) != 0) {
                                        ContactRecord2 item7 = library.contact == null ? ContactRecord2.DEFAULT_INSTANCE : library.contact;
                                        segmentItems.add(item7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return PlaylistTagsPatch.filterLibraryItems(segmentItems);
    }

    private void registerSections() {
        // Adds the seven sections in display order; the offsets that onValueAt and onItemMoved
        // subtract depend on this order.
        SectionedAdapter adapter = this.sectionAdapter;
        adapter.addSection(-1, this.headerItems, true);
        adapter.addSection(-1, this.tagItems, true);
        adapter.addSection(-1, this.playlistIds, true);
        adapter.addSection(-1, this.pendingAction, true);
        adapter.addSection(-1, this.visibleSection, true);
        adapter.addSection(-1, this.loadingItems, true);
        adapter.addSection(-1, this.footerItems, true);
    }

    /** @noinspection ConstantValue*/
    private void removeItem(Object optional) {
        // Only an item shown in visibleItems is removed; its index and identity are recorded
        // first, so a show event can reinsert it.
        if (optional != null) {
            ObservedList visibleList = this.visibleItems;
            if (visibleList.contains(optional)) {
                this.selectedIndex = this.items.indexOf(optional);
                this.selectedItem = optional;
                visibleList.remove(optional);
                this.items.remove(optional);
                // When the last item goes, one of three things happens. If the shelf reloads when
                // empty, a reload is requested. Otherwise, if it keeps its header while empty, the
                // shelf is rebuilt with no items and the header row refreshed. Otherwise all
                // sections are hidden and a removal tag is posted, which handleHideEnclosingEvent
                // treats as a request to remove all sections.
                if (visibleList.isEmpty()) {
                    if (this.shelf.reloadWhenEmpty) {
                        requestReload();
                    } else if (this.shelf.showHeaderWhenEmpty) {
                        GeneratedMessageLite.Builder libraryGrid = this.shelf.toBuilder();
                        // The builder copies its message before the instance is edited directly,
                        // so the current shelf message keeps its items.
                        BuilderAccess.copyOnWrite(libraryGrid);
                        ((GridPage) BuilderAccess.instance(libraryGrid)).items = MessageAccess.emptyProtobufList();
                        this.shelf = (GridPage) libraryGrid.build();
                        reloadHeader();
                    } else {
                        this.sectionAdapter.hideAll();
                        this.eventBus.post(new NonNullHolder("MUSIC_SHELF_REMOVED_TAG"));
                    }
                }
                notifyCommands();
            }
        }
    }

    @Override
    public final ItemList2 getAdapter() {
        // Exposes the whole sectioned adapter rather than a single list.
        return this.sectionAdapter;
    }

    @Override // unnamed.ValueCallback2
    public final void onValue(Object value) {
        // Appends before any trailing ShareRequestProto item.
        insertItem(value, getItemCount());
    }

    @Override // unnamed.ValueCallback2
    public final void onValueAt(Object value, int position) {
        ensureAdapter();
        // position is adapter-wide: subtracting the visible section's offset gives an index in
        // items, clamped to 0..getItemCount(). For example, with an offset of 3, position 5
        // inserts at 2 and position 1 inserts at 0.
        insertItem(value, Math.min(Math.max(0, position - Math.max(0, this.sectionAdapter.getSectionOffset(this.visibleSection))), getItemCount()));
    }

    @Override
    public final PresenterState saveState() {
        // Captures what the restore branch of the constructor reads back, including the removal
        // record and the continuation tokens.
        return new LibraryPresenterState(super.saveState(), this.shelf, this.items, this.sizes, this.initialLoad, this.selectedIndex, this.selectedItem, this.sectionItems);
    }

    @Override
    protected final void onContinuationLoaded(Object continuationData, ContinuationData response) {
        GridPage result = (GridPage) continuationData;
        super.onContinuationLoaded(result, response);
        // A reload clears the pending row unless continuationType is 2, even when the result is
        // null.
        if (response.getType() == ContinuationType.RELOAD && this.continuationType != 2) {
            this.pendingAction.setItem(null);
        }
        if (result != null) {
            // A reload replaces the page but keeps the header rows. A next page appends its items
            // to both lists and refreshes the tokens, the continuation row and the count commands.
            if (response.getType() == ContinuationType.RELOAD) {
                reloadShelf(result, true);
            } else {
                setContinuations(this.sectionItems = collectTags(result));
                List items = collectItems(result);
                this.items.addAll(items);
                this.visibleItems.addAll(items);
                updateContinuation();
                notifyCommands();
            }
            // Sizes accumulate only for next-page continuations; reloads replace them.
            updateSizes(result, response.getType() == ContinuationType.NEXT);
        }
    }

    @Override
    protected final void onContinuationError(ChunkError response, ContinuationData params) {
        super.onContinuationError(response, params);
        // A failed reload clears the pending row under the same condition as a successful one.
        if (params.getType() == ContinuationType.RELOAD && this.continuationType != 2) {
            this.pendingAction.setItem(null);
        }
    }

    @EventSubscriber
    public void handleDeletePlaylistEvent(PlaylistRemovedCommand event) {
        // An empty optional becomes null, which removeItem ignores.
        removeItem(((Optional) event.item).orElse(null));
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder shelf) {
        // The removal tag removes all sections, and this exact shelf instance hides all sections
        // while keeping them. Any other value is treated as an item to remove.
        Object shelfItem = shelf.value;
        if (shelfItem == "MUSIC_SHELF_REMOVED_TAG") {
            this.sectionAdapter.removeAllSections();
        } else if (shelfItem == this.shelf) {
            this.sectionAdapter.hideAll();
        } else {
            removeItem(shelfItem);
        }
    }

    @EventSubscriber
    void handleLoadingEvent(ReloadState event) {
        // Shows a pending row for reload events whose continuation token belongs to this page,
        // unless continuationType is 2.
        if (this.continuationType != 2 && event.isReload() && event.continuation.isPresent() && this.sectionItems.contains(event.continuation.get())) {
            GoogleLogger logger = EventBus.logger;
            EventActions element = new EventActions(event, new Object(), null, null);
            this.pendingAction.setItem(element);
        }
    }

    @EventSubscriber
    public void handleMusicReloadShelfEvent(ItemRendererHolder event) {
        Object shelfItem = event.renderer;
        // Reloads only when the event carries this exact shelf instance.
        if (shelfItem == this.shelf) {
            requestReload();
        }
    }

    @EventSubscriber
    public void handleServiceResponseRemoveEvent(ConfigFetchHandlerC event) {
        throw null;
    }

    @EventSubscriber
    public void handleShowEnclosingEvent(OptionalValueCommand optional) {
        // Showing this shelf adds the sections again. Showing the last removed item (same
        // instance) reinserts it at its old index, clamped to the current size. If the adapter had
        // emptied, that reinsert also refreshes the header or adds the sections again. Any other
        // value is ignored.
        if (this.shelf != ((Optional) optional.item).orElse(null)) {
            Object shelfItem = ((Optional) optional.item).orElse(null);
            int i = this.selectedIndex;
            if (i >= 0 && shelfItem != null && this.selectedItem == shelfItem) {
                // Example: an item removed at index 5, while items now hold 3 entries, is inserted
                // at 3.
                int min = Math.min(i, this.items.size());
                this.selectedIndex = min;
                this.items.add(min, shelfItem);
                this.visibleItems.add(this.selectedIndex, shelfItem);
                if (this.sectionAdapter.isEmpty()) {
                    if (this.shelf.showHeaderWhenEmpty) {
                        reloadHeader();
                        return;
                    } else {
                        registerSections();
                        return;
                    }
                }
                return;
            }
            return;
        }
        registerSections();
    }

    @EventSubscriber
    public void handleSideloadedTrackDeleteEvent(OptionalHolder event) {
        // An empty optional becomes null, which removeItem ignores.
        removeItem(((Optional) event.item).orElse(null));
    }

    /**
     * Static variant of {@link #parseResponse} that extracts the grid page from a response.
     */
    public static Object patch_decodePaginatedLibraryGrid(LibraryGridPresenter presenter, RendererResponse response) {
        // Prefers the response's grid page extension. Failing that, it uses the grid page of the
        // first contents entry when that entry has bit 0x20000000 set. Otherwise it returns null,
        // as it does for a null response.
        GridPage paginatedGrid = null;
        if (response != null) {
            GeneratedMessageLite.GeneratedExtension gridExtension = GridPage.extension;
            GeneratedMessageLite.GeneratedExtension hasGridExtension = ExtensionAccess.checkIsLite(gridExtension);
            ExtensionAccess.verifyExtensionContainingType(response, hasGridExtension);
            if (ExtensionAccess.hasField(response, hasGridExtension)) {
                GeneratedMessageLite.GeneratedExtension getGridExtension = ExtensionAccess.checkIsLite(gridExtension);
                ExtensionAccess.verifyExtensionContainingType(response, getGridExtension);
                Object value = ExtensionAccess.getField(response, getGridExtension);
                paginatedGrid = (GridPage) (value == null ? getGridExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(getGridExtension, value));
            } else {
                GeneratedMessageLite.GeneratedExtension contentsExtension = Endpoint3.extension;
                GeneratedMessageLite.GeneratedExtension hasContentsExtension = ExtensionAccess.checkIsLite(contentsExtension);
                ExtensionAccess.verifyExtensionContainingType(response, hasContentsExtension);
                if (ExtensionAccess.hasField(response, hasContentsExtension)) {
                    GeneratedMessageLite.GeneratedExtension getContentsExtension = ExtensionAccess.checkIsLite(contentsExtension);
                    ExtensionAccess.verifyExtensionContainingType(response, getContentsExtension);
                    Object value = ExtensionAccess.getField(response, getContentsExtension);
                    List list = ((Endpoint3) (value == null ? getContentsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(getContentsExtension, value))).contents;
                    if (!list.isEmpty() && (((ProtoRootMessage) list.get(0)).bitField0 & 0x20000000) != 0) {
                        paginatedGrid = ((ProtoRootMessage) list.get(0)).gridPage;
                        if (paginatedGrid == null) {
                            paginatedGrid = GridPage.DEFAULT_INSTANCE;
                        }
                    }
                }
            }
        }
        return paginatedGrid;
    }

    @Override // unnamed.PanelSubscriptions
    protected final Object parseResponse(RendererResponse response) {
        // Decodes like patch_decodePaginatedLibraryGrid: the grid extension first, then the first
        // contents entry's grid page, else null.
        GridPage paginatedGrid = null;
        if (response != null) {
            GeneratedMessageLite.GeneratedExtension gridExtension = GridPage.extension;
            GeneratedMessageLite.GeneratedExtension hasGridExtension = ExtensionAccess.checkIsLite(gridExtension);
            ExtensionAccess.verifyExtensionContainingType(response, hasGridExtension);
            if (ExtensionAccess.hasField(response, hasGridExtension)) {
                GeneratedMessageLite.GeneratedExtension getGridExtension = ExtensionAccess.checkIsLite(gridExtension);
                ExtensionAccess.verifyExtensionContainingType(response, getGridExtension);
                Object value = ExtensionAccess.getField(response, getGridExtension);
                paginatedGrid = (GridPage) (value == null ? getGridExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(getGridExtension, value));
            } else {
                GeneratedMessageLite.GeneratedExtension contentsExtension = Endpoint3.extension;
                GeneratedMessageLite.GeneratedExtension hasContentsExtension = ExtensionAccess.checkIsLite(contentsExtension);
                ExtensionAccess.verifyExtensionContainingType(response, hasContentsExtension);
                if (ExtensionAccess.hasField(response, hasContentsExtension)) {
                    GeneratedMessageLite.GeneratedExtension getContentsExtension = ExtensionAccess.checkIsLite(contentsExtension);
                    ExtensionAccess.verifyExtensionContainingType(response, getContentsExtension);
                    Object value = ExtensionAccess.getField(response, getContentsExtension);
                    List list = ((Endpoint3) (value == null ? getContentsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(getContentsExtension, value))).contents;
                    if (!list.isEmpty() && (((ProtoRootMessage) list.get(0)).bitField0 & 0x20000000) != 0) {
                        paginatedGrid = ((ProtoRootMessage) list.get(0)).gridPage;
                        if (paginatedGrid == null) {
                            paginatedGrid = GridPage.DEFAULT_INSTANCE;
                        }
                    }
                }
            }
        }
        return paginatedGrid;
    }

    @Override
    public final void onRelease() {
        // Stops event delivery; the presenter stays registered on the bus until this runs.
        this.eventBus.unregister(this);
    }

    @Override
    public final void onItemMoved(int oldPos, int newPos) {
        // Positions are adapter-wide. A move is applied only when both ends fall inside the
        // visible section; the ends are translated by its offset and the move is applied to both
        // lists. For example, with an offset of 3 and 10 shown items, a move from 4 to 8 becomes 1
        // to 5.
        if (oldPos != newPos) {
            SectionedAdapter adapter = sectionAdapter;
            LimitedList limitedList = visibleSection;
            int startPos = adapter.getSectionOffset(limitedList);
            int endPos = limitedList.getCount() + startPos;
            if (startPos <= oldPos && oldPos < endPos && startPos <= newPos && newPos < endPos) {
                visibleItems.move(oldPos - startPos, newPos - startPos);

                List items = this.items;
                Object item = items.remove(oldPos - startPos);
                items.add(newPos - startPos, item);
            }
        }
    }

    @Override // unnamed.ConfigurableComponent
    public final void onConfigurationChanged(Configuration newConfig) {
        // A change of orientation selects the other size entry, so the limit and the continuation
        // row are recomputed.
        updateColumns();
    }

    @Override // unnamed.ItemEventListener
    public final void onItemChanged(Object item, int direction) {
        // direction is a signed step within the shown section. The item, found by identity, moves
        // to position + direction only if that stays below the shown count; for example, position
        // 0 with direction -1 does nothing.
        if (direction != 0) {
            LimitedList limitedList = this.visibleSection;
            if (limitedList.contains(item)) {
                for (int position = 0; position < limitedList.getCount(); position++) {
                    if (limitedList.getItem(position) == item) {
                        int target = position + direction;
                        if (target >= 0 && target < limitedList.getCount()) {
                            this.visibleItems.move(position, target);
                            Object moved = this.items.remove(position);
                            this.items.add(target, moved);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override // unnamed.ObjectCallback
    public final void accept(Object envelope) {
        // Removes the object the same way a delete event does.
        removeItem(envelope);
    }

    public final void clearShelves(boolean keep) {
        // keep false also clears the header, shelf and extension rows; the pending row is never
        // cleared here.
        if (!keep) {
            headerItems.clear();
            tagItems.clear();
            playlistIds.clear();
        }
        visibleItems.clear();
        loadingItems.clear();
        footerItems.clear();
    }

    /**
     * Patch method that reloads the library from the current shelf, if there is one.
     */
    @Override
    public final void patch_reloadLibrary() {
        // Rebuilds everything from the page already held, repeating collection and filtering; keep
        // is false, so the header rows are rebuilt too.
        GridPage page = shelf;
        if (page != null) {
            reloadShelf(page, false);
        }
    }
}
