/*
 * Slides a panel vertically through SlideAnimationController. The constructor records whether the
 * panel is flagged for the current orientation and which snap-state source to use. fadeOut asks
 * the clock for a snap state based on both and starts from the expanded bottom, while fadeIn
 * targets HIDDEN from startOffset. animateTo maps the state to a target value and passes the
 * animation stream to the host along with the state.
 */
package unnamed;

import android.view.View;
import io.reactivex.Flowable;

public final class VerticalSlideTransition implements AnimationHelper {
   final SlideAnimationController controller;
   private final SnapStateSource sizeResolver;
   private final boolean orientationFlipped;

   public VerticalSlideTransition(SlideAnimationController controller, EngagementPanel panel) {
      this.controller = controller;
      boolean flipped = true;
      // The flag is true only when a panel exists and it has the flag for the current
      // configuration orientation; a null panel always gives false.
      if (panel == null || !panel.hasFlag(controller.context.getResources().getConfiguration().orientation)) {
         flipped = false;
      }

      this.orientationFlipped = flipped;
      SnapStateSource source;
      if (panel == null) {
         // Without a panel, the default supported snap states are used.
         source = PanelSnapStates.SUPPORTED_SNAP_STATES;
      } else {
         source = panel.getPanelContent();
      }

      this.sizeResolver = source;
   }

   private final int getBottomBound() {
      return this.controller.viewport.getExpandedBounds().bottom;
   }

   private final void animateTo(long duration, CompletionCallback3 callback, int targetOffset, PanelState5 targetState) {
      SlideAnimationController controller = this.controller;
      int targetValue;
      // Ordinals 0 to 2 and 4 compute the target with selectByState from the viewport's expanded
      // bottom, minimum, maximum and screen heights. Ordinal 3 uses the expanded bottom directly,
      // and any other ordinal throws. For example, with ordinal 3 and bottom 1200, the target is
      // 1200.
      switch (targetState.ordinal()) {
         case 0:
         case 1:
         case 2:
            {
               EngagementPanelHost vp = controller.viewport;
               targetValue = PanelSizeController.selectByState(vp.getExpandedBounds().bottom, vp.getMinHeight(), vp.getMaxHeight(), vp.getScreenHeight(), targetState);
               break;
            }
         case 3:
            targetValue = this.getBottomBound();
            break;
         case 4:
            {
               EngagementPanelHost vp = controller.viewport;
               targetValue = PanelSizeController.selectByState(vp.getExpandedBounds().bottom, vp.getMinHeight(), vp.getMaxHeight(), vp.getScreenHeight(), targetState);
               break;
            }
         default:
            throw new RuntimeException((String)null, (Throwable)null);
      }

      // The start-value stream follows the live offset measured from the minimum height, unlike
      // the horizontal transition's fixed 0.
      Flowable initialValue = controller.computeOffset();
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
      this.animateTo(duration, callback, this.controller.startOffset, PanelState5.HIDDEN);
   }

   @Override
   public final void fadeOut(View view, long duration, CompletionCallback3 callback) {
      PlayerHost clock = this.controller.clock;
      PanelState5 targetState = clock.resolveSnapState(this.orientationFlipped, this.sizeResolver);
      // fadeOut always starts from the expanded bottom, whatever snap state the clock resolves.
      int targetOffset = this.getBottomBound();
      this.animateTo(duration, callback, targetOffset, targetState);
   }
}
