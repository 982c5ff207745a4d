/*
 * Restores a switch's horizontal scale to 1 when an animation ends, then updates its text color so
 * it matches the restored size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ScaleXResetListener extends AnimatorListenerAdapter {
   final AnimatedSwitch animatedSwitch;

   public ScaleXResetListener(AnimatedSwitch animatedSwitch) {
      this.animatedSwitch = animatedSwitch;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      AnimatedSwitch animatedSwitch = this.animatedSwitch;
      animatedSwitch.setScaleX(1.0F);
      animatedSwitch.updateTextColor();
   }
}
