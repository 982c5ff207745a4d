/*
 * Waits for a window insets animation to end, then calls ensureContextWrapper on the fragment it
 * holds; prepare and progress steps leave the insets unchanged.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

final class ImeAnimationCallback extends WindowInsetsAnimation.Callback {

    final ElementHintSheetFragment listener;

    public ImeAnimationCallback(ElementHintSheetFragment listener) {
        // Mode 0 is DISPATCH_MODE_STOP, so the animation is not dispatched on to child views.
        super(0);
        this.listener = listener;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        listener.ensureContextWrapper();
    }
}
