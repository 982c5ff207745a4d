/*
 * On dismiss, unregisters the dialog's handle from the transfer manager with an empty string
 * argument, then forwards the event to the dialog's optional dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
   public final OfflineActionDialog presenter;
   public final TransferManager logger;

   public DialogDismissListener(OfflineActionDialog presenter, TransferManager logger) {
      this.presenter = presenter;
      this.logger = logger;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      TransferManager logger = this.logger;

      OfflineActionDialog presenter = this.presenter;
      logger.unregisterDialog(presenter.dialogHandle, "");

      // The listener is read at dismiss time, so one assigned after construction is still called;
      // null is skipped.
      DialogInterface.OnDismissListener listener1 = presenter.dismissListener;
      if (listener1 != null) {
         listener1.onDismiss(dialogInterface);
      }

   }
}
