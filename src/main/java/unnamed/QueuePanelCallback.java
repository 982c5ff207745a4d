/*
 * BottomSheetCallback that turns a sheet's slide and state events into dock states on
 * WatchWhileLayout. In the side-by-side layout, a state change only re-checks that the current
 * dock state is allowed. Otherwise the sheet state is synced, and expanded, collapsed and
 * half-expanded states map to maximized dock states. A pending sheet state is cleared once the
 * sheet reports it.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.Optional;

public final class QueuePanelCallback extends BottomSheetBehavior.BottomSheetCallback
{
    final WatchWhileLayout layout;
    
    public QueuePanelCallback(final WatchWhileLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onSlide(final View view, final float slideOffset) {
        final WatchWhileLayout layout = this.layout;
        // QUEUE_EXPANDING follows the slide offset only when all of these hold: the layout is not
        // side-by-side, the sheet state is 3, the queue is not already expanded at an offset of
        // exactly 1.0, and the queue is not docked while the dock state is a docked engagement
        // state.
        if (!layout.usesSideBySideLayout() && layout.sheetLayout.sheetState == 3 && (!layout.isQueueExpanded() || slideOffset != 1.0f) && (!layout.layoutOptions.isQueueDocked() || !layout.dockState.isDockedEngagement())) {
            layout.setDockState(PlayerDockState.QUEUE_EXPANDING, slideOffset);
        }
    }
    
    @Override
    public final void onStateChanged(final View view, final int newState) {
        final WatchWhileLayout layout = this.layout;
        if (layout.usesSideBySideLayout()) {
            // Falls back to MAXIMIZED_NOW_PLAYING only when the panel is docked and the current
            // dock state is outside the policy's allowed set.
            if (layout.layoutOptions.isPanelDocked() && !layout.dockStatePolicy.allowedStates().contains(layout.dockState)) {
                layout.setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING, 0.0f);
            }
        }
        else {
            // Synced first, so the sheetState check below reads the current value.
            layout.syncSheetState();
            if (layout.sheetLayout.sheetState == 3) {
                // newState 3 is STATE_EXPANDED, 4 is STATE_COLLAPSED and 6 is STATE_HALF_EXPANDED;
                // any other state leaves the dock state alone.
                if (newState != 3) {
                    if (newState != 4) {
                        if (newState == 6 && layout.supportsHalfExpanded()) {
                            layout.setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED, layout.getDockedFraction());
                        }
                    }
                    else if ((!layout.layoutOptions.isQueueDocked() || !layout.dockState.isDockedEngagement()) && ((Integer)layout.pendingSheetState.orElse(Integer.valueOf(4))).intValue() == 4) {
                        layout.setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING, 0.0f);
                    }
                }
                else {
                    layout.setDockState(PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, 1.0f);
                }
                // Once the sheet reaches the pending state it is cleared, so the collapse check
                // above no longer defers to it.
                if (layout.pendingSheetState.isPresent() && newState == ((Integer)layout.pendingSheetState.get()).intValue()) {
                    layout.pendingSheetState = Optional.empty();
                }
            }
        }
    }
}
