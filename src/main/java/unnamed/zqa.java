/*
 * Bottom-sheet state callback for the mention suggestion controller. On state 4, collapsed, it
 * collapses or resets the sheet by the same mode rule as the layout listener. On state 5, hidden,
 * it dismisses the model only in mode 3. Slide events are ignored.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

final class zqa extends BottomSheetBehavior.BottomSheetCallback {
    final MentionSuggestionController controller;

    public zqa(MentionSuggestionController mentionSuggestionController) {
        this.controller = mentionSuggestionController;
    }

    @Override
    public final void onSlide(View view, float f) {}

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 4) {
            MentionSuggestionController controller = this.controller;
            SuggestionModel model = controller.model;
            if (model.getMode() != 2 && (!controller.collapsible || model.getMode() == 1)) {
                controller.collapseSheet();
            } else {
                controller.resetSheet();
            }
        } else if (i == 5) {
            SuggestionModel model = this.controller.model;
            // Hiding the sheet in modes other than 3 leaves the model active.
            if (model.getMode() == 3) {
                model.dismiss();
            }
        }
    }
}
