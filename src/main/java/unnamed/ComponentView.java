/*
 * Section list component that turns a response carrying a SectionModel extension into a
 * LazyItemList, then rebuilds its rows from that model when bound. Binding first lets the base
 * class bind, then picks a path from the continuation type: a full reload through loadModel, a
 * replace after the header row, or an append of converted items. Section items reach the list
 * through eventMapper, to which the constructor adds an EventDispatcher2 converter. The
 * contentShown flag records whether a header row was added, and insert and replace positions shift
 * by one to step past it. contentShown, title, subtitle and refreshOnBind round-trip through
 * SavedState via createState and the constructor. clearAll disposes the adapter's items and
 * releases pending callbacks.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Unchecked warnings are suppressed because lists and mapper results are handled as raw types
 * throughout the class.
 */
@SuppressWarnings((String)"unchecked")
public class ComponentView extends BaseListComponent implements ValueCallback2, ItemListener, ResultListener, SectionInfo {
    /**
     * Default observed list, made in the public constructor and handed to the base class;
     * loadModel switches back to it whenever no layout extension applies.
     */
    private final EditableItemList items;
    /**
     * When true, loadModel ends by appending the model's items. It is restored from
     * SavedState.showHeader and is otherwise true.
     */
    private final boolean refreshOnBind;
    /**
     * True while the header logic in loadModel has added a header row. onValueAt and
     * bindItemsWithState then shift their positions by one.
     */
    private boolean contentShown;
    /**
     * Model most recently set by loadModel; it is null until the first load, so readFirstLabel
     * does nothing before that.
     */
    protected SectionModel model;
    /**
     * Title and subtitle are copied from the model in loadModel and saved in createState.
     */
    public String title;
    public String subtitle;
    /**
     * Converts section items into list entries for createItem, setItems, bindItems and
     * bindItemsWithState; addMapper puts new converters at its front.
     */
    public final ItemMapperChain eventMapper;
    /**
     * In this class, used only by loadModel to convert the whole SectionHeader when the chosen
     * header payload is a proto_item.
     */
    public final ItemMapperChain stateMapper;
    /**
     * Releasables that clearAll releases and then forgets.
     */
    private final List pendingCallbacks = new ArrayList();

    /**
     * A fresh ObservedList serves as both the base class's list and the default item list.
     */
    public ComponentView(Dispatcher3 dispatcher, ComponentRegistry registry, EventBus eventbus, ErrorHandler4 errorHandler, InteractionLogger2 interactionLogger, ComponentState state, ExperimentFlags experimentFlags) {
        this(dispatcher, registry, eventbus, errorHandler, interactionLogger, state, experimentFlags, new ObservedList());
    }

    // The list handed to the base class is also kept as the default item list.
    private ComponentView(Dispatcher3 dispatcher, ComponentRegistry registry, EventBus eventbus, ErrorHandler4 errorHandler, InteractionLogger2 interactionLogger, ComponentState state, ExperimentFlags experimentFlags, ObservedList observedList) {
        // Passes the state's parent to the base class, or null when no state is given.
        super(dispatcher, eventbus, errorHandler, interactionLogger, state != null ? state.parent : null, observedList, experimentFlags);
        TypeRegistry typeRegistry = (TypeRegistry) registry.get();
        // Binds LazyItemList, the model type that convertResponse produces.
        registry.bindClass(LazyItemList.class);
        this.items = observedList;
        // A SavedState restores what createState wrote. Any other state, including null, starts
        // fresh with refreshOnBind true.
        if (state instanceof SavedState) {
            this.contentShown = ((SavedState) state).expanded;
            this.title = ((SavedState) state).title;
            this.subtitle = ((SavedState) state).subtitle;
            this.refreshOnBind = ((SavedState) state).showHeader;
        } else {
            this.readFirstLabel();
            this.refreshOnBind = true;
        }

        // Registers this component so the methods marked @EventSubscriber below can receive
        // events.
        eventbus.register(this);
        ((ObservedList) this.items).addObserver(new SectionListControllerDecorator(this, 1));
        ((ObservedList) this.items).addObserver(new SectionListControllerDecorator(this, 2));
        this.eventMapper = new ItemMapperChain((byte[]) null);
        this.stateMapper = new ItemMapperChain((byte[]) null);
        // Installs EventDispatcher2 through addMapper, so it sits at the front of eventMapper at
        // this point.
        this.addMapper(new EventDispatcher2());
    }

