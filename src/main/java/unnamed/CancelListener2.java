/*
 * Sends a dialog's cancel event to one of several unrelated targets, chosen by an integer kind
 * fixed at construction. The target is stored untyped, and onCancel casts it to the class its kind
 * expects, so a kind paired with the wrong target type throws ClassCastException only when the
 * dialog is cancelled. Several kinds post a failed DeepLinkResult to an event bus. Others restore
 * a checked state or call a cancel hook. Two kinds route a request's header command when a flag
 * bit is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.preference.TwoStatePreference;

public final class CancelListener2 implements DialogInterface.OnCancelListener {
   /**
    * Selects the branch in onCancel. Values 0 to 14 have their own cases, and any other value
    * falls to the default, which treats the target as an AgeVerificationDialogHolder.
    */
   private final int kind;
   public final Object target;

   public CancelListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      switch (this.kind) {
         case 0:
            // Kinds 0, 1, 4 and 5 post the same failure result and differ only in which target
            // class holds the bus.
            DeepLinkResult result = new DeepLinkResult(false, "DeepLink event canceled by user.");
            ((NameInputDialogCommand)this.target).eventBus.post(result);
            break;
         case 1:
            result = new DeepLinkResult(false, "DeepLink event canceled by user.");
            ((PlaylistEditHandler)this.target).eventBus.post(result);
            break;
         case 2:
            CancelAwareDialog dialog1 = (CancelAwareDialog)this.target;
            LargeRendererRequest request = dialog1.request;
            // With no request there is nothing to route, and with a request bit 2048 of its flags
            // must be set, so a request whose flags are 0 is ignored.
            if (request != null) {
               int renderFlag = request.requestFlags;
               if ((renderFlag & 2048) != 0) {
                  CommandRouter2 router = dialog1.router;
                  CommandProto header = request.requestHeader;
                  CommandProto cancelCommand;
                  // A missing header is replaced by the default command instance, so dispatch
                  // receives a non-null command.
                  if (header == null) {
                     cancelCommand = CommandProto.DEFAULT_INSTANCE;
                  } else {
                     cancelCommand = header;
                  }

                  router.dispatch(cancelCommand);
               }
            }
            break;
         case 3:
            // Same logic as kind 2, but the request and router are read from a ScrollableDialog.
            ScrollableDialog dialog2 = (ScrollableDialog)this.target;
            LargeRendererRequest request2 = dialog2.request;
            if (request2 != null) {
               int renderFlag2 = request2.requestFlags;
               if ((renderFlag2 & 2048) != 0) {
                  CommandRouter2 router2 = dialog2.router;
                  CommandProto header2 = request2.requestHeader;
                  CommandProto cancelCommand2;
                  if (header2 == null) {
                     cancelCommand2 = CommandProto.DEFAULT_INSTANCE;
                  } else {
                     cancelCommand2 = header2;
                  }

                  router2.dispatch(cancelCommand2);
               }
            }
            break;
         case 4:
            result = new DeepLinkResult(false, "DeepLink event canceled by user.");
            ((AddToPlaylistDialog)this.target).eventBus.post(result);
            break;
         case 5:
            result = new DeepLinkResult(false, "DeepLink event canceled by user.");
            ((PlaylistItemHolder)this.target).resolver.post(result);
            break;
         // Cancelling sets the preference back to checked, and kinds 6 and 7 behave identically.
         case 6:
            ((TwoStatePreference)this.target).setChecked(true);
            break;
         case 7:
            ((TwoStatePreference)this.target).setChecked(true);
            break;
         case 8:
            ((MenuController)this.target).checkBox.setChecked(true);
            break;
         case 9:
            SliderDialogViews views = (SliderDialogViews)this.target;
            // Submits the secondary items only when the list is non-empty, so an empty list leaves
            // the helper untouched.
            if (views.options.secondaryItems.size() > 0) {
               views.uiHelper.submit(views.options.secondaryItems, null);
            }
            break;
         case 10:
            ((PaymentFlowListener)this.target).onCancelled();
            break;
         case 11:
            ((CustomThumbnailCreationPeer)this.target).onDialogCancelled();
            break;
         case 12:
            ((CustomThumbnailCreationPeer)this.target).onDialogCancelled();
            break;
         case 13:
            ActionDialogPresenter presenter = (ActionDialogPresenter)this.target;
            presenter.finish(presenter.cancelState);
            break;
         case 14:
            // Cancelling is treated like a click on the dialog's action view, which is passed to
            // the stored listener.
            OfflineActionDialog offlineDialog = (OfflineActionDialog)this.target;
            TextView actionView = offlineDialog.actionView;
            offlineDialog.clickListener.onClick(actionView);
            break;
         default:
            ((AgeVerificationDialogHolder)this.target).cancel();
      }
   }
}
