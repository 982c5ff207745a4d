/*
 * Handles a back press on the watch page by undoing one layer per press, after posting a
 * load-start event. An expanded overlay is collapsed first; otherwise an expanded player is
 * minimized. Otherwise an open engagement panel goes back one step or closes. With no panel
 * visible or docked below the player, fullscreen is turned off. When a panel is shown, the panel
 * controller goes back, or, with a flag on and the root panel showing, all panels close.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import androidx.activity.OnBackPressedCallback;
import dagger.Lazy;

final class WatchPageBackCallback extends OnBackPressedCallback {
    final MusicActivityPeer owner;

    public WatchPageBackCallback(MusicActivityPeer owner) {
        // Created disabled, so back presses only reach this callback after setEnabled(true) is
        // called on it.
        super(false);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        MusicActivityPeer owner = this.owner;
        ((EventBus) owner.eventBusProvider.get()).post(new LoadStartEvent(0));
        // Each of the first three checks ends the press, so an expanded overlay is handled before
        // the player or the panel.
        if (owner.watchLayout.isOverlayExpanded()) {
            owner.collapseOverlay();
            return;
        }
        if (owner.watchLayout.isPlayerExpanded()) {
            owner.watchLayout.minimize();
            return;
        }
        if (owner.watchLayout.isEngagementPanelOpen()) {
            Lazy engagementPanelControllerProvider = owner.engagementPanelControllerProvider;
            EngagementPanelController panelController = (EngagementPanelController)
                    engagementPanelControllerProvider.get();
            // A panel with history goes back one step; a panel with none is closed.
            if (panelController.canGoBack()) {
                ((EngagementPanelController)
                        engagementPanelControllerProvider.get()).goBack();

            } else {
                owner.watchLayout.closeEngagementPanel();
            }

        } else if (!owner.watchLayout.isEngagementPanelVisible()
                && !owner.watchLayout.dockState.isAnyOf(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER)) {
            // With no panel showing and no fullscreen, the press has no effect beyond the posted
            // event.
            if (owner.watchLayout.isFullscreen()) {
                owner.watchLayout.setFullscreen(false);
            }

        } else {
            WatchWhileLayout watchLayout = owner.watchLayout;
            // With the flag on, a null current or root id, or a current id equal to the root,
            // closes all panels at once; otherwise, or with the flag off, the controller goes back
            // one panel.
            if (watchLayout.flags.getBooleanFlagSafe(100, 45795183L, false)) {
                Lazy engagementPanelControllerProvider2 = watchLayout.panelControllerProvider;
                String currentPanelId = ((EngagementPanelController)engagementPanelControllerProvider2.get()).getCurrentPanelId();
                String rootPanelId = (String)
                        ((EngagementPanelController)watchLayout.panelControllerProvider.get()).rootPanelId().orNull();
                if (currentPanelId == null || rootPanelId == null || currentPanelId.equals(rootPanelId)) {
                    ((EngagementPanelController)
                            watchLayout.panelControllerProvider.get())
                            .closeAll(true);
                    return;
                }
            }
            ((EngagementPanelController)
                    watchLayout
                            .panelControllerProvider.get())
                    .goBack();
        }
    }
}
