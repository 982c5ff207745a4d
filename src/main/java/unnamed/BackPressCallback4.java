/*
 * Back-press handler for the playlist edit screen that acts only while its owner is in edit mode.
 * With the experiment flag on and isLoaded true, it passes a ResetStateRunnable to runWhenReady;
 * otherwise it calls hideLoading directly.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback4 extends OnBackPressedCallback {
    final PlaylistEditFragment owner;

    public BackPressCallback4(PlaylistEditFragment owner) {
        super(false);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        PlaylistEditFragment owner = this.owner;
        if (owner.inEditMode) {
            if (owner.experiments.isEnabled(215, 45763723L, false)) {
                if (owner.isLoaded()) {
                    owner.runWhenReady(new ResetStateRunnable(owner, 0));
                } else {
                    owner.hideLoading();
                }
            } else {
                owner.hideLoading();
            }
        }
    }
}
