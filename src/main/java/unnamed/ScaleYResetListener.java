/*
 * Restores a switch's vertical scale to 1 when an animation ends; unlike the horizontal listener,
 * it leaves the text color alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ScaleYResetListener extends AnimatorListenerAdapter {
   final AnimatedSwitch animatedSwitch;

   public ScaleYResetListener(AnimatedSwitch animatedSwitch) {
      this.animatedSwitch = animatedSwitch;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.animatedSwitch.setScaleY(1.0F);
   }
}
