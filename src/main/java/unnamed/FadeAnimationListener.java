/*
 * Fade animator that invalidates its owner view on every frame and calls the owner's onFadeOut
 * whenever the fraction reads exactly 0.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FadeAnimationListener
extends FadeAnimator {
    final SeekBarView owner;

    public FadeAnimationListener(SeekBarView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SeekBarView progressController = this.owner;
        progressController.invalidate();
        if (this.getFraction() == 0.0f) {
            progressController.onFadeOut();
        }
    }
}
