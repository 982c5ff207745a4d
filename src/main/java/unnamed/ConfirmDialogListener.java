/*
 * Callbacks a confirm dialog uses to report accept, decline or dismissal.
 */
package unnamed;

public interface ConfirmDialogListener {
   void onAccept();

   void onDecline();

   void onDismissed(boolean canceled);
}
