package unnamed;

import java.util.Objects;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import javax.inject.Provider;

// defines a current item which can be in an unset state, and listeners that act upon changes
public final class CurrentItemState {
    /**
     * Stays null until first set. Items are compared with equals, so an equal item counts as
     * unchanged.
     */
    public Object currentItem;
    public final Set listeners;

    public final boolean isCurrentItem(QueueItem item) {
        return Objects.equals(currentItem, item);
    }

    public final void clearListeners() {
        listeners.clear();
    }

    /**
     * This form seeds currentItem from the provider and keeps listeners in a plain HashSet. The
     * no-arg form uses a copy-on-write set.
     */
    public CurrentItemState(Provider edgeTypeProvider) {
        currentItem = (InitialItem) edgeTypeProvider.get();
        listeners = new HashSet();
    }

    public CurrentItemState() {
        listeners = new CopyOnWriteArraySet();
    }
}
