/*
 * Spinner listener that, on each selection, rebinds the presenter's carousel and, only when a flag
 * lookup returns true, enables or disables the voting spinner based on the privacy selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class VotingSpinnerListener implements AdapterView.OnItemSelectedListener {
   final PlaylistEditHeader presenter;
   final MusicFormBooleanChoice item;
   final PresentContext binding;

   public VotingSpinnerListener(PlaylistEditHeader presenter, PresentContext binding, MusicFormBooleanChoice item) {
      this.binding = binding;
      this.item = item;
      this.presenter = presenter;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      PlaylistEditHeader presenter = this.presenter;
      presenter.bindCarousel(binding, item);
      // The flag defaults to false, so without it only the carousel rebind happens; a privacy
      // selection of 1 disables the spinner and dims its view to disabledAlpha.
      if (presenter.experimentFlags.getBooleanFlagSafe(56, 45631656L, false)) {
         if (presenter.getPrivacySelection() == 1) {
            presenter.votingSpinner.setEnabled(false);
            presenter.rootView.findViewById(2131431074).setAlpha(presenter.disabledAlpha);
         } else {
            presenter.votingSpinner.setEnabled(true);
            presenter.rootView.findViewById(2131431074).setAlpha(1.0F);
         }

      }
   }

   /**
    * Clearing the selection needs no update, so this is a no-op.
    */
   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
