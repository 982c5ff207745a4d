/*
 * Framework AlertDialog builder that can turn off all-caps on the dialog's buttons and restyle its
 * window once the dialog is created.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

@Deprecated
public final class StyledAlertDialogBuilder extends AlertDialog.Builder {
   private final boolean styleButtons;
   private final boolean styleWindow;

   public StyledAlertDialogBuilder(Context context, boolean styleButtons, boolean styleWindow) {
      super(context);
      this.styleButtons = styleButtons;
      this.styleWindow = styleWindow;
   }

   /**
    * With either flag set, dialog.create() runs early so the buttons and window exist before
    * styling. Each of the three standard buttons then gets disableAllCaps.
    */
   @Override
   public final AlertDialog create() {
      AlertDialog dialog = super.create();
      if (this.styleButtons || this.styleWindow) {
         dialog.create();
         if (this.styleButtons) {
            DialogBuilderFactory.disableAllCaps(dialog.getButton(-1));
            DialogBuilderFactory.disableAllCaps(dialog.getButton(-2));
            DialogBuilderFactory.disableAllCaps(dialog.getButton(-3));
         }

         if (this.styleWindow) {
            DialogBuilderFactory.setWindowBackground(dialog.getWindow(), dialog.getContext());
         }
      }

      return dialog;
   }

   @Override
   public final AlertDialog show() {
      AlertDialog dialog;
      // When styleButtons is set, the dialog is built through this create() so the styling is
      // applied before showing.
      if (!this.styleButtons) {
         dialog = super.show();
      } else {
         AlertDialog created = this.create();
         created.show();
         dialog = created;
      }

      return dialog;
   }
}
