/*
 * Click handler that reapplies the section's selectedItem to its chip selection controller, when
 * one exists, and then returns false.
 */
package unnamed;

import android.view.View;

public final class OuterTapDismisser implements ClickHandler {
   public final ChipCloudSection presenter;

   public OuterTapDismisser(ChipCloudSection presenter) {
      this.presenter = presenter;
   }

   @Override
   public final boolean onClick(View view) {
      ChipCloudSection section = this.presenter;
      ChipSelectionController controller = section.chipCloudController;
      if(controller != null){
         controller.updateSelection(section.selectedItem);
      }

      return false;
   }
}
