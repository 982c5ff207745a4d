/*
 * Reacts to entity updates for a playlist's voting dropdown: when the update carries a
 * PlaylistCollaborationEntityModel, it rebuilds the voting entry at position with the
 * collaborative flag inverted from the entity's value. It then rebinds the spinner with a copy of
 * its items in which only that slot is replaced, keeping the current selection. Updates with other
 * entity types, or a position of -1, change nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.google.android.apps.youtube.music.playlist.voting.PlaylistVotingSpinner;
import com.google.protobuf.BuilderAccess;

public final class VotingSelectionUpdater implements Consumer {
   public final PlaylistEditHeader presenter;
   public final int position;
   public final MusicFormBooleanChoice item;

   public VotingSelectionUpdater(PlaylistEditHeader presenter, int position, MusicFormBooleanChoice item) {
      this.presenter = presenter;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void accept(Object data) {
      PlaylistEditHeader presenter = this.presenter;
      int position = this.position;
      Entity2 entity = ((EntityUpdate)data).currentEntity;
      if (entity != null && entity instanceof PlaylistCollaborationEntityModel) {
         PlaylistCollaborationEntityModel collaboration = (PlaylistCollaborationEntityModel)entity;
         // A position of -1 means there is no entry to update.
         if (position != -1) {
            MusicFormBooleanChoice item = this.item;
            Locale2 entryList = (item.section == null ? VotingSection.DEFAULT_INSTANCE : item.section).list;
            if (entryList == null) {
               entryList = Locale2.DEFAULT_INSTANCE;
            }

            // position must index inside the section's entries, otherwise get throws.
            VotingEntry entry = (VotingEntry)entryList.entries.get(position);
            // Entries without bit 8 have no voting state and are left unchanged.
            if ((entry.bitField & 8) != 0) {
               VotingStateMessage votingStateMessage = entry.state;
               if (votingStateMessage == null) {
                  votingStateMessage = VotingState.DEFAULT_INSTANCE;
               }

               boolean value = collaboration.getIsCollaborative();
               // Example: an entity reporting collaborative true stores false in the rebuilt
               // state.
               boolean newValue = !value;
               VotingStateBuilder builder2 = votingStateMessage.toBuilder();
               // copyOnWrite is called before the builder's instance is mutated directly; bit 1024
               // marks the collaborative field as set.
               BuilderAccess.copyOnWrite(builder2);
               VotingState votingState = (VotingState)BuilderAccess.instance(builder2);
               votingState.bitField |= 1024;
               votingState.collaborative = newValue;
               VotingState instance = (VotingState)builder2.build();
               PlaylistVotingDropdownItem updatedDropDownItem = PlaylistVotingDropdownItem.fromProto(instance);
               PlaylistVotingSpinner spinner = presenter.votingSpinner;
               // The adapter's current items are copied so that only the slot at position differs
               // when rebinding.
               DropdownItem[] items = new DropdownItem[spinner.getAdapter().getCount()];

               for(int i = 0; i < spinner.getAdapter().getCount(); ++i) {
                  items[i] = (DropdownItem)spinner.getAdapter().getItem(i);
               }

               IconResourceMap updatedStyleConfig = presenter.styleConfig;
               items[position] = updatedDropDownItem;
               // Passing the current selection keeps the user's choice across the rebind.
               int selectedItemPosition = spinner.getSelectedItemPosition();
               spinner.bindVotingOptions(items, selectedItemPosition, updatedStyleConfig);
            }
         }
      }

   }
}
