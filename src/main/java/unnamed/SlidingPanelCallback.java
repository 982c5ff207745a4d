/*
 * BottomSheetCallback that maps the sheet's slide and settled states on WatchWhileLayout to dock
 * states. A slide sets a vertical or horizontal sliding state. A settled state first syncs the
 * sheet state: hidden dismisses, collapsed minimizes, and expanded either maximizes, docks an
 * engagement panel below the mini player, or replays a pending sheet state.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

import app.landadex.extension.music.patches.EnableSwipeToDismissMiniplayerPatch;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class SlidingPanelCallback extends BottomSheetBehavior.BottomSheetCallback
{
    final WatchWhileLayout layout;
    
    public SlidingPanelCallback(final WatchWhileLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onSlide(final View view, final float slideOffset) {
        // Positive offsets are inverted into the fraction; for example, 0.25 gives 0.75. Negative
        // offsets always pass 1.0, and an offset of exactly 0 changes nothing.
        if (slideOffset > 0.0f) {
            this.layout.setDockState(PlayerDockState.SLIDING_VERTICALLY, 1.0f - slideOffset);
        }
        else if (slideOffset < 0.0f) {
            this.layout.setDockState(PlayerDockState.SLIDING_HORIZONTALLY, 1.0f);
        }
    }
    
    @Override
    public final void onStateChanged(final View view, final int newState) {
        final WatchWhileLayout layout = this.layout;
        layout.syncSheetState();
        // 3 is STATE_EXPANDED, 4 is STATE_COLLAPSED and 5 is STATE_HIDDEN. Other states, such as
        // dragging or settling, only sync the sheet state.
        if (newState != 3) {
            if (newState != 4) {
                if (newState == 5) {
                    layout.setDockState(PlayerDockState.DISMISSED, 1.0f);
                }
            }
            else {
                // Collapsing makes the sheet non-dismissible unless enableSwipeToDismissMiniplayer
                // returns true.
                if (!EnableSwipeToDismissMiniplayerPatch.enableSwipeToDismissMiniplayer()) {
                    this.layout.sheetLayout.setDismissible(false);
                }
                layout.setDockState(PlayerDockState.MINIMIZED, 1.0f);
            }
        }
        else if (((EngagementPanelController)layout.panelControllerProvider.get()).hasVisiblePanel()) {
            // A fully expanded panel keeps the player at MAXIMIZED_NOW_PLAYING; otherwise the flag
            // decides whether the panel's snap states are consulted.
            if (!layout.isPanelFullyExpanded()) {
                if (!layout.flags.getBooleanFlagSafe(164, 45673420L, false)) {
                    this.layout.setDockState(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER, 1.0f);
                }
                else {
                    final ToolbarEntityProto command = layout.panelCommand;
                    // snapStates is read as enum values through Internal.ListAdapter. If the panel
                    // command allows snapping below the player, the player stays maximized.
                    if (command != null && new Internal.ListAdapter(command.snapStates, ToolbarEntityProto.PARSER).contains(EngagementPanelSnapState.ENGAGEMENT_PANEL_SNAP_STATE_BELOW_THE_PLAYER)) {
                        this.layout.setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING, 0.0f);
                    }
                    else {
                        this.layout.setDockState(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER, 1.0f);
                    }
                }
            }
            else {
                layout.setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING, 0.0f);
            }
        }
        else if (layout.pendingSheetState.isEmpty()) {
            this.layout.setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING, 0.0f);
        }
        else {
            // With no visible panel and a pending state, the state is handed to the sheet
            // behaviour instead of setting a dock state here.
            this.layout.sheetBehavior.setState((Integer)this.layout.pendingSheetState.get());
        }
    }
}
