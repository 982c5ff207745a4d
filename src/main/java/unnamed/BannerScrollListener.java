/*
 * Routes scroll events from two recycler views to one shared ContinuationController and tells the
 * views apart by identity against getContentView() and getRecyclerView(). For the content view it
 * stores the scroll state in loadingState, adjusts loadEnabled, may call toggleExpanded, and then
 * recomputes the hidden state from isAtEnd(). An experiment flag chooses between two rule sets for
 * that. For the other view it stores errorState, publishes whether the user is dragging, and then
 * either scrolls back to the top or schedules a ten-second hide. onScrolled reacts only to upward
 * movement of the content view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class BannerScrollListener extends RecyclerView.OnScrollListener {
    final ContinuationController owner;

    public BannerScrollListener(ContinuationController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        ContinuationController owner = this.owner;
        // The check is by reference, so a view that is neither of the controller's views is
        // ignored.
        if (view == owner.getContentView()) {
            owner.loadingState = newState;
            ExperimentFlags flags = owner.flags;
            // The states are RecyclerView's scroll states: 0 is idle, 1 is dragging and 2 is
            // settling.
            if (flags != null && flags.getBooleanFlagFromProvider(10, 45747041L)) {
                int state = owner.loadingState;
                // With the flag on, settling (2) leaves loadEnabled untouched and dragging (1)
                // clears it.
                if (state != 0) {
                    if (state == 1) {
                        owner.loadEnabled = false;
                    }
                } else if (owner.isAtLastItem()) {
                    owner.loadEnabled = true;
                } else if (owner.loadEnabled) {
                    owner.toggleExpanded();
                }
            } else if (owner.loadingState == 1) {
                owner.loadEnabled = false;
            } else if (owner.loadEnabled && !owner.isAtLastItem()) {
                owner.toggleExpanded();
            } else if (owner.isAtLastItem()) {
                owner.loadEnabled = true;
            }
            // The hidden state is recomputed after every state change, whichever branch ran.
            boolean hidden = !owner.isAtEnd();
            owner.setHidden(hidden);
        } else if (view == owner.getRecyclerView()) {
            // Any state change first cancels a pending hide, so the timer restarts from this
            // event.
            owner.cancelHide();
            owner.errorState = newState;
            boolean dragging = newState == 1;
            owner.stateStream.publish(dragging);
            // errorState was just set to newState, so this tests the new state.
            if (owner.errorState == 1) {
                owner.autoScrolling = false;
            } else {
                boolean top = owner.isScrolledToTop();
                if (!top) {
                    // Released away from the top, the list scrolls back to the top if
                    // auto-scrolling is on; otherwise it hides after 10000 ms.
                    if (owner.autoScrolling) {
                        owner.scrollToTop();
                    } else {
                        owner.scheduleHide(10000L);
                    }
                } else {
                    owner.autoScrolling = false;
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        ContinuationController owner = this.owner;
        if (view == owner.getContentView()) {
            // A negative dy means the content moved toward its start; downward scrolls leave the
            // hidden state alone here.
            if (dy < 0) {
                boolean hide = !owner.isAtEnd();
                owner.setHidden(hide);
            }
        }
    }
}
