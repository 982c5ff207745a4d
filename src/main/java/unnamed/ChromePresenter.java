/*
 * Drives a PlayerControlsView from playback events and from the skip-override and overlay changes
 * that PlayerUiPresenter pushes in. Event handlers such as onVideoStage and onStageChanged turn
 * stage, title, duration and buffered-time data into view calls, often grouped between beginUpdate
 * and endUpdate. Three kinds of state decide the skip buttons: the latest
 * SequencerHasPreviousNextEvent, the next and previous overrides (also copied into the shared
 * SkipOverrides), and the visible flag derived from overlayCount. Every change to any of them ends
 * in updateControls. onVideoStage sets playbackLoaded and live, so it must run before
 * onPlayerState and onVideoTime do anything beyond the buffered position.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.TextUtils;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

final class ChromePresenter implements PlaybackPresenter {
    private final PlayerControlsView view;
    private final SkipOverrides sharedState;
    private final ListeningScheduledExecutorService scheduler;
    private final PlayerConfig settingsRef;
    private final InstanceProvider featureChecker;
    private final InstanceProvider experiments;
    private final SectionListDependencies dependencies;
    private final PlaybackStateHolder eventSource;
    private final Observable eventBus1;
    private final Observable eventBus2;
    private final Observable eventBus3;
    private final ThumbnailLoader thumbnailLoader;
    /**
     * Next-skip override. When non-null, it alone decides whether next is enabled; only
     * setNextOverride writes it.
     */
    private NextOverride stateView;
    /**
     * Previous-skip override. When non-null, it replaces the previous-button state that
     * updateControls would otherwise compute.
     */
    private PreviousOverride attachedState;
    /**
     * Copied from the last VideoStageEvent. It gates position updates in onVideoTime.
     */
    private boolean live;
    /**
     * True only while overlayCount > 0 and the view reports isBuffering(); updateVisibility
     * recomputes it.
     */
    private boolean visible;
    /**
     * True once the last stage is at least PLAYBACK_LOADED. While it is false, onPlayerState drops
     * its events.
     */
    private boolean playbackLoaded;
    /**
     * Set on INTERSTITIAL_PLAYING so that the next READY stage restores setBuffering once; used
     * only when the timestamp setting is on.
     */
    private boolean interstitialPlaying;
    private int overlayCount;
    private SequencerHasPreviousNextEvent sequencerEvent;
    /**
     * Pending delayed hide from scheduleHide. Each call replaces it, cancelling any earlier task
     * that has not finished.
     */
    private ScheduledFuture hideTask;

    /**
     * The Observable parameters come in the order eventBus3, eventBus1, eventBus2, which differs
     * from the field order. Positional callers must follow this signature.
     */
    public ChromePresenter(SkipOverrides sharedState, SectionListDependencies dependencies, InstanceProvider featureChecker, ThumbnailLoader thumbnailLoader, ListeningScheduledExecutorService scheduler, PlaybackStateHolder eventSource, Observable eventBus3, Observable eventBus1, Observable eventBus2, PlayerConfig settingsRef, PlayerControlsView view, InstanceProvider experiments) {
        this.sharedState = sharedState;
        this.dependencies = dependencies;
        this.featureChecker = featureChecker;
        this.thumbnailLoader = thumbnailLoader;
        this.settingsRef = settingsRef;
        this.scheduler = scheduler;
        this.view = view;
        this.eventBus1 = eventBus1;
        this.eventBus2 = eventBus2;
        this.eventBus3 = eventBus3;
        this.eventSource = eventSource;
        this.experiments = experiments;
    }

    /**
     * Recomputes visible and refreshes the skip buttons only when the flag flips. Repeated overlay
     * or fullscreen calls with no net change therefore cause no view update.
     */
    private final void updateVisibility() {
        boolean z = this.visible;
        boolean z2 = false;
        if (this.overlayCount > 0 && this.view.isBuffering()) {
            z2 = true;
        }
        this.visible = z2;
        if (z2 != z) {
            updateControls();
        }
    }

    /**
     * Previous is enabled when the controls are visible or the sequencer reports hasPrevious; a
     * previous override replaces that result outright. Next follows the next override if one is
     * set, else hasNext. With no sequencer event yet, both are false unless visible or overridden.
     * Example: not visible, event hasPrevious=false and hasNext=true, no overrides →
     * setSkipEnabled(false, true).
     */
    private final void updateControls() {
        boolean z = this.visible;
        if (!z) {
            SequencerHasPreviousNextEvent event = this.sequencerEvent;
            if (event == null || !event.hasPrevious) {
                z = false;
            } else {
                z = true;
            }
        }
        PlayerControlsView controlsView = this.view;
        PreviousOverride previousOverride = this.attachedState;
        if (previousOverride != null) {
            // The override is cast to StaticPreviousOverride, and its enabled flag wins even over
            // visible.
            z = ((StaticPreviousOverride) previousOverride).enabled;
        }
        NextOverride nextOverride = this.stateView;
        boolean z2 = true;
        if (nextOverride != null) {
            z2 = ((StaticNextOverride) nextOverride).enabled;
        } else {
            SequencerHasPreviousNextEvent event2 = this.sequencerEvent;
            if (event2 == null || !event2.hasNext) {
                z2 = false;
            }
        }
        controlsView.setSkipEnabled(z, z2);
    }

    @Override // unnamed.PlaybackPresenter
    public final void finishUpdate() {
        this.view.endUpdate();
    }

    @Override // unnamed.PlaybackPresenter
    public final void updateAudioRoute(Holder extraData) {
        this.view.setAudioRoute(extraData.service);
    }

    @Override // unnamed.PlaybackPresenter
    public final void onFormatChange(FormatChange change) {
        AccountSource format = change.format;
        if (format != null) {
            this.view.setTrackCounts(format.getVideoTrackCount(), format.getAudioTrackCount());
        }
    }

    @Override // unnamed.PlaybackPresenter
    public final void onRateChanged(RateChanged event) {
        this.view.setSpeed(event.rate);
    }

    @Override // unnamed.PlaybackPresenter
    public final void onHasPreviousNext(SequencerHasPreviousNextEvent event) {
        // Kept so that later override or visibility changes can recompute the buttons without a
        // fresh event.
        this.sequencerEvent = event;
        updateControls();
    }

    @Override // unnamed.PlaybackPresenter
    public final void onStageChanged(SequencerStageEvent state) {
        // Only the watch-loaded stage with a non-empty watch-next title updates the title. Other
        // stages leave the view untouched.
        if (state.stage == VideoLoadState.VIDEO_WATCH_LOADED) {
            WatchNextResult transformed = state.watchNext;
            if (transformed != null && !TextUtils.isEmpty(transformed.title)) {
                QueueParams response = transformed.response;
                TitleMetadata metadata;
                // Metadata is looked up in one of two places. When this bit is set, it comes from
                // the response's metadata holder. Otherwise it comes from the contents renderer's
                // metadata container when that renderer's bit 8 is set. With neither bit set,
                // metadata stays null.
                if ((response.bitField0 & 16384) != 0) {
                    MetadataHolder metadataHolder = response.metadataHolder;
                    if (metadataHolder == null) {
                        metadataHolder = MetadataHolder.DEFAULT_INSTANCE;
                    }
                    // A holder whose kind does not match yields the default TitleMetadata rather
                    // than null, so title formatting still runs.
                    if (metadataHolder.kind == 61479009) {
                        metadata = (TitleMetadata) metadataHolder.value;
                    } else {
                        metadata = TitleMetadata.DEFAULT_INSTANCE;
                    }
                } else {
                    ContentsHolder contentsHolder = response.contentsHolder;
                    if (contentsHolder == null) {
                        contentsHolder = ContentsHolder.DEFAULT_INSTANCE;
                    }
                    ContentsRenderer contents = (contentsHolder.kind == 51779735 ? (ContentsRenderer) contentsHolder.value : ContentsRenderer.DEFAULT_INSTANCE);
                    if ((contents.bitField0 & 8) != 0) {
                        MetadataContainer container = contents.metadataContainer;
                        if (container == null) {
                            container = MetadataContainer.DEFAULT_INSTANCE;
                        }
                        if (container.kind == 61479009) {
                            metadata = (TitleMetadata) container.value;
                        } else {
                            metadata = TitleMetadata.DEFAULT_INSTANCE;
                        }
                    } else {
                        metadata = null;
                    }
                }
                CharSequence title;
                if (metadata == null) {
                    title = null;
                } else {
                    FormattedText titleText;
                    // The title and subtitle are read only when their presence bits (4 and 16) are
                    // set; otherwise null is passed to TextFormatter.
                    if ((metadata.bitField0 & 4) != 0) {
                        titleText = metadata.title;
                        if (titleText == null) {
                            titleText = FormattedText.DEFAULT_INSTANCE;
                        }
                    } else {
                        titleText = null;
                    }
                    title = TextFormatter.format(null, titleText, null, false);
                }
                Spanned subtitle;
                if (metadata == null) {
                    subtitle = null;
                } else {
                    FormattedText subtitleText;
                    if ((metadata.bitField0 & 16) != 0) {
                        subtitleText = metadata.subtitle;
                        if (subtitleText == null) {
                            subtitleText = FormattedText.DEFAULT_INSTANCE;
                        }
                    } else {
                        subtitleText = null;
                    }
                    subtitle = TextFormatter.format(null, subtitleText, null, false);
                }
                // Fallback: if no usable title came out of the metadata, the player response title
                // is shown and the subtitle is dropped. For example, a response with neither
                // metadata bit set gives metadata null and title null, so
                // playerResponse.getTitle() is used. With no player response, the empty title is
                // still pushed.
                if (TextUtils.isEmpty(title)) {
                    PlayerResponse playerResponse = state.playerResponse;
                    if (playerResponse != null) {
                        title = playerResponse.getTitle();
                        subtitle = null;
                    }
                }
                this.view.setTitleAndArtist(title, subtitle);
            }
        }
    }

    @Override // unnamed.PlaybackPresenter
    public final void onVideoStage(VideoStageEvent state) {
        // The trace scope is closed on both paths. If closing fails after an exception, that
        // failure is attached as suppressed so the original exception propagates.
        TraceScope trace = ErrorCodes.beginTrace(state, "PCU");
        try {
            PlaybackStage stage = state.stage;
            // Computed before any branch so that onPlayerState gating follows every stage,
            // including NEW.
            this.playbackLoaded = stage.isAtLeast(PlaybackStage.PLAYBACK_LOADED);
            boolean z = state.live;
            this.live = z;
            PlayerResponse playerResponse = state.videoData;
            // A NEW stage clears the shared skip overrides, so the next video starts without the
            // previous one's overrides.
            if (stage == PlaybackStage.NEW) {
                this.view.getErrorCode();
                this.sharedState.previousOverride = null;
                this.sharedState.nextOverride = null;
            } else if (stage == PlaybackStage.PLAYBACK_LOADED && playerResponse != null) {
                PlayerControlsView controlsView = this.view;
                controlsView.beginUpdate();
                // Duration comes from the secondary response inside the SessionHolder built from
                // this response, falling back to the response itself. Seconds become milliseconds,
                // e.g. 212 s → 212000.
                SessionHolder holder = SessionHolder.createFromResponse(playerResponse.getResponse(), 0L, null);
                if (holder != null) {
                    controlsView.setPosition(Duration.ofSeconds(((PlayerResponse) holder.secondary).getDurationSeconds()).toMillis());
                } else {
                    controlsView.setPosition(Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis());
                }
                // True for non-live content, and for live content only when DVR is enabled; live
                // without DVR gives false.
                controlsView.setBuffering(!z || playerResponse.isDvrEnabled());
                controlsView.setTitleAndArtist(playerResponse.getTitle(), null);
                controlsView.setExtras(playerResponse.getThumbnails());
                // This playability result lets ThumbnailLoader suppress thumbnails when restricted
                // thumbnails are disabled and the video is not playable.
                boolean playable = OfflineVideoUtils.isAlwaysVisible(playerResponse.getResponse()) || ((PlayabilityPredicate) this.experiments.get()).canPlay(playerResponse, 1);
                this.thumbnailLoader.loadThumbnailWithOptions(playerResponse.getThumbnails(), Optional.of(Boolean.valueOf(playable)));
                controlsView.endUpdate();
            }
            // Interstitial handling applies only when the timestamp setting is on. Buffering is
            // forced off while the interstitial plays, then restored with the live/DVR rule at the
            // following READY stage, which requires a player response.
            if (this.settingsRef.isTimestampEnabled()) {
                if (stage == PlaybackStage.INTERSTITIAL_PLAYING) {
                    this.interstitialPlaying = true;
                    PlayerControlsView controlsView2 = this.view;
                    controlsView2.beginUpdate();
                    controlsView2.setBuffering(false);
                    controlsView2.endUpdate();
                } else if (stage == PlaybackStage.READY && playerResponse != null && this.interstitialPlaying) {
                    this.interstitialPlaying = false;
                    PlayerControlsView controlsView3 = this.view;
                    controlsView3.beginUpdate();
                    controlsView3.setBuffering(!z || playerResponse.isDvrEnabled());
                    controlsView3.endUpdate();
                }
            }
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

    @Override // unnamed.PlaybackPresenter
    public final void onVideoTime(VideoTimeEvent time) {
        PlayerControlsView controlsView = this.view;
        controlsView.setBufferedPosition(time.bufferedPositionMs);
        // The buffered position is always forwarded. The playback position is forwarded only for
        // live content with the sleep-timer setting enabled; otherwise setPosition is called only
        // with the duration from onVideoStage.
        if (this.settingsRef.isSleepTimerEnabled() && this.live) {
            controlsView.setPosition(time.positionMs);
        }
    }

    @Override // unnamed.PlaybackPresenter
    public final void onPlayerState(YouTubePlayerStateEvent event) {
        if (this.playbackLoaded) {
            this.view.setPlaybackState(event.state);
        }
    }

    @Override // unnamed.PlaybackPresenter
    public final void attach(EventBus eventBus, PlayerUiPresenter playerUiPresenter) {
        // With the proxy setting on, events reach playerUiPresenter through Rx subscriptions, each
        // wrapped in an EventRouter whose second argument selects the route (0, 2–8). Otherwise
        // the presenter's @EventSubscriber methods are registered on the EventBus.
        if (this.settingsRef.isProxyEnabled()) {
            PlaybackStateHolder stateHolder = this.eventSource;
            ((Observable) stateHolder.loadState).share().subscribe(new EventRouter(playerUiPresenter, 0));
            this.eventBus1.subscribe(new EventRouter(playerUiPresenter, 2));
            this.eventBus2.subscribe(new EventRouter(playerUiPresenter, 3));
            Observable sequencerEvents = ((Observable) stateHolder.sequencerState).share();
            EventRouter eventRouter = new EventRouter(playerUiPresenter, 4);
            // Sequencer events pass through an EventMapper tagged PCUDLI before reaching the
            // router with selector 4.
            sequencerEvents.subscribe(new EventMapper(eventRouter, "PCUDLI", 2));
            ((Observable) stateHolder.routingState).share().subscribe(new EventRouter(playerUiPresenter, 5));
            this.eventBus3.subscribe(new EventRouter(playerUiPresenter, 6));
            ((Observable) stateHolder.sabrState).share().subscribe(new EventRouter(playerUiPresenter, 7));
            ((Observable) stateHolder.navigationState).share().subscribe(new EventRouter(playerUiPresenter, 8));
        } else {
            eventBus.register(playerUiPresenter);
        }
        // The mutation stream is subscribed in both modes.
        SectionListDependencies deps = this.dependencies;
        DispatchingConsumer dispatcher = new DispatchingConsumer(playerUiPresenter, 14);
        ((Observable) deps.mutationProvider).subscribe(dispatcher);
    }

    @Override // unnamed.PlaybackPresenter
    public final void setFullscreen(boolean fullscreen) {
        // The view is updated first because updateVisibility reads view.isBuffering() to decide
        // visibility.
        this.view.setBuffering(fullscreen);
        updateVisibility();
    }

    @Override // unnamed.PlaybackPresenter
    public final void setNextOverride(NextOverride stateView) {
        this.stateView = stateView;
        // Also copied into the shared SkipOverrides, which onVideoStage clears on a NEW stage.
        this.sharedState.nextOverride = stateView;
        updateControls();
    }

    @Override // unnamed.PlaybackPresenter
    public final void setPreviousOverride(PreviousOverride attachedState) {
        this.attachedState = attachedState;
        this.sharedState.previousOverride = attachedState;
        updateControls();
    }

    @Override // unnamed.PlaybackPresenter
    public final void setSkipBlocked(boolean clear, boolean loading) {
        this.view.setSkipBlocked(clear, loading);
    }

    @Override // unnamed.PlaybackPresenter
    public final void setOverlayCount(int index) {
        // A positive count, combined with view.isBuffering(), makes the controls visible; zero or
        // a negative count hides them.
        this.overlayCount = index;
        updateVisibility();
    }

    @Override // unnamed.PlaybackPresenter
    public final void setArtwork(Bitmap thumbnail, Bitmap backgroundThumbnail) {
        this.view.setArtwork(thumbnail, backgroundThumbnail);
    }

    @Override // unnamed.PlaybackPresenter
    public final void setTitle(CharSequence text) {
    }

    @Override // unnamed.PlaybackPresenter
    public final void setAudioArtwork(Bitmap thumbnail, Bitmap backgroundThumbnail) {
    }

    @Override // unnamed.PlaybackPresenter
    public final void setSubtitle(CharSequence text) {
    }

    @Override // unnamed.PlaybackPresenter
    public final void startUpdate() {
        this.view.beginUpdate();
    }

    @Override // unnamed.PlaybackPresenter
    public final void onPlaybackError() {
        // Reports playback state 8 to the view regardless of playbackLoaded.
        this.view.setPlaybackState(8);
    }

    @Override // unnamed.PlaybackPresenter
    public final void scheduleHide(Optional action) {
        // Does nothing when the provider yields no overlay. Otherwise the overlay is enabled at
        // once and a hide is scheduled 1000 ms later. The hide runs the given action or, if it is
        // absent, an OverlayRunnable with selector 10.
        ControlsOverlay overlay = (ControlsOverlay) this.featureChecker.get();
        if (overlay != null) {
            overlay.onEnabledChanged(true);
            ScheduledFuture scheduledFuture = this.hideTask;
            // An unfinished earlier task is cancelled without interrupting it, so only the newest
            // hide runs; a completed one is simply replaced.
            if (!(scheduledFuture == null || scheduledFuture.isDone())) {
                this.hideTask.cancel(false);
                this.hideTask = null;
            }
            this.hideTask = this.scheduler.schedule((Runnable) action.orElse(new OverlayRunnable(overlay, 10)), 1000L, TimeUnit.MILLISECONDS);
        }
    }

    @Override // unnamed.PlaybackPresenter
    public final void setPlayerData(ThumbnailDetails data) {
    }
}
