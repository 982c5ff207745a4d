/*
 * Presents a list that wraps an optional header item and the list holder between two section
 * markers. It also keeps a stack of browse items hidden by events. Hide events push matching
 * items, and the list is emptied once every configured browse item is hidden. A show event for the
 * top item pops it and rebuilds the list if it was empty. onRelease stops event delivery and
 * clears the stack.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class EnclosingEventController extends DefaultPresenter {
    private final ListHolder config;
    private final EventBus eventBus;
    private final ObservedList items;
    private final ObservableList enclosingStack;

    public EnclosingEventController(EventBus eventBus, ListHolder listHolder) {
        this.eventBus = eventBus;
        eventBus.register(this);
        this.config = listHolder;
        this.items = new ObservedList();
        this.enclosingStack = new NotifyingList();
        buildItems(listHolder);
        // A single observer is attached once and feeds the enclosing stack.
        this.items.addObserver(new ModelStateWriter(this.enclosingStack, 0));
    }

    /**
     * Requires an empty list, so it is only run on a fresh or cleared list. A null header falls
     * back to the default message so the extension lookup still works. A present extension with a
     * null stored value adds the extension's default.
     */
    private final void buildItems(ListHolder listHolder) {
        ObservedList observedList = this.items;
        Preconditions.checkState(observedList.isEmpty());
        observedList.add(new SectionMarker(3, 1, false));
        GeneratedMessageLite.ExtendableMessage header = listHolder.header;
        if (header == null) {
            header = HeaderMessage.defaultInstance;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ListItemProtos.itemExtension);
        ExtensionAccess.verifyExtensionContainingType(header, extension);
        if (ExtensionAccess.hasField(header, extension)) {
            GeneratedMessageLite.ExtendableMessage header2 = listHolder.header;
            if (header2 == null) {
                header2 = HeaderMessage.defaultInstance;
            }
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ListItemProtos.itemExtension);
            ExtensionAccess.verifyExtensionContainingType(header2, extension2);
            Object value = ExtensionAccess.getField(header2, extension2);
            observedList.add(value == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value));
        }
        observedList.add(listHolder);
        observedList.add(new SectionMarker(3, 2, true));
    }

    @Override
    public final ItemList2 getItems() {
        return this.items;
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder nonNullHolder) {
        Object obj = nonNullHolder.value;
        if (obj instanceof PhoneBrowseItemData) {
            ObservableList observableList = this.enclosingStack;
            // An item already on the stack is ignored, so it never counts twice. The size check
            // runs after a possible push: with two configured items, hiding A then B gives the
            // stack [A, B] and empties the list.
            if (!observableList.contains(obj)) {
                PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData) obj;
                if (UiHelpers3.containsValueOf(this.config.browseItems, phoneBrowseItemData)) {
                    observableList.add(observableList.size(), phoneBrowseItemData);
                }
                if (observableList.size() == this.config.browseItems.size()) {
                    this.items.clear();
                }
            }
        }
    }

    @EventSubscriber
    public void handleShowEnclosingEvent(OptionalValueCommand optionalValueCommand) {
        ObservableList observableList = this.enclosingStack;
        // Only the top entry can be popped, and an absent Optional compares as null. Showing A
        // while B is on top does nothing. Rebuilding only when the list is empty keeps buildItems'
        // checkState from failing.
        if (!observableList.isEmpty() && observableList.get(observableList.size() - 1).equals(((Optional) optionalValueCommand.optionalValue).orElse(null))) {
            observableList.remove(observableList.size() - 1);
            if (this.items.isEmpty()) {
                buildItems(this.config);
            }
        }
    }

    @Override
    public final void onRelease() {
        this.eventBus.unregister(this);
        this.enclosingStack.clear();
    }
}