    /**
     * Reads the model's style, using the default style when unset, and looks at the first detail
     * entry. It returns at once when there is no model.
     */
    private final void readFirstLabel() {
        SectionModel model = this.model;
        SectionStyle style;
        if (model != null) {
            style = model.style;
            if (style == null) {
                style = SectionStyle.defaultInstance;
            }

            if (style.details.size() > 0) {
                String firstLabel = (String) style.details.get(0);
            }

        }
    }

    /**
     * Base binding runs first. Only non-null data then goes on to the per-type rebuild.
     */
    protected void bindAndDispatch(LazyItemList modelData, ContinuationData continuation) {
        super.onBindItem(modelData, continuation);
        if (modelData != null) {
            this.dispatchState(modelData, continuation.getType());
        }
    }

    /**
     * Chooses by enum ordinal: 2 replaces items after any header row, 3 reloads the whole model,
     * and any other ordinal appends converted items.
     */
    protected void dispatchState(LazyItemList modelData, ContinuationType type) {
        switch (type.ordinal()) {
            case 2:
                this.bindItemsWithState(modelData);
                break;
            case 3:
                this.loadModel(modelData);
                break;
            default:
                this.bindItems(modelData);
        }

    }

    /**
     * Converts the single item through eventMapper and keeps only the first result. That result is
     * written at the position and returned when the adapter is an EditableItemList; otherwise, or
     * when conversion yields nothing, null is returned.
     */
    public final Object createItem(int position, SectionItem item) {
        List converted = this.eventMapper.fetchAllInParallel(Collections.singletonList(item));
        if (!converted.isEmpty()) {
            Object first = converted.get(0);
            ItemList2 adapter = this.getAdapter();
            if (adapter instanceof EditableItemList) {
                ((EditableItemList) adapter).setItemAt(position, first);
                return first;
            }
        }

        return null;
    }

    @Override
    public final void onResult(DetailPayloadMessage payload, CommandProto command) {
        // The base class is prepared before the continuation extracted from the payload is loaded.
        this.prepareForLoad();
        ContinuationData continuation = CommandUtil.extractCommand(payload);
        this.loadContinuation(continuation, command);
    }

    @Override
    public final void onRequest(DetailPayloadMessage payload, BitmapCallback callback, RequestContext context, CommandProto command) {
        // Throws NullPointerException on a null payload before delegating.
        payload.getClass();
        // Treated the same as a completed result; the callback and context arguments are not
        // passed on.
        onComplete(payload, command);
    }

    public final void setItems(List list, int position) {
        // The whole list is converted before replaceItems receives it with the starting position.
        List converted = this.eventMapper.fetchAllInParallel(list);
        this.replaceItems(converted, position);
    }

    /**
     * The constructor uses this to install EventDispatcher2; each later call goes in front of the
     * earlier ones.
     */
    protected final void addMapper(ItemConverter converter) {
        this.eventMapper.addFirst(converter);
    }

    public final void moveItem(int from, int to) {
        // Moves the entry within the current item list, then notifies the base class with its
        // pendingIndex.
        this.itemList.move(from, to);
        super.onItemsChanged(this.pendingIndex);
    }

    @Override
    public final void onFailure(ContinuationData continuation, BitmapCallback callback) {
        throw null;
    }

    @Override
    public final void accept(Object event) {
        // Each accepted value is appended as a new item.
        this.addItem(event);
    }

    @Override
    public void onValueAt(Object val, int position) {
        // With a header row shown, the value lands one slot later so it stays after the header;
        // for example, position 0 becomes 1.
        if (this.contentShown) {
            this.addItemAt(val, position + 1);
        } else {
            this.addItemAt(val, position);
        }

    }

    @Override
    public ComponentState createState() {
        // Wraps the base state with the four fields that the constructor reads back from a
        // SavedState.
        return new SavedState(super.createState(), this.contentShown, this.title, this.subtitle, this.refreshOnBind);
    }

    @Override
    protected void onBindItem(Object modelData, ContinuationData continuation) {
        // modelData must be an LazyItemList or null; any other type throws ClassCastException.
        this.bindAndDispatch((LazyItemList) modelData, continuation);
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder holder) {
        // Hides the object carried in the holder's value through the base class.
        super.hideItem(holder.value);
    }

