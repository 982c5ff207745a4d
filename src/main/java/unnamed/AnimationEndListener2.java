/*
 * Runs when a volume fade animator finishes and asks the coordinator to cancel it and send the
 * exact final volume for the current connection state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    final ConnectivityCoordinator coordinator;

    public AnimationEndListener2(ConnectivityCoordinator connectivityCoordinator) {
        this.coordinator = connectivityCoordinator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        this.coordinator.settleVolume();
    }
}
