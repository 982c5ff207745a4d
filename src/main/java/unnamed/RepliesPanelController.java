/*
 * Drives the replies panel header from player and playback events. initialize subscribes four
 * streams. View model plus selection recompute the header state, and new video IDs from
 * screenSource are deduplicated into fullscreenSubject. The latest ID is switched into short view
 * count updates for the subtitle, and dock state changes go to onPlayerStateChanged. onSuccess and
 * onFailure suspend or resume the playback session, with the current entity as pending state.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import android.content.Context;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class RepliesPanelController extends AbstractHeaderPresenter implements ActionCallback6 {

    public final TaskScheduler lifecycle;
    private final ValueHolder7 fragmentManager;
    public final AccountWriter playbackSource;
    private final PlaybackEventSource screenSource;
    /**
     * The last video ID pushed into fullscreenSubject; it stays empty until the first playback
     * event that has an ID.
     */
    public Optional lastVideoId = Optional.empty();
    /**
     * Carries video IDs. switchMap in initialize disposes the work for an older ID once a newer
     * one arrives.
     */
    public final PublishSubject fullscreenSubject;


    public RepliesPanelController(
            Context context,
            CacheStore cacheStore,
            PlaybackSession3 playbackSession,
            PlayerBinding playerBinding,
            Provider provider,
            ImageLoaderFactory imageLoaderFactory,
            ValueHolder7 fragmentManager,
            CachedEntityStore cachedEntityStore,
            TooltipController tooltipController,
            DownloadCoordinator coordinator,
            PanelStateNotifier stateNotifier,
            PresenterHelper presenterHelper, ViewAttributes attributes,
            DownloadStore downloadStore,
            AccountWriter source,
            ExperimentFlags flagAccessor,
            ExperimentFlags flagAccessor2,
            PresenterServices presenterServices,
            TaskScheduler lifecycle,
            Executor executor,
            PlaybackEventSource screenSource
    ) {
        super(
                context,
                cacheStore,
                playbackSession,
                playerBinding,
                provider,
                imageLoaderFactory,
                cachedEntityStore,
                tooltipController,
                coordinator,
                stateNotifier,
                presenterHelper,
                attributes,
                downloadStore,
                flagAccessor,
                flagAccessor2,
                presenterServices,
                lifecycle,
                executor
        );
        this.lifecycle = lifecycle;
        this.fragmentManager = fragmentManager;
        this.playbackSource = source;
        this.screenSource = screenSource;
        this.fullscreenSubject = PublishSubject.create();
    }

    @Override
    public void onSuccess() {
        // Marks the callback active, then suspends the playback session with this entity pending,
        // but only once both a root view and an entity exist.
        scrollHelper.callbackActive = true;

        SessionStateMessage entity = this.entityModel;
        if (rootView != null && entity != null) {
            PlayerBinding binding = this.sceneManager;
            binding.pendingState = entity;
            binding.controllerProvider.get().suspend();
        }
    }

    @Override
    public void onFailure() {
        // The session is resumed only when the presenter is started and the session is actually
        // suspended.
        scrollHelper.callbackActive = false;

        SessionStateMessage entity = this.entityModel;
        if (rootView != null && entity != null && isStarted) {
            PlayerBinding binding = this.sceneManager;
            PlaybackSession3 playbackSession = binding.controllerProvider.get();
            if (playbackSession.isSuspended()) {
                binding.pendingState = entity;
                playbackSession.resume();
            }
        }
    }

    @Override
    protected final void refreshUi() {
        // Re-runs the dock handling with the current dock state instead of waiting for the next
        // event.
        onPlayerStateChanged(this.fragmentManager.getDockState());
    }

    private boolean shouldSkipFullscreen(PlayerDockState state) {
        // True on leaving fullscreen: the panel was attached in fullscreen and the new state is
        // something else.
        return isAttached && state != PlayerDockState.FULLSCREEN;
    }

    public void onShortViewCountChanged(ShortViewCountMessage message) {
        // Only messages with presence bit 64 replace the subtitle and refresh the header; other
        // messages are ignored.
        if ((message.details.presenceBits & 64) != 0) {
            subtitle = TextFormatter.format(null, message.getExtraShortViewCount(), null, false);
            super.refreshHeader();
        }
    }

    public void onPlayerStateChanged(PlayerDockState state) {
        FlagsMessage4 e = this.flagsHolder.getSettings().flags;
        // The fullscreen enter and exit hooks run only when the settings' focused flag is off, an
        // entity exists and the panel is not released.
        if (!(e == null ? FlagsMessage4.DEFAULT_INSTANCE : e).focused && entityModel != null && !isReleased) {
            if (!isAttached && state == PlayerDockState.FULLSCREEN) {
                onEnterFullscreen();
            }

            if (shouldSkipFullscreen(state)) {
                onExitFullscreen();
            }

        }

        // On leaving fullscreen, the current sheet's state and position are reapplied to the
        // playback session and the clock.
        if (shouldSkipFullscreen(state)) {
            PlayerBinding binding = this.sceneManager;
            if (binding.currentSheet != null) {
                binding.controllerProvider.get().applyState(binding.currentSheet.getState());
                binding.clockProvider.get().applyPosition(binding.currentSheet.getPosition());
            }
        }

        // isAttached is updated only after both checks above, which read its old value to detect
        // the transition. Moving this line earlier would hide every exit from fullscreen.
        isAttached = state == PlayerDockState.FULLSCREEN;
        if (state == PlayerDockState.DISMISSED) {
            onPanelHidden();
        }

        EngagementPanelTitleHeader header = this.overlayPresenter;
        if (header != null) {
            header.releaseOverlay();
        }

        // When active, the five expanded states show the panel and clear the notifier's suppressed
        // flag, while MINIMIZED hides the panel and sets that flag. Other states, such as
        // FULLSCREEN, leave the flag as it was, and listeners are told only when depth is 1.
        if (isActive) {
            boolean oneOf =
                    state == PlayerDockState.MAXIMIZED_NOW_PLAYING
                            || state == PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED
                            || state == PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW
                            || state == PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER
                            || state == PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER;
            PlayerDockState minimized = PlayerDockState.MINIMIZED;

            if (oneOf) {
                onPanelShown();
                PanelStateNotifier scrollHelper = this.scrollHelper;
                scrollHelper.suppressed = false;
                if (scrollHelper.depth == 1) {
                    for (PanelStateListener panelStateListener : (Set<PanelStateListener>) scrollHelper.listeners) {
                        panelStateListener.onPanelExpanded();
                    }
                }
            } else if (state == minimized) {
                onPanelHidden();
                PanelStateNotifier scrollHelper = this.scrollHelper;
                scrollHelper.suppressed = true;
                if (scrollHelper.depth == 1) {
                    for (PanelStateListener panelStateListener : (Set<PanelStateListener>) scrollHelper.listeners) {
                        panelStateListener.onPanelMinimized();
                    }
                }
            }
        }
    }

    @Override
    protected void initialize() {
        Object selection = this.navigationHelper.selectionStream;
        // The header state is recomputed from the latest view model and the selection, with
        // consecutive repeats dropped.
        Observable selected = ((Observable) selection).map(new CallbackDispatcher8(3)).distinctUntilChanged();
        // Combines the view model with the mapped selection as a pair, and the combined pair is
        // deduplicated again before it reaches the header consumer.
        PairCombinerFactory combiner = new PairCombinerFactory(4);

        this.addDisposable(
                Observable.combineLatest((ObservableSource) this.viewModelHolder.source, selected, combiner).distinctUntilChanged().subscribe(new HeaderStateConsumer(this, 10))
        );

        SingleValueCaseFunction mapper = new SingleValueCaseFunction(this, 2);
        this.addDisposable(fullscreenSubject.switchMap(mapper).forEach(new DispatchingConsumer5(this, 0)));

        // Playback events are observed on the lifecycle scheduler, and their errors go to
        // FailureConsumer(11).
        this.addDisposable(
                screenSource.observeEvents().observeOn(lifecycle).subscribeWithErrors(new DispatchingConsumer5(this, 2), new FailureConsumer(11))
        );

        // Dock state changes are observed on the presenter's scheduler and routed to
        // onPlayerStateChanged.
        this.addDisposable(fragmentManager.observeDockState().observeOn(scheduler).subscribe(new DispatchingConsumer5(this, 3)));

    }
}
