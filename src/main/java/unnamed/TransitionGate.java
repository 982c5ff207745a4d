/*
 * Decides under one shared lock whether an animation may run, and holds the animator and view that
 * the fragment's onDestroyView resets. canAnimate needs ready set, no pending state change, locked
 * clear, paused clear unless reduceMotion is on, and visible set when fadeEnabled is on.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class TransitionGate {
    private final boolean fadeEnabled;
    public boolean visible = true;
    private final boolean reduceMotion;
    public boolean pendingStateChange = false;
    public View animatedView;
    public AnimatorSet animator;
    public final Object lock = new Object();
    public boolean paused = false;
    public boolean ready = false;
    public boolean locked = false;
    public final boolean animationsEnabled;

    public TransitionGate(ExperimentFlags featureFlags, boolean fadeEnabled) {
        this.reduceMotion = featureFlags.getBooleanFlagSafe(59, 45751669L, false);
        this.animationsEnabled = featureFlags.getBooleanFlagSafe(60, 45751991L, false);
        this.fadeEnabled = fadeEnabled;
    }

    public final void setVisible(boolean visible) {
        synchronized (this.lock) {
            this.visible = visible;
        }
    }

    public final boolean onStateChanged(OpenState state) {
        synchronized (this.lock) {
            // Ordinal 0 sets the pending flag and ordinal 1 clears it; any other ordinal leaves it
            // unchanged, and the answer is recomputed under the same lock.
            switch (state.ordinal()) {
                case 0:
                    this.pendingStateChange = true;
                    break;
                case 1:
                    this.pendingStateChange = false;
                    break;
            }
            return this.canAnimate();
        }
    }

    public final boolean canAnimate() {
        synchronized (this.lock) {
            // For example, a paused gate with reduceMotion true still allows motion, while a
            // fade-enabled gate with visible false always answers false.
            boolean motionAllowed = !this.paused || this.reduceMotion;
            boolean visibilityAllowed = !this.fadeEnabled || this.visible;
            return this.ready && motionAllowed && !this.pendingStateChange && visibilityAllowed && !this.locked;
        }
    }
}
