/*
 * Adds shuffle, repeat and a third button to the shared playback controls presenter. The
 * constructor finds each button's container, passes it to LayoutComponentsFilter, builds a
 * controller per button from the injected factories, and syncs the shuffle and repeat state.
 * attach and detach mirror each other: base class first, then the two controllers, then the
 * flag-gated button, then the mode listener, but only when video download was enabled at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.landadex.extension.music.patches.components.LayoutComponentsFilter;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ShuffleRepeatPresenter extends PlaybackControlsPresenterBase {
    private final ExperimentFlags experimentFlags;
    private final MusicPlaybackControls controls;
    /**
     * Read once in the constructor; later changes to the download setting do not reach this
     * presenter.
     */
    private final boolean useNewLayout;
    private final AdOverlayManager queueState;
    private final AdStateListener playbackListener;
    private final ShuffleButtonController shuffleController;
    private final RepeatButtonController repeatController;
    private final ControlButtonPresenter castButtonController;

    public ShuffleRepeatPresenter(MusicPlaybackControls controls, PlaybackService playbackService, OfflineStartupConfig offlineStartupConfig, ValueHolder7 executor, VideoCacheManager offlineCache, ScheduledExecutorService customThreadPool, Executor executor2, DownloadStatusHolder downloadStatusController, OfflineSyncCoordinator backgroundSyncManager, ExperimentFlags featureFlags, PlaybackMonitor playbackListener, Environment2 contextProvider, ExperimentFlags experimentFlags, ExperimentFlags secondaryFlags, AdOverlayManager queueState) {
        super(playbackService, executor, controls, offlineCache, customThreadPool, executor2, offlineStartupConfig, featureFlags, playbackListener, secondaryFlags);
        this.experimentFlags = experimentFlags;
        this.controls = controls;
        boolean videoDownloadEnabled = offlineStartupConfig.isVideoDownloadEnabled();
        this.useNewLayout = videoDownloadEnabled;
        this.queueState = queueState;
        this.playbackListener = new PlaybackStateListener2(controls, 0);
        controls.timeBar.experiments = experimentFlags;
        if (videoDownloadEnabled) {
            // The fallback action is set only in the new layout.
            controls.fallbackAction = new DispatchingRunnable2(queueState, 18);
        }
        View viewFindViewById = controls.findViewById(2131429673);
        LayoutComponentsFilter.hideShuffleButton(viewFindViewById);
        // The same child id is looked up inside each container, which keeps each lookup scoped to
        // its own container.
        ImageView imageView = (ImageView) viewFindViewById.findViewById(2131429670);
        View viewFindViewById2 = controls.findViewById(2131429672);
        LayoutComponentsFilter.hideRepeatButton(viewFindViewById2);
        ImageView imageView2 = (ImageView) viewFindViewById2.findViewById(2131429670);
        // Each controller has its state synced once here, before attach runs.
        this.shuffleController = downloadStatusController.createBinder(imageView, viewFindViewById);
        shuffleController.updateState();
        this.repeatController = backgroundSyncManager.createThumbnailLoader(imageView2, viewFindViewById2);
        this.repeatController.updateState();
        this.castButtonController = contextProvider.createButtonPresenter((YouTubeButton) controls.findViewById(2131429676));
    }

    @Override
    public final void detach() {
        super.detach();
        this.shuffleController.detach();
        this.repeatController.detach();
        // Same flag check as in attach, so the button's bind and its setAdapter(null) unbinding
        // stay paired.
        if (this.experimentFlags.isFlagEnabled(42, 45682398L, false)) {
            this.castButtonController.setAdapter(null);
        }
        if (!this.useNewLayout) {
            return;
        }
        this.queueState.removeListener(this.playbackListener);
        // Detach leaves the controls in mode 3.
        this.controls.setMode(3);
    }

    @Override
    public final void attach() {
        super.attach();
        this.shuffleController.attach();
        this.repeatController.attach();
        if (this.experimentFlags.isFlagEnabled(42, 45682398L, false)) {
            ControlButtonPresenter controlButtonPresenter = this.castButtonController;
            new InteractionMarker();
            controlButtonPresenter.bind();
        }
        if (!this.useNewLayout) {
            return;
        }
        this.queueState.addListener(this.playbackListener);
        // Applies the current mode at once instead of waiting for the next change; with no current
        // info, the mode stays as it was.
        DelayedRequest request = this.queueState.adStateInfo;
        if (request == null) {
            return;
        }
        this.controls.setMode(request.count);
    }
}
