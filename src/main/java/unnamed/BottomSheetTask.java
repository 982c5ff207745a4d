/*
 * After each global layout, this listener recomputes the controller's sheet offset from the parent
 * view. If the bottom sheet is in state 4 (BottomSheetBehavior.STATE_COLLAPSED), it then either
 * collapses or resets the sheet. The choice follows the same mode rule that the sheet's own state
 * callback uses.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

final class BottomSheetTask extends TraceableOnGlobalLayoutListener {
    final MentionSuggestionController owner;

    public BottomSheetTask(MentionSuggestionController mentionSuggestionController, String str) {
        super(str);
        this.owner = mentionSuggestionController;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        MentionSuggestionController controller = this.owner;
        controller.sheetOffset = MentionSuggestionController.computeSheetOffset(controller.parentView);
        BottomSheetBehavior behavior = controller.sheetBehavior;
        if (behavior != null && behavior.getState() == 4) {
            SuggestionModel model = controller.model;
            // Mode 2 always resets. Otherwise the sheet collapses unless collapsible is set, in
            // which case only mode 1 collapses; for example, mode 3 with collapsible true resets.
            if (model.getMode() != 2 && (!controller.collapsible || model.getMode() == 1)) {
                controller.collapseSheet();
            } else {
                controller.resetSheet();
            }
        }
    }
}
