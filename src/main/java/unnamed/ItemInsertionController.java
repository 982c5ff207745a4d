/*
 * Carries out insertion mutations on the section components held by a SectionListController.
 * execute hands each request to a SectionOperationTask on the executor. insertSections places new
 * sections relative to a target section or at the list's start or end, and applyItemInsertion adds
 * items inside a section or after the last visible row. Results are TaggedEntries: DEFAULT_RESULT
 * with code 0 on success, code 3 for unsupported or malformed requests, and code 5 when a target
 * cannot be found. Three maps survive through saveState and the constructor, and clearState
 * releases them.
 */
package unnamed;
import com.google.common.base.Strings;
import java.util.concurrent.Executor;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemInsertionController implements MutationExecutor, Stateful {
    /**
     * Set once by onDetach and shared with the ScrollAttachTask that the constructor may post.
     */
    private final AtomicBoolean detached = new AtomicBoolean(false);
    /**
     * Keyed by id, then component, then key; saveItemState fills it and clearState disposes the
     * innermost keys.
     */
    public Map itemDisposables = new HashMap();
    public final ScrollStateListener scrollListener = new ScrollStateListener();
    /**
     * Holds one AccountCredential per id, written by saveItemState; clearState empties it without
     * disposing anything.
     */
    public Map pendingOperations = new HashMap();
    /**
     * Same three-level shape as itemDisposables; restored from saved state and emptied by
     * clearState, which disposes its innermost keys first.
     */
    public Map sectionDisposables = new HashMap();
    /**
     * Result with code 0, built once in the static initializer and returned by every successful or
     * no-op path.
     */
    public static final TaggedEntries DEFAULT_RESULT;
    public final ExperimentFlags logFlags;
    public final SectionListController host;
    public final Executor executor;
    public final ExperimentFlags flags;
    private final ExperimentFlags secondaryFlags;
    public final boolean sectionPivotEnabled;

    /**
     * The second argument is stored as secondaryFlags and the third as flags; sectionFlags is read
     * only once, for sectionPivotEnabled. A MutationOperationsTransientState restores the three
     * maps as fresh HashMaps, so later puts leave the saved copies untouched.
     */
    public ItemInsertionController(Executor executor, ExperimentFlags deprecationFlags,
                                   ExperimentFlags secondaryFlags, ExperimentFlags sectionFlags,
                                   ExperimentFlags logFlags, SectionListController host,
                                   ItemState savedState) {
        this.host = host;
        this.executor = executor;
        this.secondaryFlags = deprecationFlags;
        this.flags = secondaryFlags;
        this.sectionPivotEnabled = sectionFlags.getBooleanFlagSafe(24, 45881869L, false);
        this.logFlags = logFlags;

        if (savedState instanceof MutationOperationsTransientState) {
            MutationOperationsTransientState state = (MutationOperationsTransientState) savedState;
            this.sectionDisposables = new HashMap(state.replaceItemByGroupIdUndoMap);
            this.itemDisposables = new HashMap(state.replaceItemSectionContentUndoMap);
            this.pendingOperations = new HashMap(state.undoOperationMap);
        }

        // On the main looper's thread the listener is added directly; from any other thread the
        // add is deferred through the executor with the shared detached flag.
        View view = host.getView();
        if (view instanceof RecyclerView) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((RecyclerView) view).addOnScrollListener(this.scrollListener);
            } else {
                executor.execute(new ScrollAttachTask(
                        this.detached, (RecyclerView) view, this.scrollListener, 19));
            }
        }
    }

    /**
     * Sets detached before removing the scroll listener, which is removed the same
     * thread-dependent way the constructor adds it.
     */
    public final void onDetach() {
        this.detached.set(true);
        View view = this.host.getView();
        if (view instanceof RecyclerView) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((RecyclerView) view).removeOnScrollListener(this.scrollListener);
            } else {
                this.executor.execute(new TaskRunnable3(this, view, 19, null));
            }
        }
    }

    /**
     * Nothing runs on the caller's thread; the SectionOperationTask holds this controller, the
     * request and the callback.
     */
    @Override
    public final void execute(SearchResult request, MutationCallback callback) {
        SectionOperationTask task = new SectionOperationTask(this, request, callback);
        this.executor.execute(task);
    }

    /**
     * Snapshots the maps in the order section, item, pending; the constructor reads them back from
     * the same three state fields.
     */
    @Override
    public final ItemState saveState() {
        return new MutationOperationsTransientState(
                ImmutableMaps.copyOf(this.sectionDisposables),
                ImmutableMaps.copyOf(this.itemDisposables),
                ImmutableMaps.copyOf(this.pendingOperations)
        );
    }

    /**
     * Passes every key of the innermost maps of both nested maps to disposeIfDisposable before
     * clearing them, then drops pending operations and the scroll target id. Values and keys that
     * are not disposable are discarded.
     */
    public final void clearState() {
        for (Map sectionMap : (Collection<Map>) this.sectionDisposables.values()) {
            for (Object focusedMap : sectionMap.values()) {
                for (Object disposable : ((Map) focusedMap).keySet()) {
                    disposeIfDisposable(disposable);
                }
            }
        }
        this.sectionDisposables.clear();

        for (Map sectionMap : (Collection<Map>) this.itemDisposables.values()) {
            for (Object focusedMap : sectionMap.values()) {
                for (Object disposable : ((Map) focusedMap).keySet()) {
                    disposeIfDisposable(disposable);
                }
            }
        }
        this.itemDisposables.clear();
        this.pendingOperations.clear();
        this.scrollListener.scrollTargetId = null;
    }

    /**
     * Returns the flat list position of the first item whose stable id equals itemId, or -1 for a
     * null or empty id or no match. Components are scanned in order and each adapter by index. A
     * hit is the adapter's start offset plus the item index, so index 3 in an adapter starting at
     * 10 gives 13.
     */
    public final int findItemPosition(String itemId) {
        if (!Strings.isNullOrEmpty(itemId)) {
            SectionListController host = this.host;
            List components = host.getComponents();
            int size = components.size();
            int sectionIndex = 0;
            // A negative section offset ends the whole search.
            sections:
            while (sectionIndex < size) {
                ConfigurableComponent comp = (ConfigurableComponent) components.get(sectionIndex);
                ItemList2 adapter = comp.getAdapter();
                int nextSection = sectionIndex + 1;
                int i = 0;
                while (true) {
                    int offset;
                    if (i >= adapter.size2()) {
                        sectionIndex = nextSection;
                        break;
                    }
                    Optional<String> stableId = ItemInsertionController.extractStableId(adapter.get2(i));
                    if (stableId.isPresent() && itemId.equals(stableId.get())) {
                        // With this flag the offset comes from host.indexOfItems; without it the
                        // value from getIndex().indexOfAdapter is added to i unchecked.
                        if (this.flags.getBooleanFlagSafe(565, 45875494L, false)) {
                            offset = host.indexOfItems(adapter);
                            if (offset < 0) {
                                break sections;
                            }
                        } else {
                            offset = host.getIndex().indexOfAdapter(adapter);
                        }
                        return offset + i;
                    }
                    i++;
                }
            }
        }
        return -1;
    }

    /**
     * Streams the host's components through a type filter, a mapping step and a match on
     * sectionTargetId, and returns the first result or empty.
     */
    public final Optional findSectionController(String sectionTargetId) {
        return this.host.getComponents().stream()
                .filter(new PredicateFactory(13))
                .map(new DispatchingFunction3(5))
                .filter(new MatchPredicate(this, sectionTargetId, 15))
                .findFirst();
    }

    /**
     * Returns the first component index that passes TargetPredicate and then
     * ContinuationItemFilter for sectionTargetId, or empty.
     */
    public final OptionalInt findSectionIndex(String sectionTargetId, SectionListController list) {
        ComponentList components = list.getComponents();
        return IntStream.range(0, components.size())
                .filter(new TargetPredicate(components, 2))
                .filter(new ContinuationItemFilter(this, components, sectionTargetId))
                .findFirst();
    }

    /**
     * Matches when the component's subtitle equals itemTargetId. On a mismatch with a non-empty id
     * and sectionPivotEnabled, onHidden is called on the component, so a caller scanning a list
     * triggers it on every non-matching subtitled component before the hit.
     */
    public final boolean matchesItemId(SubtitledComponent subtitled, String itemTargetId) {
        boolean matches;
        String subtitle = subtitled.getSubtitle();
        if (itemTargetId.equals(subtitle)) {
            matches = true;
        } else {
            if (!itemTargetId.isEmpty() && this.sectionPivotEnabled) {
                subtitled.onHidden();
            }
            matches = false;
        }
        return matches;
    }

    public final TaggedEntries insertSections(ItemList12 request) {
        // mapInsertionCase yields 1 for relative position in the section list and 2 for fixed
        // position; other values are reported as unsupported. Zero aborts with a
        // NullPointerException, since throwing null does that.
        int caseNumber = ProtoMappers.mapInsertionCase(request.insertionCase);
        if (caseNumber == 0) {
            throw null;
        }
        switch (caseNumber - 1) {
            case 0: {
                // An empty item list counts as success without any target lookup.
                if (request.items.isEmpty()) {
                    return DEFAULT_RESULT;
                }
                // The payload is read only when insertionCase is 2; otherwise the default instance
                // is used.
                InsertByRelativePositionInSectionList ref2 = request.insertionCase == 2
                        ? (InsertByRelativePositionInSectionList) request.insertionValue
                        : InsertByRelativePositionInSectionList.DEFAULT_INSTANCE;
                // Bit 1 of rank marks the section target id as set; without it the request fails
                // with code 3.
                boolean hasSectionTarget = (ref2.rank & 1) != 0;
                if (!hasSectionTarget) {
                    GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    TaggedEntries entry = (TaggedEntries) BuilderAccess.instance(builder);
                    entry.message = "InsertSectionOperation. InsertByRelativePositionInSectionList.section_target_id is empty.";
                    BuilderAccess.copyOnWrite(builder);
                    ((TaggedEntries) BuilderAccess.instance(builder)).code = 3;
                    return (TaggedEntries) builder.build();
                }
                // The same tag field serves as both the section target id and the item target id.
                String sectionTargetId = ref2.tag;
                SectionListController host = this.host;
                // findSectionIndex gives the section position. The loop below separately takes the
                // item position of the first subtitled component whose subtitle equals the tag,
                // through findAdapterIndex.
                OptionalInt sectionIndexOpt = findSectionIndex(sectionTargetId, host);
                String itemTargetId = ref2.tag;
                List components = host.getComponents();
                int size = components.size();
                int i = 0;
                int itemIndex = -1;
                while (i < size) {
                    ConfigurableComponent targetComponent = (ConfigurableComponent) components.get(i);
                    if ((targetComponent instanceof SubtitledComponent)
                            && matchesItemId((SubtitledComponent) targetComponent, itemTargetId)) {
                        ItemList2 adapter = targetComponent.getAdapter();
                        itemIndex = host.getIndex().findAdapterIndex(adapter);
                        break;
                    } else {
                        i++;
                    }
                }
                // If either lookup fails, the result has code 5.
                if (sectionIndexOpt.isEmpty() || itemIndex == -1) {
                    GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                    String errorTargetId = String.valueOf(ref2.tag);
                    BuilderAccess.copyOnWrite(builder);
                    TaggedEntries errorEntry = (TaggedEntries) BuilderAccess.instance(builder);
                    errorEntry.message = "InsertSectionOperation. Cound not find section with target id: ".concat(errorTargetId);
                    BuilderAccess.copyOnWrite(builder);
                    ((TaggedEntries) BuilderAccess.instance(builder)).code = 5;
                    return (TaggedEntries) builder.build();
                }
                // A zero position value is treated as 1 before subtracting 1. Relative value 2
                // then inserts at the found positions, value 3 inserts one past them, and any
                // other value is rejected.
                int relativePosition = ProtoEnums.relativePositionAlg(ref2.amount);
                switch ((relativePosition == 0 ? 1 : relativePosition) - 1) {
                    case 1: {
                        boolean useNewInsertBehavior = this.secondaryFlags.getBooleanFlagSafe(71, 45751189L, false);
                        // With the flag every item is inserted, each one section position and one
                        // item position after the previous; without it only the first item is
                        // inserted. Example: section 2, item index 5 and two items give (2,5) then
                        // (3,6).
                        if (useNewInsertBehavior) {
                            int sectionPos = sectionIndexOpt.getAsInt();
                            Iterator iter = request.items.iterator();
                            int insertionPos = itemIndex;
                            while (iter.hasNext()) {
                                ProtoRootMessage item = (ProtoRootMessage) iter.next();
                                host.insertItemAt(item, sectionPos, insertionPos);
                                sectionPos++;
                                insertionPos++;
                            }
                        } else {
                            host.insertItemAt((ProtoRootMessage) request.items.get(0), sectionIndexOpt.getAsInt(), itemIndex);
                        }
                        return DEFAULT_RESULT;
                    }
                    case 2: {
                        // Both positions start one past the pivot: section 2, item index 5 and two
                        // items insert at (3,6) then (4,7).
                        int sectionPos = itemIndex + 1;
                        boolean useNewInsertBehavior = this.secondaryFlags.getBooleanFlagSafe(71, 45751189L, false);
                        if (useNewInsertBehavior) {
                            int insertPos = sectionIndexOpt.getAsInt() + 1;
                            Iterator iter = request.items.iterator();
                            while (iter.hasNext()) {
                                ProtoRootMessage item = (ProtoRootMessage) iter.next();
                                host.insertItemAt(item, insertPos, sectionPos);
                                insertPos++;
                                sectionPos++;
                            }
                        } else {
                            host.insertItemAt(
                                    (ProtoRootMessage) request.items.get(0),
                                    sectionIndexOpt.getAsInt() + 1,
                                    sectionPos);
                        }
                        return DEFAULT_RESULT;
                    }
                    default: {
                        // The message reports the same zero-based switch value that reached this
                        // default.
                        GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                        int position = ProtoEnums.relativePositionAlg(ref2.amount);
                        StringBuilder sb = new StringBuilder();
                        sb.append("InsertSectionOperation. Unsupported relative position: ");
                        sb.append((position == 0 ? 1 : position) - 1);
                        String errMsg = sb.toString();
                        BuilderAccess.copyOnWrite(builder);
                        TaggedEntries errEntry = (TaggedEntries) BuilderAccess.instance(builder);
                        errEntry.message = errMsg;
                        BuilderAccess.copyOnWrite(builder);
                        ((TaggedEntries) BuilderAccess.instance(builder)).code = 3;
                        return (TaggedEntries) builder.build();
                    }
                }
            }

            case 1: {
                if (request.items.isEmpty()) {
                    return DEFAULT_RESULT;
                }
                // Only insertionCase 3 carries this payload; the position comes from its second
                // field, with the same zero-to-1 rule.
                InsertByPositionInSectionList fixedPosProto = request.insertionCase == 3
                        ? (InsertByPositionInSectionList) request.insertionValue
                        : InsertByPositionInSectionList.DEFAULT_INSTANCE;
                int fixedPosition = ProtoEnums.relativePositionAlg(fixedPosProto.second);
                switch ((fixedPosition == 0 ? 1 : fixedPosition) - 1) {
                    // Value 3 appends after the last component. With the flag, items start at the
                    // host index's next index and at the current component count, and both advance
                    // together.
                    case 2: {
                        boolean useNewInsertBehavior = this.secondaryFlags.getBooleanFlagSafe(71, 45751189L, false);
                        SectionListController host = this.host;
                        if (useNewInsertBehavior) {
                            int insertIndex = host.getIndex().getNextIndex();
                            int listSize = host.getComponents().size();
                            Iterator iter = request.items.iterator();
                            while (iter.hasNext()) {
                                ProtoRootMessage item = (ProtoRootMessage) iter.next();
                                host.insertItemAt(item, listSize, insertIndex);
                                listSize++;
                                insertIndex++;
                            }
                        } else {
                            host.insertItem((ProtoRootMessage) request.items.get(0),
                                    host.getComponents().size());
                        }
                        return DEFAULT_RESULT;
                    }
                    // Value 2 prepends. With the flag, items go to component positions 0, 1 and
                    // onward, starting at the first component's adapter index, or at 0 when the
                    // list is empty or that adapter is not found.
                    case 1: {
                        boolean useNewInsertBehavior = this.secondaryFlags.getBooleanFlagSafe(71, 45751189L, false);
                        SectionListController host = this.host;
                        if (useNewInsertBehavior) {
                            ComponentList components = host.getComponents();
                            int baseIndex = 0;
                            if (!components.isEmpty()) {
                                ConfigurableComponent first = (ConfigurableComponent) components.get(0);
                                int idx = host.getIndex().findAdapterIndex(first.getAdapter());
                                if (idx != -1) {
                                    baseIndex = idx;
                                }
                            }
                            int insertPos = 0;
                            Iterator iter = request.items.iterator();
                            while (iter.hasNext()) {
                                ProtoRootMessage item = (ProtoRootMessage) iter.next();
                                host.insertItemAt(item, insertPos, baseIndex);
                                insertPos++;
                                baseIndex++;
                            }
                        } else {
                            host.insertItem((ProtoRootMessage) request.items.get(0), 0);
                        }
                        return DEFAULT_RESULT;
                    }
                    default: {
                        GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                        int position = ProtoEnums.relativePositionAlg(fixedPosProto.second);
                        StringBuilder sb = new StringBuilder();
                        sb.append("InsertSectionOperation. Unsupported fixed insertion position: ");
                        sb.append((position == 0 ? 1 : position) - 1);
                        String errMsg = sb.toString();
                        BuilderAccess.copyOnWrite(builder);
                        TaggedEntries errEntry = (TaggedEntries) BuilderAccess.instance(builder);
                        errEntry.message = errMsg;
                        BuilderAccess.copyOnWrite(builder);
                        ((TaggedEntries) BuilderAccess.instance(builder)).code = 3;
                        return (TaggedEntries) builder.build();
                    }
                }
            }

            // In the message caseVal 3 is named INSERTION_NOT_SET and any other value null; this
            // path always reports code 3.
            default: {
                GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                int caseVal = ProtoMappers.mapInsertionCase(request.insertionCase);
                String caseName = caseVal != 1
                        ? (caseVal != 2
                        ? (caseVal != 3
                        ? "null"
                        : "INSERTION_NOT_SET")
                        : "INSERT_BY_POSITION_IN_SECTION_LIST")
                        : "INSERT_BY_RELATIVE_POSITION_IN_SECTION_LIST";
                String errMsg = "InsertSectionOperation. Unsupported insertion case: ".concat(caseName);
                BuilderAccess.copyOnWrite(builder);
                TaggedEntries errEntry = (TaggedEntries) BuilderAccess.instance(builder);
                errEntry.message = errMsg;
                BuilderAccess.copyOnWrite(builder);
                ((TaggedEntries) BuilderAccess.instance(builder)).code = 3;
                return (TaggedEntries) builder.build();
            }
        }
    }

    /**
     * insertionCase 2, 3 and 4 select insertion by position in a section, by relative position in
     * a section, and after the last visible row. insertionCase 0 returns success with no change.
     * Any other value aborts with a NullPointerException from throw null.
     */
    public final TaggedEntries applyItemInsertion(ItemList12Request request) {
        int caseIndex = request.insertionCase;
        int caseType = caseIndex != 0
                ? (caseIndex != 2
                ? (caseIndex != 3
                ? (caseIndex != 4
                ? 0
                : 3)
                : 2)
                : 1)
                : 4;
        if (caseType == 0) {
            throw null;
        }
        switch (caseType - 1) {
            case 0: {
                InsertByPositionInSection ref = request.insertionCase == 2
                        ? (InsertByPositionInSection) request.insertionValue
                        : InsertByPositionInSection.DEFAULT_INSTANCE;
                ProtoItemList itemList = request.items;
                String sectionTargetId = ref.label;
                Optional controllerOpt = findSectionController(sectionTargetId);
                if (controllerOpt.isEmpty()) {
                    GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    TaggedEntries entry = (TaggedEntries) BuilderAccess.instance(builder);
                    entry.code = 5;
                    String err = String.valueOf(sectionTargetId);
                    BuilderAccess.copyOnWrite(builder);
                    ((TaggedEntries) BuilderAccess.instance(builder)).message =
                            "InsertByPositionInSection. Controller not found for sectionTargetId: ".concat(err);
                    return (TaggedEntries) builder.build();
                }
                // Relative value 2 places the items at index 0 of the section; every other value
                // passes them through the controller's eventMapper to bindItems.
                switch (ProtoEnums.relativePositionAlg(ref.count) - 1) {
                    case 1:
                        ((ComponentView) controllerOpt.get()).setItems(itemList, 0);
                        break;
                    default:
                        ((ComponentView) controllerOpt.get()).bindItems(((ComponentView) controllerOpt.get()).eventMapper.mapEvent(itemList));
                        break;
                }
                return DEFAULT_RESULT;
            }

            case 1: {
                InsertByRelativePositionInSection ref2 = request.insertionCase == 3
                        ? (InsertByRelativePositionInSection) request.insertionValue
                        : InsertByRelativePositionInSection.DEFAULT_INSTANCE;
                ProtoItemList itemList = request.items;
                String sectionTargetId = ref2.title;
                Optional controllerOpt = findSectionController(sectionTargetId);
                if (controllerOpt.isEmpty()) {
                    GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    TaggedEntries entry = (TaggedEntries) BuilderAccess.instance(builder);
                    entry.code = 5;
                    String err = String.valueOf(sectionTargetId);
                    BuilderAccess.copyOnWrite(builder);
                    ((TaggedEntries) BuilderAccess.instance(builder)).message =
                            "InsertByRelativePositionInSection. Controller not found for sectionTargetId: ".concat(err);
                    return (TaggedEntries) builder.build();
                }
                String itemTargetId = ref2.subtitle;
                // With pivoting on and a pivot id given, a SelectableItem controller with a
                // non-negative size skips the pivot search. Relative value 2 inserts at its size
                // and any other value at size + 1, so a size of 4 gives 4 or 5.
                if (this.sectionPivotEnabled && !itemTargetId.isEmpty()) {
                    Object controllerObj = controllerOpt.get();
                    if (controllerObj instanceof SelectableItem) {
                        int sectionSize = ((SelectableItem) controllerObj).size();
                        if (sectionSize >= 0) {
                            int rel = ProtoEnums.relativePositionAlg(ref2.index);
                            int targetIndex = (rel == 0 || rel != 2)
                                    ? sectionSize + 1
                                    : sectionSize;
                            ((ComponentView) controllerOpt.get()).setItems(itemList, targetIndex);
                            return DEFAULT_RESULT;
                        }
                    }
                }

                // Otherwise the pivot is the first adapter item whose stable id equals
                // itemTargetId. Value 2 inserts at the pivot and any other value right after it,
                // so a pivot at 4 gives 4 or 5. If no item matches, the result has code 5.
                ItemList2 targetAdapter = ((ComponentView) controllerOpt.get()).getAdapter();
                int itemIndex = 0;
                while (itemIndex < targetAdapter.size2()) {
                    Optional<String> stableId = extractStableId(targetAdapter.get2(itemIndex));
                    if (stableId.isPresent() && stableId.get().equals(itemTargetId)) {
                        int rel = ProtoEnums.relativePositionAlg(ref2.index);
                        if (rel != 0 && rel == 2) {
                            ((ComponentView) controllerOpt.get()).setItems(itemList, itemIndex);
                        } else {
                            ((ComponentView) controllerOpt.get()).setItems(itemList, itemIndex + 1);
                        }
                        return DEFAULT_RESULT;
                    }
                    itemIndex++;
                }

                GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                TaggedEntries entry = (TaggedEntries) BuilderAccess.instance(builder);
                entry.code = 5;
                String err = String.valueOf(itemTargetId);
                BuilderAccess.copyOnWrite(builder);
                ((TaggedEntries) BuilderAccess.instance(builder)).message =
                        "InsertByRelativePositionInSection. Pivot item not found for itemTargetId: ".concat(err);
                return (TaggedEntries) builder.build();
            }

            case 2: {
                ProtoItemList itemList = request.items;
                SectionListController host = this.host;
                // -1 means the host reports no visible position, and the request fails with code
                // 5.
                int lastIndex = host.getLastVisibleIndex();
                if (lastIndex == -1) {
                    GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    TaggedEntries entry = (TaggedEntries) BuilderAccess.instance(builder);
                    entry.message = "InsertItemSectionContent: Unable to find last visible item position.";
                    BuilderAccess.copyOnWrite(builder);
                    ((TaggedEntries) BuilderAccess.instance(builder)).code = 5;
                    return (TaggedEntries) builder.build();
                }
                // Walks the components keeping offset as the flat start of the current one. The
                // first ComponentView whose range passes lastIndex receives the items right after
                // the last visible row. Example: sizes 3 and 5 with lastIndex 6; the second
                // component starts at 3, so the local index is 3 and the items go in at 4.
                ComponentList components = host.getComponents();
                int offset = 0;
                int sectionIndex = 0;
                while (sectionIndex < components.size()) {
                    ConfigurableComponent comp = (ConfigurableComponent) components.get(sectionIndex);
                    int size = comp.getAdapter().size2();
                    if (comp instanceof ComponentView && offset + size > lastIndex) {
                        int localIndex = lastIndex - offset;
                        ((ComponentView) comp).setItems(itemList, Math.max(localIndex, -1) + 1);
                        return DEFAULT_RESULT;
                    }
                    // When the offset has passed lastIndex without a ComponentView covering it,
                    // the items are wrapped in a new section message and inserted as a component
                    // at the current index instead.
                    if (offset > lastIndex) {
                        GeneratedMessageLite.Builder msgBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                        SectionSpecBuilder specBuilder = (SectionSpecBuilder) SectionSpec.DEFAULT_INSTANCE.newBuilderForType();
                        specBuilder.setItemList(itemList);
                        BuilderAccess.copyOnWrite(msgBuilder);
                        ProtoRootMessage rootMessage = (ProtoRootMessage) BuilderAccess.instance(msgBuilder);
                        SectionSpec sectionSpec = (SectionSpec) specBuilder.build();
                        sectionSpec.getClass();
                        rootMessage.sectionRef = sectionSpec;
                        rootMessage.bits |= 32;
                        ProtoRootMessage insertedMessage = (ProtoRootMessage) msgBuilder.build();
                        host.insertItem(insertedMessage, sectionIndex);
                        return DEFAULT_RESULT;
                    }
                    offset += size;
                    sectionIndex++;
                }
                // If no component reaches lastIndex, the wrapped section is appended after all
                // components.
                GeneratedMessageLite.Builder msgBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
                SectionSpecBuilder specBuilder = (SectionSpecBuilder) SectionSpec.DEFAULT_INSTANCE.newBuilderForType();
                specBuilder.setItemList(itemList);
                BuilderAccess.copyOnWrite(msgBuilder);
                ProtoRootMessage rootMessage = (ProtoRootMessage) BuilderAccess.instance(msgBuilder);
                SectionSpec sectionSpec = (SectionSpec) specBuilder.build();
                sectionSpec.getClass();
                rootMessage.sectionRef = sectionSpec;
                rootMessage.bits |= 32;
                ProtoRootMessage insertedMessage = (ProtoRootMessage) msgBuilder.build();
                host.insertItem(insertedMessage, components.size());
                return DEFAULT_RESULT;
            }

            default:
                return DEFAULT_RESULT;
        }
    }

    /**
     * Stores an AccountCredential wrapping controller under id in pendingOperations, replacing any
     * earlier one. It then puts value under key in the itemDisposables map for id and component,
     * with computeIfAbsent supplying the intermediate maps. A null controller makes getClass throw
     * before anything is stored.
     */
    public final void saveItemState(String id, ConfigurableComponent component, Object key,
                                    Object value, CredentialPayload controller) {
        Map pendingMap = this.pendingOperations;
        GeneratedMessageLite.Builder builder = AccountCredential.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        AccountCredential credential = (AccountCredential) BuilderAccess.instance(builder);
        controller.getClass();
        credential.c = controller;
        credential.b = 7;
        AccountCredential built = (AccountCredential) builder.build();
        pendingMap.put(id, built);

        Map outer = (Map) this.itemDisposables.computeIfAbsent(id,
                new DispatchingFunction3(3));
        Map middle = (Map) outer.computeIfAbsent(component,
                new DispatchingFunction3(4));
        middle.put(key, value);
    }

    static {
        // Only code is set, to 0; every other field keeps its default.
        GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        TaggedEntries entry = (TaggedEntries) BuilderAccess.instance(builder);
        entry.code = 0;
        DEFAULT_RESULT = (TaggedEntries) builder.build();
    }

    /**
     * Only DisposableEntry and DisposableHolder instances are disposed; anything else, including
     * null, is ignored.
     */
    public static void disposeIfDisposable(Object obj) {
        if (obj instanceof DisposableEntry) {
            ((DisposableEntry) obj).dispose();
        } else {
            if (!(obj instanceof DisposableHolder)) {
                return;
            }
            ((DisposableHolder) obj).dispose();
        }
    }

    /**
     * A stable id exists only for a DisposableEntry whose detailed item has bit 0x1000000 set in
     * bitField. A null detailed item is read as the default instance, and any other object yields
     * empty.
     */
    public static final Optional extractStableId(Object obj) {
        if (obj instanceof DisposableEntry) {
            ComposedCommand item = ((DisposableEntry) obj).message;
            DetailedItem di = item.detailedItem;
            if (di == null) {
                di = DetailedItem.DEFAULT_INSTANCE;
            }
            if ((di.bitField & 0x1000000) != 0) {
                String stableId = di.description;
                return Optional.of(stableId);
            }
        }
        return Optional.empty();
    }
}
