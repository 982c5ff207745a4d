/*
 * Runs per-target setup when a dialog is shown, selected by an integer kind given at construction.
 * Depending on kind, it focuses a name field and posts follow-up work, sizes a scroll view to its
 * content, configures the shown dialog by panel style, adjusts a button, dismisses a controller,
 * or submits slider items. The default kind dismisses or closes a creation bottom sheet. The
 * target is stored untyped and cast on each show, so a kind paired with the wrong target type
 * throws ClassCastException at that point.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import com.google.common.flogger.GoogleLogger;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

public final class ShowListener implements DialogInterface.OnShowListener {
   private final int kind;
   public final Object target;

   public ShowListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      switch (this.kind) {
         case 0:
            NameInputDialogCommand command = (NameInputDialogCommand)this.target;
            command.nameInput.requestFocus();
            // Focus is requested first, and the posted runnable runs later from the view's message
            // queue, after onShow has returned.
            command.nameInput.post(new ActionRunnable3(command, 20));
            break;
         case 1:
            PlaylistEditHandler handler = (PlaylistEditHandler)this.target;
            EditText nameField = handler.nameField;
            if (nameField != null) {
               nameField.requestFocus();
               // Unlike kind 0, the runnable is given this listener rather than the handler, and
               // nothing happens when the field is null.
               handler.nameField.post(new ActionRunnable3(this, 18));
            }
            break;
         case 2:
            ScrollableDialog dialog1 = (ScrollableDialog)this.target;
            ScrollView scrollView = dialog1.scrollView;
            if (scrollView != null) {
               // The first child's current height is saved in scrollPosition and applied as the
               // scroll view's layout height. For example, a 480-pixel child makes the scroll view
               // 480 pixels high.
               int height = scrollView.getChildAt(0).getHeight();
               dialog1.scrollPosition = height;
               ViewGroup.LayoutParams layoutParams = dialog1.scrollView.getLayoutParams();
               if (layoutParams != null) {
                  height = dialog1.scrollPosition;
                  layoutParams.height = height;
                  dialog1.scrollView.setLayoutParams(layoutParams);
               }
            }
            break;
         case 3:
            // A null dialog skips this kind, and the wrap-content style and all other styles call
            // different methods on the cast dialog.
            if (dialog != null) {
               VoiceSearchFragment voiceSearch = (VoiceSearchFragment)this.target;
               if (voiceSearch.panelStyle == PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT) {
                  ((afcx)dialog).a().U(voiceSearch.initContext());
               } else {
                  ((afcx)dialog).a().M(3);
               }
            }
            break;
         // Button -1 is DialogInterface.BUTTON_POSITIVE, whose label is kept in its own case
         // rather than upper-cased.
         case 4:
            ((AlertDialog)this.target).getButton(-1).setAllCaps(false);
            break;
         case 5:
            ((CommentDialogController)this.target).dismiss();
            break;
         case 6:
            ((CommentDialogController)this.target).dismiss();
            break;
         case 7:
            SliderDialogViews dialog3 = (SliderDialogViews)this.target;
            // Primary items are submitted on show, as secondary items are on cancel in
            // CancelListener2 kind 9, and an empty list is skipped.
            if (dialog3.options.primaryItems.size() > 0) {
               dialog3.uiHelper.submit(dialog3.options.primaryItems, null);
            }
            break;
         default:
            ReelsBottomSheetDialogFragment fragment = (ReelsBottomSheetDialogFragment)this.target;
            // When both the content container and the input text are empty, the fragment is
            // dismissed if allowed, or a warning is logged. With content present, only the dismiss
            // handle is closed, and only if it exists and dismissal is allowed.
            if (fragment.contentContainer.getChildCount() == 0 && fragment.inputView.getText().length() == 0) {
               if (fragment.canDismiss()) {
                  ((DialogFragment)this.target).dismiss();
               } else {
                  GoogleLogger.Api logRecord = (GoogleLogger.Api)ReelsBottomSheetDialogFragment.logger.atWarning();
                  logRecord = (GoogleLogger.Api)logRecord.withInjectedLogSite("com/google/android/libraries/youtube/creation/common/ui/bottomsheet/CreationBottomSheetDialog", "onCreateDialog", 391, "CreationBottomSheetDialog.java");
                  logRecord.log("Invalid fragment state while attempting to dismiss (empty contents)");
               }
            } else if (fragment.dismissHandle != null && fragment.canDismiss()) {
               fragment.dismissHandle.close();
            }
      }
   }

   /**
    * The byte array is ignored, so this overload behaves exactly like the two-argument
    * constructor.
    */
   public ShowListener(Object target, int kind, byte[] unused) {
      this.kind = kind;
      this.target = target;
   }
}
