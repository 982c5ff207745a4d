/*
 * Sets a panel's show and hide animation durations just before each visibility change, then hands
 * off to the base visibility controller. The durations come from the controller's loaded animation
 * config when its flag bit is set, and otherwise from the platform's medium animation time.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

final class AnimationDurationTransition extends ViewVisibilityController2 {
    final EngagementPanelController controller;


    public AnimationDurationTransition(EngagementPanelController controller) {
        super(controller.mainLayout);
        this.controller = controller;
    }


    @Override
    public void setVisible(boolean visible, boolean animate) {
        AnimationConfigProto animationConfig = controller.panelLoader.getConfig().animationConfig;
        if (animationConfig == null) {
            // A missing config is treated as the default instance, so the bit test below never
            // dereferences null.
            animationConfig = AnimationConfigProto.DEFAULT_INSTANCE;
        }

        // Bit 0x4000000 marks durationMs as present; when it is set, show and hide both use that
        // single value.
        if ((animationConfig.bitField0 & 0x4000000) != 0) {
            hideDurationMs = showDurationMs = animationConfig.durationMs;
        } else {
            View container = view;

            Resources resources = container.getResources();
            // A null Resources yields 0, so the change then runs with zero duration.
            showDurationMs = (resources != null) ? resources.getInteger(android.R.integer.config_mediumAnimTime) : 0;
            resources = container.getResources();
            hideDurationMs = (resources != null) ? resources.getInteger(android.R.integer.config_mediumAnimTime) : 0;
        }
        // The animate argument is passed through, so an instant change can be requested.
        super.setVisible(visible, animate);
    }
}
