/*
 * Dismiss listener that detaches one child view from its container. It also clears the owner's
 * active view and host, then emits false on the owner's visible-state relay. The dismiss bitmask
 * is ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewRemover implements DismissListener {
    public final PlaybackController7 owner;
    public final ViewGroup container;
    public final View child;

    public ViewRemover(PlaybackController7 owner, ViewGroup container, View child) {
        this.owner = owner;
        this.container = container;
        this.child = child;
    }

    @Override
    public final void onDismiss(int bitmask) {
        PlaybackController7 o = this.owner;
        // The owner's references are cleared before the view is removed and before the relay
        // emits. Anything reacting to the false emission therefore already sees no active view.
        o.activeView = null;
        o.activeHost = null;
        this.container.removeView(this.child);
        o.visibleState.emit(Boolean.FALSE);
    }
}
