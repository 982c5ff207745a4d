/*
 * Forwards player UI setters, lifecycle callbacks and event-bus events to a single
 * PlaybackPresenter, chosen once from the low-latency setting. Several calls are renamed on the
 * way: setProgress becomes setOverlayCount, setChromeState sets the next override, and
 * setPlaybackMode sets the previous override. onAttachedToWindow hands this object to attach so
 * that events start arriving, through either its @EventSubscriber methods or Rx routes. With
 * ChromePresenter, onResume and onDetachedFromWindow begin and end a view update.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.graphics.Bitmap;
import io.reactivex.Observable;

public class PlayerUiPresenter implements PlayerUi {
    protected static final ConstantSet EVENT_TYPES = ConstantSet.of(0, 4, 5, 6, 9, 7, new Integer[0]);
    private final PlayerConfig settingsRef;
    private final EventBus eventBusRef;
    private final InstanceProvider experimentsRef;
    public final PlaybackPresenter presenter;

    public PlayerUiPresenter(SkipOverrides sharedState, SectionListDependencies dependencies, InstanceProvider featureChecker, ThumbnailLoader thumbnailLoader, ListeningScheduledExecutorService scheduler, PlaybackStateHolder eventSource, Observable eventBus1, Observable eventBus2, Observable eventBus3, EventBus eventBus, PlayerConfig settings, PlayerControlsView view, DownloadCoordinator coordinator, InstanceProvider experimentsRef, InstanceProvider experiments) {
        this.eventBusRef = eventBus;
        this.settingsRef = settings;
        this.experimentsRef = experimentsRef;
        // The choice is fixed for the object's lifetime. featureChecker and scheduler go only to
        // ChromePresenter; coordinator and experimentsRef go only to LowLatencyPresenter.
        this.presenter = settings.isLowLatencyEnabled() ? new LowLatencyPresenter(sharedState, dependencies, thumbnailLoader, eventSource, eventBus1, eventBus2, eventBus3, settings, view, coordinator, experimentsRef, experiments) : new ChromePresenter(sharedState, dependencies, featureChecker, thumbnailLoader, scheduler, eventSource, eventBus1, eventBus2, eventBus3, settings, view, experiments);
    }

    @Override
    public final void setChromeState(NextOverride stateView) {
        this.presenter.setNextOverride(stateView);
    }

    @Override
    public final void setPlaybackMode(PreviousOverride attachedState) {
        this.presenter.setPreviousOverride(attachedState);
    }

    @Override
    public final void setProgress(int progress) {
        this.presenter.setOverlayCount(progress);
    }

    @Override
    public final void setThumbnails(Bitmap thumbnail, Bitmap backgroundThumbnail) {
        this.presenter.setArtwork(thumbnail, backgroundThumbnail);
    }

    @EventSubscriber
    public void handleFormatStreamChangeEvent(FormatChange change) {
        this.presenter.onFormatChange(change);
    }

    @EventSubscriber
    protected void handlePlaybackRateChangedEvent(RateChanged event) {
        this.presenter.onRateChanged(event);
    }

    @EventSubscriber
    protected void handlePlaybackServiceException(PlaybackServiceException e) {
        this.presenter.onPlaybackError();
    }

    @EventSubscriber
    protected void handleSequencerHasPreviousNextEvent(SequencerHasPreviousNextEvent event) {
        this.presenter.onHasPreviousNext(event);
    }

    @EventSubscriber
    protected void handleSequencerStageEvent(SequencerStageEvent event) {
        this.presenter.onStageChanged(event);
    }

    @EventSubscriber
    protected void handleVideoStageEvent(VideoStageEvent event) {
        // Stage events are dropped entirely when this quality flag is on and the modality manager
        // reports inline-in-feed playback. In that case the presenter's stage-derived state is not
        // updated.
        if (this.settingsRef.qualityFlags.getFlag(271, 45822851L, false) && ((PlaybackModalityManager) this.experimentsRef.get()).isInlineInFeed()) {
            return;
        }
        // The trace is closed on both paths; a failure while closing is added as suppressed to the
        // original exception.
        TraceScope trace = ErrorCodes.beginTrace(event, "PCUI");
        try {
            this.presenter.onVideoStage(event);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @EventSubscriber
    protected void handleVideoTimeEvent(VideoTimeEvent event) {
        // The trace key uses the video id, or null when the event is null.
        TraceScope trace = AndroidUtils.beginTrace(TraceEvent.EVENT_BUS_HANDLE_VIDEO_TIME_EVENT, EventKeys.buildKey("PCUI", event != null ? event.videoId : null));
        try {
            this.presenter.onVideoTime(event);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @EventSubscriber
    protected void handleYouTubePlayerStateEvent(YouTubePlayerStateEvent event) {
        this.presenter.onPlayerState(event);
    }

    @Override
    public final void setTitle(CharSequence text) {
        this.presenter.setTitle(text);
    }

    @Override
    public final void setAudioThumbnails(Bitmap thumbnail, Bitmap backgroundThumbnail) {
        this.presenter.setAudioArtwork(thumbnail, backgroundThumbnail);
    }

    @Override
    public final void setSubtitle(CharSequence text) {
        this.presenter.setSubtitle(text);
    }

    @Override
    public final void setPlayerData(ThumbnailDetails data) {
        this.presenter.setPlayerData(data);
    }

    protected final void onDetachedFromWindow() {
        this.presenter.finishUpdate();
    }

    public final void setVideoData(Holder extraData) {
        this.presenter.updateAudioRoute(extraData);
    }

    public final void onAttachedToWindow() {
        // Passes this object so the presenter can register or route events back to its handlers.
        this.presenter.attach(this.eventBusRef, this);
    }

    protected final void onResume() {
        this.presenter.startUpdate();
    }
}
