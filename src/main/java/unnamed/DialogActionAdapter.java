/*
 * Adapts one of three target kinds to ActionCallback, chosen by the kind passed at construction:
 * kind 0 finishes a DialogController with result 6 if its dialog exists, kind 1 dismisses a
 * Dialog, and any other kind dismisses a ManagedDialog only while it is showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogActionAdapter implements ActionCallback {
   // Selects which kind of target is handled by onAction.
   private final int kind;
   public final Object target;

   public DialogActionAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAction() {
      switch(this.kind) {
         case 0:
            DialogController dialogController = (DialogController)this.target;
            if (dialogController.dialog != null) {
               dialogController.finishWithResult(6);
            }
            break;
         case 1:
            ((Dialog)this.target).dismiss();
            break;
         default:
            if (((BaseDialog)this.target).isShowing()) {
               ((ManagedDialog)this.target).dismiss();
            }
            break;
      }

   }
}
