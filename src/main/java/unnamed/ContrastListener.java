/*
 * Listens for system contrast changes from UiModeManager, stores the mapped level in the shared
 * LayoutInfoProvider, and pushes a newly built layout result to the emitter, using the anchor view
 * and values fixed at construction.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import android.app.UiModeManager;
import android.view.View;

public final class ContrastListener implements UiModeManager.ContrastChangeListener {
    public final LayoutInfoProvider layout;
    public final ObservableEmitter consumer;
    public final View anchorView;
    public final int anchorX;
    public final int anchorY;
    public final boolean forceFlag;

    public ContrastListener(LayoutInfoProvider layout, ObservableEmitter consumer, View anchorView, int anchorX, int anchorY, boolean forceFlag) {
        this.layout = layout;
        this.consumer = consumer;
        this.anchorView = anchorView;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.forceFlag = forceFlag;
    }

    public final void onContrastChanged(float contrast) {
        LayoutInfoProvider layout = this.layout;
        // Must be stored before building, since buildLayoutParams reads contrastLevel. A contrast
        // of 0.5 maps to 2, and 0.2 maps to 1.
        layout.contrastLevel = LayoutInfoProvider.contrastFromValue(contrast);
        this.consumer.onNext(layout.buildLayoutParams(this.anchorView, this.anchorX, this.anchorY, this.forceFlag));
    }
}
