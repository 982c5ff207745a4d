/*
 * Applies each picture-in-picture state change to a ReelWatchFragment by writing its fields and
 * calling its helpers directly. A state is dropped entirely unless the config does not require a
 * player view or the player view already exists. Otherwise the state is recorded and the
 * transition controller is reset. One of two ordinal-keyed branches then collapses or restores the
 * engagement panel and top bar. The layout, player view, modality manager and indicator are
 * updated before the state is published on pipStateSubject.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

import java.util.Optional;

public final class PipModeObserver implements Consumer {
    public final ReelWatchFragment fragment;

    public PipModeObserver(ReelWatchFragment reelWatchFragment) {
        this.fragment = reelWatchFragment;
    }

    @Override
    public final void accept(Object state) {
        PipState mode = (PipState) state;
        ReelWatchFragment reelWatchFragment = this.fragment;
        // When the config requires a player view and none exists yet, the whole update is skipped,
        // including the emission on pipStateSubject; nothing retries it here.
        if (!reelWatchFragment.reelConfig.requiresPlayerView() || reelWatchFragment.playerView != null) {
            reelWatchFragment.modeState.pipState = mode;
            PipTransitionController transitionController = reelWatchFragment.pipTransitionController;
            // reset runs before inPip is set, so every state change starts the controller clean;
            // enterPip follows only for IN_REEL_PIP.
            transitionController.reset();
            boolean inPip;
            if (mode == PipState.IN_REEL_PIP) {
                inPip = true;
            } else {
                inPip = false;
            }
            transitionController.inPip = inPip;
            if (inPip) {
                transitionController.enterPip();
            }
            // Branches key on the enum's declaration position, so reordering PipState constants
            // changes which branch runs; any other ordinal goes straight to the common updates
            // below.
            switch (mode.ordinal()) {
                case 1: {
                    if (reelWatchFragment.reelConfig.resetMarginsInPip()) {
                        View contentView = reelWatchFragment.contentView;
                        if (contentView != null) {
                            CommonUtils3.setMargins(contentView, new MarginParams(0, 0, 0, 0), ViewGroup.MarginLayoutParams.class);
                        }
                    }
                    ReelOverlay overlay = reelWatchFragment.overlay;
                    if (overlay != null) {
                        Presenter presenter = overlay.presenter;
                        if (presenter != null) {
                            presenter.reset();
                        }
                    }
                    // Teardown needs both the boolean flag (default false) and releaseOnPip. It
                    // stops playback and detaches scrolling, items and the adapter, then removes
                    // the player, presenter and mode-state observers from lifecycleRegistry, and
                    // only then calls releasePlayer.
                    if (reelWatchFragment.flags.getBooleanFlag(10, 45621798L, false)) {
                        if (reelWatchFragment.releaseOnPip) {
                            reelWatchFragment.playbackController.stop();
                            reelWatchFragment.scrollController.detach();
                            reelWatchFragment.reelItems.release();
                            reelWatchFragment.adapter.detach(reelWatchFragment);
                            reelWatchFragment.lifecycleRegistry.remove(reelWatchFragment.playerObserver);
                            if (reelWatchFragment.overlay != null && reelWatchFragment.overlay.presenter != null) {
                                reelWatchFragment.lifecycleRegistry.remove(reelWatchFragment.overlay.presenter.observer);
                            }
                            reelWatchFragment.lifecycleRegistry.remove(reelWatchFragment.modeState);
                            reelWatchFragment.releasePlayer();
                        }
                    }
                    if (reelWatchFragment.reelConfig.handlePanelInPip()) {
                        EngagementPanelController engagementPanelController = (EngagementPanelController) reelWatchFragment.engagementPanelProvider.get();
                        // Only an expanded panel is collapsed and reported through onPanelClosed;
                        // the pause, control hiding and hidden markers below apply even when no
                        // panel is open.
                        if (engagementPanelController != null && engagementPanelController.isExpanded()) {
                            engagementPanelController.setExpanded(false);
                            reelWatchFragment.onPanelClosed();
                            if (reelWatchFragment.reelConfig.adjustPanelInPip()) {
                                reelWatchFragment.resetPanelOffsets();
                                reelWatchFragment.updatePanelLayout();
                            }
                        }
                        reelWatchFragment.reelItems.pausePlayback();
                        reelWatchFragment.reelItems.hideControls();
                        reelWatchFragment.setTopBarVisible(false);
                        reelWatchFragment.panelHiddenForPip = true;
                        // The hidden-for-PiP marker lives in three places: the fragment,
                        // panelState and panelVisibility. The ordinal-2 branch clears all three,
                        // so they must change together.
                        reelWatchFragment.panelState.hiddenForPip = true;
                        reelWatchFragment.panelVisibility.setPipMode(true);
                        if (reelWatchFragment.reelConfig.adjustPanelInPip()) {
                            reelWatchFragment.panelState.offsets = new EngagementPanelOffsets(Integer.MAX_VALUE, 0);
                        }
                    }
                    break;
                }
                case 2: {
                    // Restoring happens only if the panel was hidden for PiP and the config still
                    // handles panels; otherwise the markers stay as they are.
                    if (reelWatchFragment.panelHiddenForPip && reelWatchFragment.reelConfig.handlePanelInPip()) {
                        if (reelWatchFragment.reelConfig.checkResponseOnPipExit() && reelWatchFragment.responseTracker.hasResponse()
                                && reelWatchFragment.reelConfig.checkResponseFlag()) {
                            Optional currentResponse = reelWatchFragment.currentResponse;
                            ((Boolean) (true == currentResponse.isPresent()
                                    ? Optional.ofNullable(Boolean.valueOf((((ReelResponse) currentResponse.get()).bitField0 & 0x2000) != 0))
                                    : currentResponse).orElse(Boolean.FALSE)).booleanValue();
                        }
                        if (reelWatchFragment.reelConfig.resetPanelStateOnPipExit()) {
                            reelWatchFragment.panelHiddenForPip = false;
                        }
                        if (reelWatchFragment.getActivePanel() != null) {
                            // The top bar is shown again only when a panel is active, with
                            // shouldShowTopBar deciding.
                            reelWatchFragment.setTopBarVisible(reelWatchFragment.shouldShowTopBar());
                        }
                        reelWatchFragment.panelHiddenForPip = false;
                        reelWatchFragment.panelState.hiddenForPip = false;
                        reelWatchFragment.panelVisibility.setPipMode(false);
                    }
                    break;
                }
            }
            reelWatchFragment.updateLayout();
            // Only IN_REEL_PIP counts as in PiP for the player view, modality manager and
            // indicator; every other state turns them off.
            boolean isInPip = mode.equals(PipState.IN_REEL_PIP);
            if (reelWatchFragment.playerView != null) {
                ReelPlayerView reelPlayerView = reelWatchFragment.playerView;
                reelPlayerView.pipMode = isInPip;
                reelPlayerView.invalidate();
            }
            PlaybackModalityManager playbackModalityManager = reelWatchFragment.modalityHolder.modalityManager;
            // update runs only on a real change, so repeated identical states do not trigger it.
            if (isInPip != playbackModalityManager.inPip) {
                playbackModalityManager.inPip = isInPip;
                playbackModalityManager.update();
            }
            reelWatchFragment.pipIndicator.inPip = isInPip;
            // Published last, after every field above is set, so subscribers reacting
            // synchronously see the fragment already in the new mode.
            reelWatchFragment.pipStateSubject.onNext(mode);
        }
    }
}
