/*
 * Reacts to touch-exploration changes by marking the shared state cache stale, then emits a layout
 * result rebuilt with the anchor view and values fixed at construction.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final LayoutInfoProvider layout;
    public final ObservableEmitter consumer;
    public final View anchorView;
    public final int anchorX;
    public final int anchorY;
    public final boolean forceFlag;

    public TouchExplorationListener(LayoutInfoProvider layout, ObservableEmitter consumer, View anchorView, int anchorX, int anchorY, boolean forceFlag) {
        this.layout = layout;
        this.consumer = consumer;
        this.anchorView = anchorView;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        LayoutInfoProvider layout = this.layout;
        // Invalidating before the build makes buildLayoutParams read the current state from the
        // accessibility manager instead of the cached value.
        layout.touchExplorationCache.invalidate();
        this.consumer.onNext(layout.buildLayoutParams(this.anchorView, this.anchorX, this.anchorY, this.forceFlag));
    }
}
