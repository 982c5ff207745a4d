/*
 * Dismiss and show callbacks for one overlay created by OverlayManager.showSlot. It notifies its
 * own snapshot of slot listeners when the overlay appears and disappears. On dismissal it also
 * removes the layout from its container and resets the manager's state if that slot is still
 * current.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class OverlayLayoutHolder extends CommandFieldNumbers {
    final CoordinatorLayout overlayLayout;
    final ViewGroup container;
    final OverlayManager manager;
    private final Set listeners;

    public OverlayLayoutHolder(OverlayManager manager, CoordinatorLayout overlayLayout,
                                  ViewGroup container) {
        super();
        this.overlayLayout = overlayLayout;
        this.container = container;
        this.manager = manager;
        // Copied because showSlot clears the manager's set right after building this holder; the
        // copy keeps the listeners gathered for this slot.
        this.listeners = new CopyOnWriteArraySet(manager.listeners);
    }

    @Override
    public void onDismiss(Object holder, int reason) {
        SlotModel slot = ((OverlayHolder)holder).slot;
        Set listeners = this.listeners;
        for (ReelRenderer2 listener : (Set<ReelRenderer2>) listeners) {
            listener.onSlotHidden(slot, reason);
        }

        // Emptied after the hide notification, so a repeated dismissal notifies nobody.
        listeners.clear();

        OverlayManager manager = this.manager;
        CoordinatorLayout overlay = this.overlayLayout;
        ViewGroup container = this.container;
        container.removeView(overlay);
        if (container.getId() == 2131428968 && container.getChildCount() == 0) {
            container.setVisibility(8);
        }

        // Skipped when a newer slot has become current, so the old overlay does not wipe its
        // state.
        if (manager.currentSlot == slot) {
            manager.activeOverlay = null;
            manager.currentSlot = null;
        }
    }

    @Override
    public void onShow(Object holder) {
        OverlayHolder overlayHolder = (OverlayHolder)holder;
        for (ReelRenderer2 listener : (Set<ReelRenderer2>) this.listeners) {
            listener.onSlotShown(overlayHolder.slot);
        }
    }
}