    @EventSubscriber
    public void handleItemDismissedEvent(ItemDismissedEvent event) {
        throw null;
    }

    @EventSubscriber
    public void handleRemoveItemEvent(StubOne event) {
        throw null;
    }

    @EventSubscriber
    public void handleServiceResponseRemoveEvent(ConfigFetchHandlerC event) {
        throw null;
    }

    @Override
    protected final Object convertResponse(ExtensionContainer response) {
        // Returns null for a null response or one without the SectionModel extension; otherwise
        // returns a LazyItemList over the model.
        if (response != null) {
            GeneratedMessageLite.GeneratedExtension extension = SectionModel.GENERATED_EXTENSION;
            // The checkIsLite and verifyExtensionContainingType pair confirms a lite extension
            // that belongs to the response's message type before hasField or getField is called.
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(response, checked);
            boolean hasModel = ExtensionAccess.hasField(response, checked);
            if (hasModel) {
                checked = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(response, checked);
                Object value = ExtensionAccess.getField(response, checked);
                // A null stored value falls back to the extension's default model; otherwise the
                // stored value is converted to the model type.
                SectionModel sectionModel = (SectionModel) (value == null ? checked.getDefaultValue() : ExtensionAccess.fromFieldSetType(checked, value));
                return new LazyItemList(sectionModel);
            }
        }

        return null;
    }

    @Override
    public void clearAll() {
        // Adapter items are disposed before super.clearAll runs, while the adapter still holds
        // them.
        ItemList2 adapter = this.getAdapter();
        if (adapter != null) {

            for (int i = 0; i < adapter.size2(); ++i) {
                ItemDisposal.disposeIfWrapper(adapter.get2(i));
            }
        }

        super.clearAll();
        // Each pending callback is released once, and the list is then emptied so a later clearAll
        // does not release it again.
        Iterator iterator = this.pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            ((Releasable) iterator.next()).release();
        }

