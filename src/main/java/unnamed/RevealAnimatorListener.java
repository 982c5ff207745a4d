/*
 * Reacts to the start and end of a PopupController's reveal animation. Start makes the content
 * view visible and asks its parent View to reapply insets; end fixes the alpha at fully opaque and
 * detaches and drops the controller's current animator.
 */
package unnamed;
import android.os.Build;

import android.view.View;

final class RevealAnimatorListener extends AnimatorCallbackAdapter {
    final PopupController owner;

    public RevealAnimatorListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public final void onEnd(View view) {
        PopupController popupController = this.owner;
        // Forced to 1 so the content ends fully opaque even if the animation stopped short of
        // that.
        popupController.contentView.setAlpha(1.0f);
        // The listener is removed before the reference is cleared so the finished animator no
        // longer calls back into this controller.
        popupController.currentAnimator.setListener(null);
        popupController.currentAnimator = null;
    }

    @Override
    public final void onStart() {
        PopupController popupController = this.owner;
        // 0 is View.VISIBLE; the view is shown before the first frame so the reveal is seen.
        popupController.contentView.setVisibility(0);
        // Insets are reapplied only when the parent is a View, as a parent of another type has no
        // requestApplyInsets.
        if (popupController.contentView.getParent() instanceof View) {
            View parent = (View) popupController.contentView.getParent();
            int insetsVersion = Build.VERSION.SDK_INT;
            parent.requestApplyInsets();
        }
    }
}
