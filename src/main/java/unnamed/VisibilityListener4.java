/*
 * Handles fade requests by changing the panel size state on the view model instead of animating
 * the view. fadeIn sets HIDDEN, and fadeOut sets the state given at construction. Each call wraps
 * the callback in a SwitchRunnable4 with id 2 and attaches it with then to a completion built from
 * ChainedFuture.builder(). That completion is passed along with the new state. The view and
 * duration are ignored, and there is nothing to cancel or clear.
 */
package unnamed;

import android.view.View;
import io.reactivex.Flowable;

// Implements AnimationHelper by silently transitioning panel size states without actual animations.
public final class VisibilityListener4 implements AnimationHelper {
    private final SizeStateViewModel presenter;
    private final PanelState5 visibility;

    public VisibilityListener4(SizeStateViewModel presenter, PanelState5 visibility) {
        this.presenter = presenter;
        this.visibility = visibility;
    }

    @Override
    public final void fadeIn(View view, long duration, CompletionCallback3 callback) {
        SwitchRunnable4 callbackWrapper = new SwitchRunnable4(callback, 2);
        Flowable completion = ChainedFuture.builder().then(callbackWrapper).build();
        presenter.setSizeStateWithAnimation(PanelState5.HIDDEN, completion);
    }

    @Override
    public final void fadeOut(View view, long duration, CompletionCallback3 callback) {
        SwitchRunnable4 callbackWrapper = new SwitchRunnable4(callback, 2);
        Flowable completion = ChainedFuture.builder().then(callbackWrapper).build();
        presenter.setSizeStateWithAnimation(visibility, completion);
    }

    @Override
    public final void cancelAnimation(View view) {
        // no-op: no actual animation to cancel
    }

    @Override
    public final void clearAnimations() {
        // no-op: no animations to clear
    }
}
