/*
 * Tracks whether a scrub is active and fans every action out to a set of listeners, toggling
 * parent touch interception on the host view when activity changes.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ScrubState {
    public ScrubHost host;
    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    public final Set listeners = new HashSet();
    public boolean active = false;

    /**
     * Only actions 1 and 2 count as active; every other action ends a scrub.
     */
    private static final boolean isActiveAction(int action) {
        return action == 1 || action == 2;
    }

    public final void dispatchEvent(int action, long position) {
        setActive(isActiveAction(action), action, position);
    }

    public final void setActive(boolean active, int action, long position) {
        // Rejects a mismatched pair, such as active true with action 4, without notifying anyone.
        if (active != isActiveAction(action)) {
            return;
        }
        if (this.active != active) {
            this.active = active;
            ScrubHost hostView = this.host;
            if (hostView != null) {
                BaseSeekBar view = (BaseSeekBar) hostView.seekBar;
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(active);
                }
                view.invalidateState();
            }
        }
        // Listeners hear every accepted action even when the active flag did not change, in
        // HashSet order, which is unspecified.
        for (ScrubListener listener : (Set<ScrubListener>) this.listeners) {
            listener.onScrubEvent(action, position);
        }
    }
}
