/*
 * Slides a panel sideways through SlideAnimationController. Each entry point picks a start offset
 * and a target panel state. animateTo converts the state into a horizontal end value, asks the
 * controller for the animation stream and hands that stream to the host together with the state.
 * Cancel and clear do nothing in this transition.
 */
package unnamed;

import android.view.View;
import io.reactivex.Flowable;

public final class HorizontalSlideTransition implements AnimationHelper {
   final SlideAnimationController controller;

   public HorizontalSlideTransition(SlideAnimationController controller) {
      this.controller = controller;
   }

   /**
    * The offset is the full expanded width, negated in right-to-left layouts so the panel moves
    * off the matching edge. For example, width 400 gives 400 in LTR and -400 in RTL.
    */
   private final int computeOffset(View view) {
      int width = this.controller.viewport.getExpandedBounds().width();
      boolean rtl = ViewCornerUtil.isRtl(view.getContext());
      int result;
      if (rtl) {
         result = -width;
      } else {
         result = width;
      }

      return result;
   }

   private final void animateTo(View view, long duration, CompletionCallback3 callback, int targetOffset, PanelState5 targetState) {
      int offset = this.computeOffset(view);
      // The off-screen offset is passed as the first candidate and 0 as the other three;
      // selectByState chooses among them according to targetState.
      int targetValue = PanelSizeController.selectByState(offset, 0, 0, 0, targetState);
      // The start-value stream here is a single 0, whereas the vertical transition tracks the live
      // offset.
      Flowable initialValue = Flowable.just(0);
      SlideAnimationController controller = this.controller;
      Flowable animationFuture = controller.animateSlide(targetOffset, targetValue, duration, initialValue, callback);
      controller.host.setSizeStateWithAnimation(targetState, animationFuture);
   }

   @Override
   public final void cancelAnimation(View view) {
   }

   @Override
   public final void clearAnimations() {
   }

   @Override
   public final void fadeIn(View view, long duration, CompletionCallback3 callback) {
      // Starts from the controller's endOffset and targets HIDDEN.
      this.animateTo(view, duration, callback, this.controller.endOffset, PanelState5.HIDDEN);
   }

   @Override
   public final void fadeOut(View view, long duration, CompletionCallback3 callback) {
      int offset = this.computeOffset(view);
      // Starts from the off-screen offset and targets EXPANDED, so the chosen end value comes from
      // the state mapping rather than from the start.
      this.animateTo(view, duration, callback, offset, PanelState5.EXPANDED);
   }
}
