/*
 * Shows a shelf descriptor as a two-item list (the descriptor plus a section marker) and empties
 * that list once every entry of the descriptor has been reported hidden through the event bus.
 * enclosingStack records the hidden PlaylistRecords in order; showing the top record pops it and
 * rebuilds the list if it was empty. The stack and the layout manager's saved state survive
 * recreation through NavigationStackState. Layout state moves between pendingState and the
 * attached LayoutManager through onResult and onCancel. The constructor registers on the bus, and
 * onRelease unregisters and clears the stack.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Optional;

import java.util.List;
import android.support.v7.widget.RecyclerView.LayoutManager;

public final class EnclosingNavigationController extends DefaultPresenter implements ResultListener5 {
    private final ShelfDescriptor config;
    private final ObservableList enclosingStack;
    private final ObservedList items;
    private final EventBus eventBus;
    private Parcelable pendingState;
    private LayoutManager stateOwner;

    public EnclosingNavigationController(PresenterState savedState, EventBus eventBus, ShelfDescriptor config) {
        this.eventBus = eventBus;
        eventBus.register(this);

        this.config = config;
        // Restored state reuses the saved stack object and holds its parcelable until onResult
        // supplies a layout manager.
        if (savedState instanceof NavigationStackState) {
            NavigationStackState itemsState = (NavigationStackState) savedState;
            this.pendingState = itemsState.parcelable;
            this.enclosingStack = itemsState.enclosingStack;
        } else {
            this.enclosingStack = new NotifyingList();
        }
        this.items = new ObservedList();
        populateItems(config);
        this.items.addObserver(new ModelStateWriter(this.enclosingStack, 0));
        this.items.addObserver(new ModelStateWriter(this, 2));
    }

    /**
     * checkState requires an empty list, so calling this twice without clearing items in between
     * fails.
     */
    private final void populateItems(ShelfDescriptor config) {
        CommonHelpers.checkState(this.items.isEmpty());
        this.items.add(config);
        this.items.add(new SectionMarker(2, 2, false));
    }

    @Override
    public final ItemList2 getAdapter() {
        return this.items;
    }

    @Override
    public final void onResult(LayoutManager manager) {
        this.stateOwner = manager;
        // Saved state is applied at most once. pendingState is cleared even when the manager is
        // null, so a null attach throws the saved state away.
        if (manager != null && this.pendingState != null) {
            manager.onRestoreInstanceState(this.pendingState);
        }
        this.pendingState = null;
    }

    @Override
    public final void onCancel() {
        Parcelable parcelable;
        // The layout state is captured on detach, so the next onResult can restore the scroll
        // position.
        if (this.stateOwner == null) {
            parcelable = null;
        } else {
            parcelable = this.stateOwner.onSaveInstanceState();
        }
        this.pendingState = parcelable;
        this.stateOwner = null;
    }

    @Override
    public final PresenterState getAdapter2() {
        // The stack is copied into a new list, so a stored state does not change when the live
        // stack is edited later.
        ObservableList stateStack = new NotifyingList();
        ObservableList observableList = this.enclosingStack;
        List subList = observableList.subList(0, observableList.size());
        stateStack.addAll(0, subList);
        return new NavigationStackState(this.stateOwner == null ? null : this.stateOwner.onSaveInstanceState(), stateStack);
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder event) {
        Object obj = event.value;
        // Ignores values that are not PlaylistRecords and records that are already on the stack.
        if (!(obj instanceof PlaylistRecord) || this.enclosingStack.contains(obj)) {
            return;
        }
        PlaylistRecord playlistRecord = (PlaylistRecord) obj;
        // Only records that match one of the descriptor's entries are pushed.
        if (UiHelpers3.containsValueOf(this.config.entries, playlistRecord)) {
            this.enclosingStack.add(this.enclosingStack.size(), playlistRecord);
        }
        // The list empties when the stack size reaches the entry count; for example, with 3
        // entries the third distinct hidden record clears items.
        if (this.enclosingStack.size() == this.config.entries.size()) {
            this.items.clear();
        }
    }

    @EventSubscriber
    public void handleShowEnclosingEvent(OptionalValueCommand event) {
        List list;
        // Only the most recently hidden record can be shown again; an empty Optional is compared
        // as null.
        if (this.enclosingStack.isEmpty() || !this.enclosingStack.get(this.enclosingStack.size() - 1).equals(((Optional) event.optionalValue).orElse(null))) {
            return;
        }
        list = this.enclosingStack;
        list.remove(list.size() - 1);
        // The list is rebuilt only if it was cleared earlier, so the checkState inside
        // populateItems holds.
        if (this.items.isEmpty()) {
            populateItems(this.config);
        }
    }

    @Override
    public final void onRelease() {
        this.eventBus.unregister(this);
        this.enclosingStack.clear();
        this.pendingState = null;
    }
}
