/*
 * Reacts to a view's focus changes on behalf of one of several targets, chosen by an integer kind.
 * Kinds 0 and 1 hide the soft keyboard from a name field when focus is lost. Kind 2 activates a
 * search toolbar on gaining focus, behind two experiment flags. Kind 3 refreshes voice search UI
 * below API 30, kind 4 chains to an earlier listener, kind 5 reapplies a session's state, and any
 * other kind records focus on a tracker.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   private final int kind;
   public final Object target;

   /**
    * Typed overload for PlaylistEditHandler targets, while the constructor at the end accepts any
    * target.
    */
   public FocusChangeListener(PlaylistEditHandler handler, int kind) {
      this.kind = kind;
      this.target = handler;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      int status = this.kind;
      if (status != 0) {
         if (status != 1) {
            if (status == 2) {
               if (hasFocus) {
                  SearchInputFragment target = (SearchInputFragment)this.target;
                  // All three conditions must hold, and both flag reads default to false, so unset
                  // flags leave the toolbar alone.
                  if (target.isSearchLanding
                     && target.experimentFlags.getBooleanFlagSafe(4, 45733117L, false)
                     && target.experimentFlags.getBooleanFlagSafe(8, 45764180L, false)) {
                     SearchToolbarView toolbar = target.searchToolbar;
                     if (toolbar != null) {
                        toolbar.activateSearch();
                        toolbar = target.searchToolbar;
                        // Input is unlocked only after activation, and only when the toolbar
                        // exists.
                        toolbar.inputLocked = false;
                     }

                     return;
                  }
               }

               return;
            }

            if (status != 3) {
               if (status != 4) {
                  if (status != 5) {
                     // The same target is cast to both FocusTracker and FocusHost, so it must be
                     // an instance of both.
                     FocusTracker tracker = (FocusTracker)this.target;
                     tracker.focused = hasFocus;
                     ((FocusHost)this.target).notifyFocusChange();
                     // Losing focus hides the tracker and clears any pending dismiss, while
                     // gaining focus only updates the flag and notifies.
                     if (!hasFocus) {
                        tracker.setShown(false);
                        tracker.pendingDismiss = false;
                     }

                     return;
                  }

                  FocusSession controller = (FocusSession)this.target;
                  int state = controller.getState();
                  controller.applyState(state);
                  return;
               }

               TextSelectionController selectionController = (TextSelectionController)this.target;
               // The earlier listener, if any, is called before this listener's own handling.
               final View.OnFocusChangeListener previousListener = selectionController.previousFocusListener;
               if (previousListener != null) {
                  previousListener.onFocusChange(v, hasFocus);
               }

               if (!hasFocus) {
                  selectionController.reset();
                  return;
               }

               return;
            }

            // On API 30 and above, focus changes cause no UI update here.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 30) {
               ((VoiceSearchFragment)this.target).updateUiState();
            }

            return;
         }

         if (hasFocus) {
            return;
         }

         EditText nameField = ((PlaylistEditHandler)this.target).nameField;
         if (nameField != null) {
            UiUtil.hideSoftInput(nameField);
         }

         return;
      }

      if (!hasFocus) {
         UiUtil.hideSoftInput(((NameInputDialogCommand)this.target).nameInput);
      }
   }

   public FocusChangeListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
