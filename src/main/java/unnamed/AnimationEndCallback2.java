/*
 * Animator listener that reports the end of a slide in two steps: it first completes the shared
 * BehaviorProcessor, so subscribers to the frame stream finish, and then it notifies the
 * completion callback.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndCallback2 extends AnimatorListenerAdapter {
   final CompletionCallback3 callback;
   final BehaviorProcessor resultHolder;

   public AnimationEndCallback2(BehaviorProcessor resultHolder, CompletionCallback3 callback) {
      this.resultHolder = resultHolder;
      this.callback = callback;
   }

   /**
    * A cancel is handled exactly like a normal end, so an interrupted slide still closes the
    * stream and still runs the callback.
    */
   @Override
   public final void onAnimationCancel(Animator animation) {
      this.resultHolder.onComplete();
      this.callback.onComplete();
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.resultHolder.onComplete();
      this.callback.onComplete();
   }
}
