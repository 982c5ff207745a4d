/*
 * Holds the shared state for fading out the view that an engagement panel replaces: the current
 * content view, at most one running fade animator, and a shared 90 ms accelerating timing. run
 * registers a single FadeOutListener with the PlayerManager. That listener and
 * FadeAnimatorListener2 then read and write the public fields directly.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.time.Duration;

public final class FadeOutController implements Action4 {
    public static final Duration FADE_DURATION = Duration.ofMillis(90);
    public static final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public View currentView;
    public ObjectAnimator animator;
    private PanelLifecycle listener;
    private final PlayerManager owner;

    public FadeOutController(PlayerManager owner) {
        owner.getClass();
        this.owner = owner;
    }

    public final void cancelAnimation() {
        // Cancels any running fade and drops the reference; with nothing running, only the null
        // write happens.
        ObjectAnimator runningAnimator = this.animator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void run() {
        // The listener field stops repeated run calls from registering more than one listener.
        if (listener == null) {
            FadeOutListener fadeOutListener = (FadeOutListener) (listener = new FadeOutListener(this));
            owner.addListener(fadeOutListener);
        }
    }
}
