/*
 * One TextWatcher class serves many unrelated widgets. The constructor stores a target and a case
 * id, and each callback casts the target to the type that id implies before calling into it. Most
 * ids act in afterTextChanged; ids 8 and 9 and every id above 11 act only in onTextChanged. Id 4
 * also null-checks its arguments in the before and on callbacks. A target whose type doesn't match
 * its id fails with ClassCastException at the first text change.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;

import com.google.android.apps.youtube.music.search.ui.SearchToolbarView;

import java.util.Iterator;

/** Text watcher shared by several screens; the case id selects what is done with the target. */
public final class MultiplexTextWatcher implements TextWatcher {
   /**
    * Fixed at construction; every callback switches on it.
    */
   private final int caseId;
   final Object target;

   public MultiplexTextWatcher(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      String query = null;
      boolean titleValid = false;
      switch(this.caseId) {
      case 0:
         ((NameInputDialogCommand)this.target).refreshSubmitState();
         return;
      case 1:
         ((PlaylistEditHandler)this.target).updateSaveButton();
         return;
      case 2:
         // A null Editable becomes a null query instead of throwing.
         if(editable != null) {
            query = editable.toString();
         }

         ((PlaylistFilterSearchInputFragment)this.target).updateSearchQuery(query);
         return;
      case 3:
         Object searchTarget = this.target;
         // When the fragment has no view, nothing happens. Otherwise the query is stored before
         // keyboard input is recorded and suggestions are fetched for it, and the timing state is
         // updated last.
         if(!UiHelpers3.isFragmentViewNull((Fragment)searchTarget)) {
            String text = editable.toString();
            SearchInputFragment searchFragment = (SearchInputFragment)searchTarget;
            searchFragment.currentQuery = text;
            searchFragment.searchTimer.record(InputSource.KEYBOARD);
            searchFragment.fetchSuggestions(searchFragment.currentQuery);
            searchFragment.updateTimingState();
            return;
         }
         break;
      case 4:
         // Throws NullPointerException for a null Editable before the toolbar is touched.
         editable.getClass();
         SearchToolbarView toolbarView = (SearchToolbarView)this.target;
         toolbarView.updateVisibility(true);
         toolbarView.updatePadding();
         return;
      case 5:
         PlaylistEditHeader header = (PlaylistEditHeader)this.target;
         // The save item is enabled only when the trimmed title is non-empty and no longer than an
         // integer resource. For example, "  ab " trims to "ab", which has length 2. The title
         // view is updated even when the menu has no save item.
         MenuItem saveItem = header.toolbar.getMenu().findItem(2131428342);
         if(saveItem != null) {
            String title = header.titleEditText.getText().toString().trim();
            if(!TextUtils.isEmpty(title) && title.length() <= header.context.getResources().getInteger(2131492892)) {
               titleValid = true;
            }

            saveItem.setEnabled(titleValid);
         }

         header.titleView.setText(header.titleEditText.getText().toString().trim());
         return;
      case 6:
         SearchBarController searchBar = (SearchBarController)this.target;
         searchBar.updateClearVisibility();
         String filter = editable.toString();
         Iterator listenerIterator = searchBar.listeners.iterator();

         while(listenerIterator.hasNext()) {
            ((TasteBuilderView)listenerIterator.next()).onFilterChanged(filter);
         }

         return;
      case 7:
         // Empty text hides the clear button (8 is View.GONE), shows the voice button (0 is
         // View.VISIBLE) and disables the mic. Non-empty text does the reverse only when there is
         // no animation controller or its state is 1; the clear button also stays hidden in the
         // compact layout.
         if(TextUtils.isEmpty(editable)) {
            VoiceSearchFragment emptyFragment = (VoiceSearchFragment)this.target;
            if(emptyFragment.clearTextButton != null) {
               emptyFragment.clearTextButton.setVisibility(8);
            }

            if(emptyFragment.voiceButton != null) {
               emptyFragment.voiceButton.setVisibility(0);
            }

            emptyFragment.setMicEnabled(false);
         } else {
            VoiceSearchFragment typedFragment = (VoiceSearchFragment)this.target;
            ButtonStateController animationController = typedFragment.animationController;
            if(animationController == null || animationController.getState() == 1) {
               if(typedFragment.clearTextButton != null && !typedFragment.compactLayout) {
                  typedFragment.clearTextButton.setVisibility(0);
               }

               if(typedFragment.voiceButton != null) {
                  typedFragment.voiceButton.setVisibility(8);
               }

               typedFragment.setMicEnabled(true);
            }
         }

         // Both branches end by refreshing the mic button and the UI state.
         VoiceSearchFragment voiceFragment = (VoiceSearchFragment)this.target;
         voiceFragment.updateMicButton();
         voiceFragment.updateUiState();
         return;
      case 10:
         MediaGenInputViewPeer peer = (MediaGenInputViewPeer)this.target;
         // Without the chips feature, non-blank text shows the send button and enables the edit
         // button, while blank text only hides the send button. With chips, only the send button's
         // style follows the text.
         if(!peer.isChipsFeatureEnabled()) {
            if(MediaGenInputViewPeer.isNotBlank(editable)) {
               peer.setSendButtonVisible(true);
               peer.editButton.setEnabled(true);
               return;
            }

            peer.setSendButtonVisible(false);
            return;
         }

         peer.updateSendButtonStyle(MediaGenInputViewPeer.isNotBlank(editable));
         return;
      case 11:
         ((EditCaptionDialog)this.target).submit();
         return;
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      // Only id 4 checks the sequence for null; every other id ignores this callback.
      if(this.caseId == 4) {
         sequence.getClass();
      }

   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      switch(this.caseId) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 5:
      case 6:
      case 7:
      case 10:
      case 11:
         return;
      case 4:
         sequence.getClass();
         return;
      // Any text change clears the input-focused state.
      case 8:
         ((ModalFirstTimeUnicornPasswordPresenter)this.target).setInputFocused(false);
         return;
      case 9:
         CommentDialogFragment dialogFragment = (CommentDialogFragment)this.target;
         // The submit action follows hasUnsavedChanges on every change.
         dialogFragment.setSubmittable(dialogFragment.hasUnsavedChanges());
         float lineSpacingExtra = dialogFragment.editText.getLineSpacingExtra();
         float lineSpacingMultiplier = dialogFragment.editText.getLineSpacingMultiplier();
         // Resetting the spacing forces the text layout to be recomputed.
         dialogFragment.editText.setLineSpacing(0.0F, 1.0F);
         dialogFragment.editText.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
         return;
      default:
         // Any id not listed above sets the title of every entry in the holder's container to the
         // current text.
         Iterator entryIterator = ((ItemContainer)((ItemHolder)this.target).container).entries.iterator();

         while(entryIterator.hasNext()) {
            ((AppListPresenter)entryIterator.next()).title = sequence.toString();
         }

      }
   }
}
