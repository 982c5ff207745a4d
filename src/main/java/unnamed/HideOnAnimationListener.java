/*
 * Keeps the NoResultsView's animating flag in step with a hide animation and makes the view
 * invisible when the animation ends.
 */
package unnamed;

import android.view.View;

final class HideOnAnimationListener implements AnimatorCallbacks {
    final NoResultsView owner;

    public HideOnAnimationListener(NoResultsView noResultsView) {
        this.owner = noResultsView;
    }

    @Override
    public final void onStart() {
        this.owner.animating = true;
    }

    @Override
    public final void onEnd(View view) {
        this.owner.animating = false;
        // 4 is View.INVISIBLE, so the view keeps its layout space; a cancelled animation clears
        // the flag but leaves the view visible.
        view.setVisibility(4);
    }

    @Override
    public final void onCancel() {
        this.owner.animating = false;
    }
}
