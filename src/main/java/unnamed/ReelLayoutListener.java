/*
 * Global-layout callback that feeds the controller's EngagementPanelOffsets into its padding
 * methods after each layout pass. If the offsets are gone, it unregisters itself when the observer
 * is alive and stops. Otherwise layoutReady chooses between the width-based path using xOffset and
 * the scroll-based path using yOffset.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class ReelLayoutListener extends TraceableOnGlobalLayoutListener {
   final ViewTreeObserver observer;
   final boolean resetPadding;
   final ReelLayoutController controller;
   public ReelLayoutListener(ReelLayoutController controller, String tag, ViewTreeObserver observer, boolean resetPadding) {
      super(tag);
      this.observer = observer;
      this.resetPadding = resetPadding;
      this.controller = controller;
   }
   
   @Override
   protected final void onGlobalLayoutTraced() {
      ViewTreeObserver tree=this.observer;
      if(tree==null){
         return;
      }
      ReelLayoutController contr=controller;
      EngagementPanelOffsets offsets=contr.layoutData;
      if(offsets==null){
         if(tree.isAlive()){
            tree.removeOnGlobalLayoutListener(this);
         }
         return;
      }
      // The ready path resets the player margin and sets padding from width; the other path zeroes
      // player padding and clears the margin only when resetPadding is set.
      if(contr.layoutReady){
         int off=offsets.xOffset;
         controller.applyOffsetFromWidth(off);
         controller.applyPlayerMargin(0);
         controller.updatePeekOffset(off);
      }else{
         int off=offsets.yOffset;
         controller.applyScrollOffset(off);
         controller.setPlayerPadding(0);
         if(resetPadding){
            controller.applyPlayerMargin(0);
         }
      }
   }
}
