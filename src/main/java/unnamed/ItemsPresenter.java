/*
 * Presents one section model as an adapter list. The list holds a header marker, or a state-driven
 * source when bit 0x40 is set, then the model, an optional footer marker, the list of hidden items
 * and this presenter as sources. Event-bus hide events append a matching PlaylistRecord and empty
 * the whole list once every model item is hidden. Show events undo the latest hide and rebuild the
 * list if it was emptied. Scroll state is saved in onCancel, restored in onResult, and packed with
 * a copy of the items by getAdapter2, which the constructor accepts back.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Optional;
import android.support.v7.widget.RecyclerView.LayoutManager;
import com.google.common.base.Preconditions;

public final class ItemsPresenter extends DefaultPresenter implements ResultListener5 {
    private final EventBus eventBus;
    private final SectionModel model;
    private final ObservableList items;
    private final ObservedList adapterItems;
    private Parcelable savedState;
    private LayoutManager layoutManager;

    public ItemsPresenter(PresenterState bundle, EventBus eventBus, SectionModel model) {
        super();
        this.eventBus = eventBus;
        // Registration starts at construction, and release must unregister it or the bus keeps
        // delivering events to a dead presenter.
        this.eventBus.register(this);
        this.model = model;
        // A bundle from getAdapter2 restores both the scroll state and the hidden items; any other
        // bundle starts with an empty list.
        if (bundle instanceof ItemsSavedState) {
            this.savedState = ((ItemsSavedState) bundle).state;
            this.items = ((ItemsSavedState) bundle).items;
        } else {
            this.items = new NotifyingList();
        }

        this.adapterItems = new ObservedList();
        this.populateItems(this.model);
    }

    private void populateItems(SectionModel model) {
        SectionMarker marker = new SectionMarker(2, 3, false);
        // populateItems requires an empty list, so calling it again without the clear in
        // handleHideEnclosingEvent throws IllegalStateException.
        Preconditions.checkState(this.adapterItems.isEmpty());
        if ((model.bitField0_ & 0x40) != 0) {
            this.adapterItems.addSource(new ModelStateWriter(marker, 1));
        } else {
            this.adapterItems.add(marker);
        }

        this.adapterItems.add(model);
        if (!model.footerHidden) {
            this.adapterItems.add(new SectionMarker(4, 2, false));
        }

        this.adapterItems.addSource(new ModelStateWriter(this.items, 0));
        this.adapterItems.addSource(new ModelStateWriter(this, 2));
    }

    @Override
    public ItemList2 getItems() {
        return this.adapterItems;
    }

    @Override
    public void onResult(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The saved state is applied once and then dropped, so a later layout manager starts from
        // the top.
        if (this.layoutManager != null && this.savedState != null) {
            layoutManager.onRestoreInstanceState(this.savedState);
        }

        this.savedState = null;
    }

    @Override
    public void onCancel() {
        LayoutManager current = this.layoutManager;
        // Snapshots scroll state before dropping the layout manager, so the next onResult can
        // restore it.
        this.savedState = current == null ? null : current.onSaveInstanceState();
        this.layoutManager = null;
    }

    @Override
    public PresenterState getAdapter2() {
        ObservableList copy = new NotifyingList();
        // Copies into a fresh list so later hides or shows do not change the saved state.
        copy.addAll(0, this.items.subList(0, this.items.size()));
        return new ItemsSavedState(this.layoutManager == null ? null : this.layoutManager.onSaveInstanceState(), copy);
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder event) {
        Object value = event.value;
        // Ignores values that are not records and records already hidden, so duplicate events do
        // not add twice.
        if (value instanceof PlaylistRecord && !this.items.contains(value)) {
            PlaylistRecord record = (PlaylistRecord) value;
            if (UiHelpers3.containsValueOf(this.model.items, record)) {
                ObservableList hidden = this.items;
                hidden.add(hidden.size(), record);
            }

            // For a model with 3 items, the third hide makes the size 3, equal to 3, and the whole
            // section disappears.
            if (this.items.size() == this.model.items.size()) {
                this.adapterItems.clear();
            }
        }
    }

    @EventSubscriber
    public void handleShowEnclosingEvent(OptionalValueCommand event) {
        // Only the most recent hide can be undone: the event value must equal the last hidden
        // item.
        if (!this.items.isEmpty() && this.items.get(this.items.size() - 1).equals(((Optional) event.optionalValue).orElse(null))) {
            this.items.remove(this.items.size() - 1);
            // An emptied section is rebuilt as soon as one item is visible again.
            if (this.adapterItems.isEmpty()) {
                this.populateItems(this.model);
            }
        }
    }

    @Override
    public void release() {
        this.eventBus.unregister(this);
        this.items.clear();
        this.savedState = null;
    }
}
