package unnamed;

import android.view.View;

/**
 * Fades one view in or out by its alpha. Visibility is left to the owner, so a view that the owner
 * has hidden stays hidden.
 */
public final class NoResultsView {
    private final View view;
    /** True from the start of a hide animation until it ends or is cancelled (HideOnAnimationListener). */
    public boolean animating;

    public NoResultsView(View view) {
        this.view = view;
    }

    public final void show() {
        fadeTo(1f);
    }

    public final void hide() {
        fadeTo(0f);
    }

    /**
     * A running fade is cancelled first; a view already at the target alpha is left as it is.
     */
    private void fadeTo(float alpha) {
        view.animate().cancel();
        if (view.getAlpha() != alpha) {
            view.animate().alpha(alpha).setDuration(
                    view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }
}
