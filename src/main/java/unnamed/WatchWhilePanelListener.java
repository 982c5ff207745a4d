/*
 * onVideoChanged reconfigures WatchWhileLayout for a new engagement panel or for its absence. A
 * non-null panel records its command, may maximize the player or dock the panel below it, attaches
 * the panel view as an overlay, and shows or hides the scrim by the command's scrim style. A null
 * panel hides the scrim, removes the overlay, may return to MAXIMIZED_NOW_PLAYING and restores
 * overlay order. Both paths end with refreshLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class WatchWhilePanelListener implements PanelLifecycle {
    public final WatchWhileLayout layout;

    public WatchWhilePanelListener(final WatchWhileLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onVideoChanged(EngagementPanel engagementPanel) {
        final WatchWhileLayout layout = this.layout;
        // Set before refreshPanelState, so that call runs with the new panel presence.
        layout.sheetLayout.hasEngagementPanel = (engagementPanel != null);
        layout.refreshPanelState();
        ToolbarEntityProto command;
        ScrimTapBehavior endpoint;
        if (engagementPanel != null) {
            command = engagementPanel.getCommand();
            // With no command of its own and flag 100 on, the panel borrows the command of the
            // controller's top-stack panel, found by id. The result is null when there is no top
            // id or no matching panel.
            if (command == null && layout.flags.getBooleanFlagSafe(100, 45795183L, false)) {
                final String topPanelId = (String) ((EngagementPanelController)layout.panelControllerProvider.get()).getTopStackPanel().currentValue();
                if (topPanelId != null) {
                    final EngagementPanel panel = ((EngagementPanelController)layout.panelControllerProvider.get()).findPanel(topPanelId);
                    if (panel != null) {
                        command = panel.getCommand();
                    }
                    else {
                        command = null;
                    }
                }
                else {
                    command = null;
                }
            }
            layout.panelCommand = command;
            layout.applyPanelCommand();
            if (layout.shouldMaximizeForPanel()) {
                if (!layout.isMaximized()) {
                    layout.transitionTo(PlayerDockState.MAXIMIZED_NOW_PLAYING);
                }
            }
            else if (layout.flags.getBooleanFlagSafe(100, 45795183L, false)) {
                // Docking below the player saves the previous dock state and collapses the sheet
                // with setState(4). The null-panel path clears previousDockState under the same
                // flag.
                if (layout.isPlayerExpanded()) {
                    if (layout.canDockPanelBelowPlayer()) {
                        layout.previousDockState = layout.dockState;
                        layout.setDockState(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER, layout.getDockedFraction());
                        layout.sheetBehavior.setState(4);
                    }
                }
            }
            final View panelView = layout.panelView;
            if (panelView != null) {
                layout.sheetLayout.addOverlayView(panelView, false);
            }
            if (layout.scrimView != null) {
                int scrimStyle;
                // The scrim becomes visible, clickable and focusable only with flag 164 on, a
                // stored command, and a resolved scrim style of 3. Every other case falls to the
                // reset branch.
                if (layout.flags.getBooleanFlagSafe(164, 45673420L, false) && (command = layout.panelCommand) != null
                        && (scrimStyle = SharedHelpers.resolveEnumNumber(command.scrimStyle)) != 0 && scrimStyle == 3) {
                    layout.scrimView.setVisibility(0);
                    layout.scrimView.setClickable(true);
                    layout.scrimView.setFocusable(true);
                    endpoint = engagementPanel.getEndpoint();
                    // Only the POP and POP_STACK outside-tap behaviours get a click listener; any
                    // other behaviour leaves taps on the scrim without a listener.
                    if (endpoint == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP || endpoint == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK) {
                        layout.scrimView.setOnClickListener((View.OnClickListener)new MultiActionClickListener(layout, endpoint, 6));
                    }
                    else {
                        layout.scrimView.setOnClickListener((View.OnClickListener)null);
                    }
                }
                else {
                    layout.scrimView.setVisibility(8);
                    layout.scrimView.setOnClickListener((View.OnClickListener)null);
                    layout.scrimView.setClickable(false);
                    layout.scrimView.setFocusable(false);
                }
            }
            final View overlayView = layout.overlayView;
            if (overlayView != null) {
                // Raised after the panel overlay is added, so it stays above it among its
                // siblings.
                overlayView.bringToFront();
            }
            layout.refreshLayout();
        }
        else {
            // With flag 123 on in the side-by-side layout, the bottom sheet's slide offset is set
            // to 1.0 when the panel goes away.
            if (layout.flags.getBooleanFlagSafe(123, 45845054L, false) && layout.usesSideBySideLayout()) {
                final PlayerBottomSheet bottomSheet = layout.bottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.setSlideOffset(1.0f);
                }
            }
            final View scrimView = layout.scrimView;
            if (scrimView != null) {
                // Same reset as when a panel lacks scrim style 3: hidden and no longer
                // interactive.
                scrimView.setVisibility(8);
                layout.scrimView.setOnClickListener((View.OnClickListener)null);
                layout.scrimView.setClickable(false);
                layout.scrimView.setFocusable(false);
            }
            final View panelView = layout.panelView;
            if (panelView != null) {
                layout.sheetLayout.removeOverlayView(panelView);
            }
            // A docked queue needs the maximized state, so the layout transitions there unless it
            // is already maximized.
            if (layout.layoutOptions.isQueueDocked() && !layout.isMaximized()) {
                layout.transitionTo(PlayerDockState.MAXIMIZED_NOW_PLAYING);
            }
            if (layout.layoutOptions.isPanelDocked()) {
                layout.reorderOverlay();
            }
            else {
                final View overlayView = layout.overlayView;
                if (overlayView != null) {
                    final ViewParent parent = overlayView.getParent();
                    if (parent instanceof ViewGroup) {
                        final ViewGroup viewGroup = (ViewGroup)parent;
                        final int indexOfChild = viewGroup.indexOfChild(layout.overlayView);
                        // Moves the overlay to index 0 so it is drawn first, beneath its siblings
                        // at equal elevation. It is skipped when the overlay is already first or
                        // is not found (-1).
                        if (indexOfChild > 0) {
                            viewGroup.removeViewAt(indexOfChild);
                            viewGroup.addView(layout.overlayView, 0);
                        }
                    }
                }
            }
            if (layout.flags.getBooleanFlagSafe(100, 45795183L, false)) {
                // Resets what the panel path may have set under the same flag, so the next panel
                // starts with no saved dock state.
                layout.dockedPanelOffset = 0;
                layout.previousDockState = null;
            }
            layout.refreshLayout();
        }
    }
}
