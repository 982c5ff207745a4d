/*
 * Keeps MuteController.muteButtonView pointing at the tooltip that is currently shown over the
 * mute button. onShown stores a tooltip whose anchor view carries the mute-button tag. onDismissed
 * clears the field only when the dismissed tooltip is that same one, so that the controller can
 * later dismiss it itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class MuteButtonViewBinder implements TooltipListener {
    final MuteController controller;

    public MuteButtonViewBinder(MuteController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismissed(Object view, int originalOrientation) {
        Tooltip toolbarButtonTip = (Tooltip) view;
        toolbarButtonTip.getClass();
        MuteController controller = this.controller;
        // Comparing against the stored tooltip means that dismissing some other tooltip leaves the
        // tracked one in place.
        boolean stateChanged = Intrinsics.areEqual(toolbarButtonTip, controller.muteButtonView);
        if (stateChanged) {
            controller.muteButtonView = null;
        }
    }

    @Override
    public final void onShown(Object view) {
        Tooltip toolbarButtonTip = (Tooltip) view;
        toolbarButtonTip.getClass();
        MuteController controller = this.controller;
        View parentView = toolbarButtonTip.anchorView;
        // A tooltip with no anchor view yields a null tag, so it is never tracked.
        Object buttonTag = parentView != null ? parentView.getTag(R.id.tooltip_toolbar_button_tag_key) : null;
        boolean isMuteButton = Intrinsics.areEqual(buttonTag, "shorts-top-bar-mute-button");
        if (isMuteButton) {
            controller.muteButtonView = toolbarButtonTip;
        }
    }
}
