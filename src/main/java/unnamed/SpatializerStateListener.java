/*
 * Listens for changes in spatializer availability and enablement. When the combined state flips
 * during shuffled or repeating playback, it rebuilds the session's selection source and asks the
 * player to refresh. Both callbacks re-read both values from the Spatializer, publish them through
 * volatile fields, and compare their conjunction with the last recorded state.
 */
package unnamed;

import android.media.Spatializer;
import com.google.common.base.Supplier;

final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    /**
     * Volatile so that other threads see the latest values written by the callbacks.
     */
    volatile boolean spatializerEnabled;
    volatile boolean spatializerAvailable;
    DelegatePlayer delegatePlayer;
    Supplier adaptiveExperiments;
    boolean spatializerActive;
    MediaPlaybackSession playerState;

    public SpatializerStateListener(boolean spatializerEnabled, boolean spatializerAvailable, boolean spatializerActive, DelegatePlayer analytics, MediaPlaybackSession playerState, Supplier adaptiveExperiments) {
        this.spatializerEnabled = spatializerEnabled;
        this.spatializerAvailable = spatializerAvailable;
        this.spatializerActive = spatializerActive;
        this.delegatePlayer = analytics;
        this.playerState = playerState;
        this.adaptiveExperiments = adaptiveExperiments;
    }

    /**
     * Active means enabled and available together. For example, enabled=true with available=false
     * gives false, and a change is reported if the previous state was true. The stored state is
     * updated even when collaborators are missing or the playlist is neither shuffled nor
     * repeating, so a later change is measured against the latest state.
     */
    private final void updateState(Spatializer spatializer) {
        boolean isSpatializerEnabled = spatializer.isEnabled();
        boolean isSpatializerAvailable = spatializer.isAvailable();
        this.spatializerEnabled = isSpatializerEnabled;
        this.spatializerAvailable = isSpatializerAvailable;
        boolean active = isSpatializerEnabled && isSpatializerAvailable;

        DelegatePlayer loggingController = this.delegatePlayer;
        MediaPlaybackSession playerState = this.playerState;
        Supplier supplier = this.adaptiveExperiments;
        if (loggingController != null && playerState != null && supplier != null && (playerState.mediaPlaylist.isShuffled || playerState.mediaPlaylist.isRepeating) && active != this.spatializerActive) {
            SelectionMode selectionMode = playerState.sessionMode;

            // Only mode ordinal 0 rebuilds the source: the newly created source becomes primary
            // and the old primary becomes secondary.
            if (selectionMode.getMode().ordinal() == 0) {
                SelectionState4 selectionState = selectionMode.getSelectionState();
                SelectionSource activeRecorder = SelectionDefaults.createSelectionSource(playerState.mediaPlaylist, playerState.streamInfo, playerState.featureFlags, supplier, playerState.getStreamState().getCacheName());
                StreamInfo stream = selectionState.info;
                SelectionSource primary = selectionState.primary;
                playerState.setSource(new SelectionState4(stream, activeRecorder, primary));
            }

            ((ElementsView) loggingController).refreshPlayback(false, true, false);
            playerState.logger.setTunneling(isSpatializerEnabled, isSpatializerAvailable);
        }
        this.spatializerActive = active;
    }

    /**
     * The callback's own flag is ignored; updateState reads both values itself.
     */
    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean isAvailable) {
        updateState(spatializer);
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean isEnabled) {
        updateState(spatializer);
    }
}