        this.pendingCallbacks.clear();
    }

    /**
     * Rebuilds the section from the data. It picks the item list from an optional layout extension
     * and adds a header built from the model's options. It then copies title and subtitle and
     * appends the model's items when refreshOnBind is set.
     */
    public void loadModel(LazyItemList modelData) {
        // prepareForLoad runs before the item list is swapped or any header is added.
        this.prepareForLoad();
        SectionModel source = modelData.source;
        this.model = source;
        // Only when flags bit 0x80000 is set are the extensions read for a LayoutSpec. Without
        // that bit, or without the extension, the default item list is used.
        if (source != null && (source.flags & 0x80000) != 0) {
            ExtendableMessage extensions = source.extensions;
            if (extensions == null) {
                // Missing extensions fall back to the default instance so the extension lookup
                // still has a message to check.
                extensions = SectionExtensions.defaultInstance;
            }

            GeneratedMessageLite.GeneratedExtension layoutExtension = LayoutSpec.GENERATED_EXTENSION;
            GeneratedMessageLite.GeneratedExtension checked = ExtensionAccess.checkIsLite(layoutExtension);
            ExtensionAccess.verifyExtensionContainingType(extensions, checked);
            if (ExtensionAccess.hasField(extensions, checked)) {
                GeneratedMessageLite.GeneratedExtension checkedAgain = ExtensionAccess.checkIsLite(layoutExtension);
                ExtensionAccess.verifyExtensionContainingType(extensions, checkedAgain);
                Object value = ExtensionAccess.getField(extensions, checkedAgain);
                LayoutSpec layout = (LayoutSpec) (value == null ? checkedAgain.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedAgain, value));
                // Unset layout types fall back to 1.
                int primaryType = ProtoEnums.primaryTypeValue(layout.primaryType);
                int secondaryType = ProtoEnums.secondaryTypeValue(layout.secondaryType);
                // For example, primary 0 and secondary 3 give a KeyedSortedList(1, 3).
                this.setItemList(new KeyedSortedList(primaryType == 0 ? 1 : primaryType, secondaryType == 0 ? 1 : secondaryType));
            } else {
                this.setItemList(this.items);
            }
        } else {
            this.setItemList(this.items);
        }

        SectionModel current = this.model;
        ProtoMessage payload = null;
        SectionHeader header;
        // Without a model, header stays null and all header handling below is skipped.
        if (current != null) {
            header = current.options;
            if (header == null) {
                header = SectionHeader.DEFAULT_INSTANCE;
            }
        } else {
            header = null;
        }

        // Reset before the header is examined. The text, nested and general paths set it again
        // when they add a row, but the bit 0x40 fallback in the text path adds an item and leaves
        // it false.
        this.contentShown = false;
        if (header != null) {
            // Bit 1 (text header) is tested first, then bit 2 (nested header), and the remaining
            // bits only when both are clear.
            int bits = header.bits;
            int textBit = bits & 1;
            if (textBit != 0) {
                TextHeader textHeader = header.payloadA;
                FormattedText text = (textHeader == null ? TextHeader.defaultInstance : textHeader).text;
                // The text header is added only when its formatted text is non-empty. For example,
                // empty text with bit 0x40 set adds payloadG instead, and empty text without that
                // bit adds nothing.
                if (!TextUtils.isEmpty(TextFormatter.format(null, text == null ? FormattedText.DEFAULT_INSTANCE : text, null, false))) {
                    TextHeader shownHeader = header.payloadA;
                    this.addItem(shownHeader == null ? TextHeader.defaultInstance : shownHeader);
                    this.contentShown = true;
                } else if ((header.bits & 0x40) != 0) {
                    proto_item item = header.payloadG;
                    this.addItem(item == null ? proto_item.defaultInstance : item);
                }
            } else {
                int nestedBit = bits & 2;
                if (nestedBit != 0) {
                    NestedHeader nested = header.payloadB;
                    NestedHeaderContent inner = (nested == null ? NestedHeader.defaultInstance : nested).inner;
                    // The nested header is added only when its inner content has bit 1 set;
                    // otherwise nothing is added.
                    if (((inner == null ? NestedHeaderContent.defaultInstance : inner).bits & 1) != 0) {
                        NestedHeader shownHeader = header.payloadB;
                        this.addItem(shownHeader == null ? NestedHeader.defaultInstance : shownHeader);
                        this.contentShown = true;
                    }
                } else {
                    // The first set bit in the order tested picks the payload, so bits 0x24, for
                    // example, select payloadC. An unset message falls back to that type's default
                    // instance.
                    if (textBit != 0) {
                        payload = header.payloadA;
                        if (payload == null) {
                            payload = TextHeader.defaultInstance;
                        }
                    } else if (nestedBit != 0) {
                        payload = header.payloadB;
                        if (payload == null) {
                            payload = NestedHeader.defaultInstance;
                        }
                    } else if ((bits & 4) != 0) {
                        payload = header.payloadC;
                        if (payload == null) {
                            payload = SeparatorItem.DEFAULT_INSTANCE;
                        }
                    } else if ((bits & 8) != 0) {
                        payload = header.payloadD;
                        if (payload == null) {
                            payload = HeaderPayloadD.defaultInstance;
                        }
                    } else if ((bits & 0x10) != 0) {
                        payload = header.payloadE;
                        if (payload == null) {
                            payload = HeaderPayloadE.defaultInstance;
                        }
                    } else if ((bits & 0x20) != 0) {
                        payload = header.payloadF;
                        if (payload == null) {
                            payload = HeaderPayloadF.defaultInstance;
                        }
                    } else if ((bits & 0x40) != 0) {
                        payload = header.payloadG;
                        if (payload == null) {
                            payload = proto_item.defaultInstance;
                        }
                    } else if ((bits & 0x80) != 0) {
                        payload = header.payloadH;
                        if (payload == null) {
                            payload = HeaderPayloadH.defaultInstance;
                        }
                    } else if ((bits & 0x100) != 0) {
                        payload = header.payloadI;
                        if (payload == null) {
                            payload = HeaderPayloadI.DEFAULT_INSTANCE;
                        }
                    } else if ((bits & 0x200) != 0) {
                        payload = header.payloadJ;
                        if (payload == null) {
                            payload = HeaderPayloadJ.DEFAULT_INSTANCE;
                        }
                    } else if ((bits & 0x400) != 0) {
                        payload = header.payloadK;
                        if (payload == null) {
                            payload = HeaderPayloadK.defaultInstance;
                        }
                    } else if ((bits & 0x800) != 0) {
                        payload = header.payloadL;
                        if (payload == null) {
                            payload = HeaderPayloadL.defaultInstance;
                        }
                    } else if ((bits & 0x1000) != 0) {
                        payload = header.payloadM;
                        if (payload == null) {
                            payload = HeaderPayloadM.defaultInstance;
                        }
                    } else if ((bits & 0x2000) != 0) {
                        payload = header.payloadN;
                        if (payload == null) {
                            payload = HeaderPayloadN.defaultInstance;
                        }
                    } else if ((bits & 0x4000) != 0) {
                        payload = header.payloadO;
                        if (payload == null) {
                            payload = HeaderPayloadO.DEFAULT_INSTANCE;
                        }
                    } else if ((0x8000 & bits) != 0) {
                        payload = header.payloadP;
                        if (payload == null) {
                            payload = HeaderPayloadP.DEFAULT_INSTANCE;
                        }
                    } else if ((0x10000 & bits) != 0) {
                        payload = header.payloadQ;
                        if (payload == null) {
                            payload = HeaderPayloadQ.DEFAULT_INSTANCE;
                        }
                    } else if ((0x20000 & bits) != 0) {
                        payload = header.payloadR;
                        if (payload == null) {
                            payload = HeaderPayloadR.defaultInstance;
                        }
                    } else if ((0x40000 & bits) != 0) {
                        payload = header.payloadS;
                        if (payload == null) {
                            payload = HeaderPayloadS.defaultInstance;
                        }
                    } else if ((0x80000 & bits) != 0) {
                        payload = header.payloadT;
                        if (payload == null) {
                            payload = HeaderPayloadT.defaultInstance;
                        }
                    } else if ((bits & 0x100000) != 0) {
                        payload = header.payloadU;
                        if (payload == null) {
                            payload = HeaderPayloadU.DEFAULT_INSTANCE;
                        }
                    }

                    // When no tested bit is set, payload stays null and no header is added.
                    if (payload != null) {
                        // A proto_item payload is not added itself. The model's whole
                        // SectionHeader goes through stateMapper, and every result is added.
                        if (payload instanceof proto_item) {
                            ItemMapperChain mapper = this.stateMapper;
                            SectionHeader modelHeader = this.model.options;
                            Object[] headers = {modelHeader == null ? SectionHeader.DEFAULT_INSTANCE : modelHeader};
                            // Checks the one-element array against size 1 before wrapping it as a
                            // list.
                            SharedUtils.checkSize(headers, 1);
                            this.addItems(mapper.fetchAllInParallel(new ArrayBackedList(headers, 1)));
                        } else {
                            this.addItem(payload);
                        }

                        // Set on both paths, even when stateMapper returned no items.
                        this.contentShown = true;
                    }
                }
            }
        }

        // Read unconditionally, so modelData.source must be non-null by this point or a
        // NullPointerException follows.
        SectionModel loaded = this.model;
        this.title = loaded.title;
        this.subtitle = loaded.subtitle;
        this.readFirstLabel();
        // A saved state with showHeader false keeps the header but skips appending the model's
        // items.
        if (this.refreshOnBind) {
            this.bindItems(modelData);
        }

    }

    @Override
    public void onComplete(DetailPayloadMessage payload, CommandProto command) {
        // Extracts the continuation and prepares the base, then dispatches a LoadRequest built
        // with 1 and a null second argument.
        ContinuationData continuation = CommandUtil.extractCommand(payload);
        LoadRequest request = new LoadRequest(1);
        this.prepareForLoad();
        this.dispatchLoad(request, null, continuation, command);
    }

    @Override
    public final void hideItem(Object item) {
        super.hideItem(item);
    }

    @Override
    public final void onHidden() {
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Applies the lazy list's items, then appends the eventMapper conversion of the source model's
     * items. Null data does nothing.
     */
    protected void bindItems(LazyItemList modelData) {
        if (modelData != null) {
            this.applyItems(modelData.getItems());
            List converted = eventMapper.fetchAllInParallel(modelData.source.items);
            this.addItems(converted);
            return;
        }
    }

    /**
     * Unlike bindItems, this replaces rather than appends, and it requires non-null data.
     */
    protected void bindItemsWithState(LazyItemList modelData) {
        this.applyItems(modelData.getItems());
        List converted = this.eventMapper.fetchAllInParallel(modelData.source.items);
        // Replacement starts after the header row; for example, contentShown true gives position
        // 1.
        int position = this.contentShown ? 1: 0;
        this.replaceItems(converted, position);
    }
}
