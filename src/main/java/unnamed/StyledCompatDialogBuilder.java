/*
 * AppCompat AlertDialog builder that can turn off all-caps on the dialog's buttons and restyle its
 * window after creation. Here the flag named cancelable controls the button styling.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;

@Deprecated
public final class StyledCompatDialogBuilder extends AlertDialog.Builder {
   private final boolean cancelable;
   private final boolean styleWindow;

   /**
    * Passes a fixed theme resource to the AppCompat builder; the later constructor uses the
    * builder's default theme.
    */
   public StyledCompatDialogBuilder(Context context, boolean cancelable, boolean styleWindow, byte[] overloadMarker) {
      super(context, 2132084637);
      this.cancelable = cancelable;
      this.styleWindow = styleWindow;
   }

   @Override
   public final AlertDialog create() {
      AlertDialog dialog = super.create();
      // With either flag set, dialog.create() runs early so the buttons and window exist. The
      // cancelable flag then disables all caps on the three standard buttons.
      if (this.cancelable || this.styleWindow) {
         dialog.create();
         if (this.cancelable) {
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
      // The dialog is always built through this create(), so styling is applied before it is
      // shown.
      AlertDialog dialog = this.create();
      if (!this.cancelable) {
         dialog.show();
      } else {
         dialog.show();
      }

      return dialog;
   }

   public StyledCompatDialogBuilder(Context context, boolean cancelable, boolean styleWindow) {
      super(context);
      this.cancelable = cancelable;
      this.styleWindow = styleWindow;
   }
}
