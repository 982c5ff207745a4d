/*
 * Holds one button renderer framed by section markers in an observed list, which serves as this
 * presenter's adapter. A hide event whose value is in the list clears the whole list. A show event
 * naming the same button rebuilds the frame only when the list is empty, so repeated shows add
 * nothing. The presenter stays registered on the event bus until onRelease.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;
import com.google.common.base.Preconditions;

/**
 * Common presenter to show a single renderer framed by section markers.
 */

public final class ButtonRowSection extends DefaultPresenter {
    private final EventBus eventBus;
    private final ObservedList items;
    private final ButtonRowRenderer button;

    /**
     * Create the presenter and add the renderer with its markers.
     */
    public ButtonRowSection(EventBus eventBus, ButtonRowRenderer button) {
        this.eventBus = eventBus;
        eventBus.register(this);
        this.items = new ObservedList();
        this.button = button;
        addButtons(button);
    }

    private void addButtons(ButtonRowRenderer button) {
        ObservedList notifyingList = items;
        // Building onto a non-empty list would repeat the markers, so the list must be empty here;
        // the show handler checks this before calling.
        Preconditions.checkState(notifyingList.isEmpty());
        notifyingList.add(new SectionMarker(2, 3, false));
        notifyingList.add(new SectionMarker(4, 1, false));
        notifyingList.add(button);
        notifyingList.add(new SectionMarker(4, 2, false));
    }

    @Override
    public final ItemList2 getAdapter() {
        return items;
    }

    @EventSubscriber
    public void handleHideEnclosingEvent(NonNullHolder shelf) {
        NotifyingList notifyingList = items;
        if (notifyingList.contains(shelf.value)) {
            notifyingList.clear();
        }
    }

    @EventSubscriber
    public void handleShowEnclosingEvent(OptionalValueCommand optional) {
        Object o = ((Optional) optional.item).orElse(null);
        if (Objects.equals(button, o) && items.isEmpty()) {
            addButtons(button);
        }
    }

    @Override
    public final void onRelease() {
        eventBus.unregister(this);
    }
}
