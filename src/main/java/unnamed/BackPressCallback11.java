/*
 * Intercepts back presses for ConcreteFragment and closes one layer per press: a visible overlay
 * is hidden first, otherwise a visible panel is dismissed through panelController, otherwise
 * setPanelVisible(false, null) runs.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback11 extends OnBackPressedCallback {
    final ConcreteFragment fragment;

    public BackPressCallback11(ConcreteFragment concreteFragment) {
        super(true);
        this.fragment = concreteFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ConcreteFragment concreteFragment = this.fragment;
        // 0 and 8 are View.VISIBLE and View.GONE.
        if (concreteFragment.overlayView.getVisibility() == 0) {
            concreteFragment.overlayView.setVisibility(8);
        } else if (concreteFragment.panelView.getVisibility() == 0) {
            concreteFragment.panelController.dismiss();
        } else {
            concreteFragment.setPanelVisible(false, null);
        }
    }
}
