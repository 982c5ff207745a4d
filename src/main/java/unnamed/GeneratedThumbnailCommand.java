/*
 * Applies a chip selection from a command's CountedMessage2 extension to the results fragment on
 * top of the back stack. prepare throws IllegalArgumentException if the extension is missing. It
 * acts only when the top tag is GeneratedThumbnailsSelectorFragment and that fragment is a
 * ResultsFragment holding chip state, a chip controller and a container. It then saves the current
 * chips into the old selected slot, moves the selection to the extension's count, highlights that
 * chip view, loads its chips and selection behavior, and shows the matching section.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GeneratedThumbnailCommand extends CommandHandler3 {
   private final BackStackNavigator host;

   public GeneratedThumbnailCommand(BackStackNavigator host) {
      super();
      host.getClass();
      this.host = host;
   }

   @Override
   public final void prepare(CommandProto command) {
      command.getClass();
      GeneratedMessageLite.GeneratedExtension extension = CountedMessage2.countedExtension;
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
      // The presence check runs before the back-stack test, so a command without the extension
      // fails even when no selector is on top.
      if (!ExtensionAccess.hasField(command, checkedExtension)) {
         throw new IllegalArgumentException("Command is missing ShowGeneratedThumbnailTermsCommand extension");
      }

      BackStackNavigator navigator = this.host;
      if (Intrinsics.areEqual(navigator.getTopTag(), "GeneratedThumbnailsSelectorFragment")) {
         Fragment topFragment = navigator.getTopFragment();
         ResultsFragment fragment;
         if (topFragment instanceof ResultsFragment) {
            fragment = (ResultsFragment)topFragment;
         } else {
            fragment = null;
         }

         if (fragment != null) {
            GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command, valueExtension);
            Object raw = ExtensionAccess.getField(command, valueExtension);
            Object value;
            if (raw == null) {
               value = valueExtension.getDefaultValue();
            } else {
               value = ExtensionAccess.fromFieldSetType(valueExtension, raw);
            }

            value.getClass();
            // count becomes the new selected index into the chips, views, behaviors and sections.
            int index = ((CountedMessage2)value).count;
            ChipGridState state = fragment.chipGroupState;
            if (state != null) {
               ChipSelectionController controller = fragment.chipController;
               if (controller != null && fragment.chipsContainer != null) {
                  ChipOption currentChips = controller.getChipsImmutable();
                  // Before switching, the controller's current chips are written back into the old
                  // slot, guarded against an index past the list end. With 3 chip lists, old index
                  // 2 is written and old index 3 is skipped.
                  if (((Optional)state.selectedIndex).isPresent()) {
                     int selected = (Integer)((Optional)state.selectedIndex).get();
                     Object chips = state.chips;
                     if (selected < ((List)chips).size()) {
                        ((List)chips).set((Integer)((Optional)state.selectedIndex).get(), currentChips);
                     }
                  }

                  fragment.chipGroupState.selectedIndex = Optional.of(index);
                  ChipGridState currentState = fragment.chipGroupState;
                  if (currentState != null) {
                     // Every chip view is first passed to an ActionConsumer2 of kind 4, and then
                     // only the selected view gets the foreground drawable.
                     ActionConsumer2 consumer = new ActionConsumer2(4);
                     ((Iterable)currentState.views).forEach(consumer);
                     ((View)((List)fragment.chipGroupState.views).get(index))
                        .setForeground(fragment.getContext().getDrawable(2131231273));
                  }

                  fragment.chipController.setChips(fragment.chipGroupState.getChipsFor(index));
                  ChipSelectionController selectionController = fragment.chipController;
                  ChipGridState latestState = fragment.chipGroupState;
                  ChipCloudSelectionBehavior behavior;
                  // An index beyond the chips list falls back to single-select-always-selected
                  // behavior instead of reading behaviors.
                  if (index < ((List)latestState.chips).size()) {
                     behavior = (ChipCloudSelectionBehavior)latestState.behaviors.get(index);
                  } else {
                     behavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_SINGLE_SELECT_ALWAYS_SELECTED;
                  }

                  selectionController.selectionBehavior = behavior;
                  // Visibility 0 is View.VISIBLE.
                  fragment.chipsContainer.setVisibility(0);
                  fragment.showSection(ResultsFragment.sectionAt(fragment.sections, index).sectionId);
               }
            }
         }
      }
   }
}
