/*
 * Waits for a global layout in which the view has a non-zero size, then hands the reel data to
 * FrameSnapshotController.onLayoutReady and unregisters itself so this happens once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutReadyListener extends TraceableOnGlobalLayoutListener {
    final ReelItemData reelData;
    final ViewTreeObserver observer;
    final FrameSnapshotController owner;
    final View view;

    public LayoutReadyListener(FrameSnapshotController owner, String name, View view, ReelItemData reelData, ViewTreeObserver observer) {
        super(name);
        this.view = view;
        this.reelData = reelData;
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        View view = this.view;
        // Passes where the view is still zero-sized are ignored and the listener stays registered.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            owner.onLayoutReady(reelData);
            ViewTreeObserver observer = this.observer;
            // Removing a listener from an observer that is no longer alive throws, hence the
            // check.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }
    }
}
