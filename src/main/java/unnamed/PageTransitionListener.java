/*
 * Listens to a PopupController's content animation. On start it makes the content visible. On end
 * it restores full alpha, removes itself from the animator and clears the controller's animator
 * reference.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

public final class PageTransitionListener extends ViewPropertyAnimatorListenerAdapter {

    final TransitionOwner owner;

    public PageTransitionListener(TransitionOwner popupController) {
        this.owner = popupController;
    }

    @Override
    public final void onAnimationEnd(View view) {
        PopupController popupController = (PopupController) this.owner.host;
        popupController.contentView.setAlpha(1.0F);
        popupController.animator.setListener(null);
        // Clearing the reference lets the controller tell that no animation is running.
        popupController.animator = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        ((PopupController) owner.host).contentView.setVisibility(0);
    }
}
