/*
 * One click callback whose caseId picks how target is treated: 0 as a ChatInputPresenter whose
 * last sent text is released and input reset, 1 as a CommentDialogController whose dialog is
 * cancelled, and any other value as an ItemAdapter3 whose clickListener is called if set.
 */
package unnamed;

public final class CallbackWrapper2 implements ClickCallback {
   private final int caseId;
   public final Object target;

   public CallbackWrapper2(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick() {
      int kind = this.caseId;
      if(kind != 0) {
         if(kind != 1) {
            ClickCallback listener = ((ItemAdapter3)this.target).clickListener;
            if(listener != null) {
               listener.onClick();
            }
         } else {
            CommentDialogController controller = (CommentDialogController)this.target;
            CommentDialogContract dialog = controller.dialog;
            if(dialog != null) {
               // cancelListener is installed only around the cancelDialog call, and
               // originalCancelListener is put back right afterwards.
               dialog.setCancelListener(controller.cancelListener);
               controller.dialog.cancelDialog();
               controller.dialog.setCancelListener(controller.originalCancelListener);
            }
         }
      } else {
         ChatInputPresenter presenter = (ChatInputPresenter)this.target;
         if(presenter.lastSentText != null) {
            presenter.lastSentText.release();
         }

         presenter.inputController.resetInput();
      }

   }
}
