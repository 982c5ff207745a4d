/*
 * When an animation ends, the controller's sheet is reset and refreshed, and only then is its view
 * made visible; 0 is View.VISIBLE, so the sheet is not shown before it has been rebuilt.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener4 extends AnimatorListenerAdapter {
    final MentionSuggestionController controller;

    public AnimationEndListener4(MentionSuggestionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MentionSuggestionController controller = this.controller;
        controller.resetSheet();
        controller.refreshSheet();
        controller.sheetView.setVisibility(0);
    }
}
