/*
 * Acts as one RxJava Consumer whose caseIndex picks both the event type and how target is cast.
 * Case 0 drives DelayedCueScheduler, 1 WatchStateController, 2 EventStateTracker, 3
 * VisibilityState, 4 to 8 InstreamCueTracker, 9 and 10 TimelineTracker, and 11 onward AdsTracker.
 * A mismatch between index, target and event throws ClassCastException. Case 15 subscribes an
 * AdsTracker to its sources, creating further routers with indices 11 to 14 and 16 to 20 (20
 * reaches the default branch). Most AdsTracker cases forward to statsReporter only when it is
 * non-null.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import android.util.Pair;

public final class EventRouter implements Consumer {
    /**
     * Fixed at construction; it selects both the cast applied to target and the action taken on
     * each event.
     */
    private final int caseIndex;
    public final Object target;

    public EventRouter(Object object, int i) {
        this.caseIndex = i;
        this.target = object;
    }

    @Override
	public final void accept(Object event) {
        switch (this.caseIndex) {
            case 0:
                PlayerStageEvent playerStageEvent = (PlayerStageEvent) event;
                PlayerStage playerStage = playerStageEvent.stage;
                // Only stages that include PLAYBACK_LOADED and are non-empty schedule the cue;
                // other stages are ignored.
                if (playerStage.contains(PlayerStage.PLAYBACK_LOADED) && !playerStage.isEmpty()) {
                    ((DelayedCueScheduler) target).scheduleDelayedTask(playerStageEvent.sessionInfo);
                    return;
                }
                return;
            case 1:
                SequencerStageEvent videoStatusEvent = (SequencerStageEvent) event;
                if (videoStatusEvent.stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED)) {
                    // A missing watch-next result stores null, which makes the next
                    // updateWatchState call clear the ready flag.
                    WatchNextResult watchNextResult = videoStatusEvent.watchNext;
                    ((WatchStateController) target).watchInfo = watchNextResult != null ? watchNextResult.timeline : null;
                    ((WatchStateController) target).updateWatchState();
                    return;
                }
                return;
            case 2:
                ((EventStateTracker) target).onNewCommand((PlayerStageEvent) event);
                return;
            // Stores the visibility that WatchStateController.updateWatchState checks before
            // accepting a match on its second cached command.
            case 3:
                ((VisibilityState) target).visible = ((Boolean) event).booleanValue();
                return;
            case 4:
                ((InstreamCueTracker) target).positionClock = (Provider5) event;
                return;
            case 5:
                QueueItem video = ((PlaybackStageEvent) event).video;
                PlaybackSessionHolder session = video.getSession();
                InstreamCueTracker cueTracker = (InstreamCueTracker) target;
                cueTracker.session = session;
                cueTracker.cuepointStore = video.getCuepointStore();
                // The reset comes after the session and cuepoint store are replaced, so it starts
                // from the new video's data.
                cueTracker.reset();
                return;
            case 6:
                ((InstreamCueTracker) target).reset();
                return;
            case 7:
                ((InstreamCueTracker) target).onSessionUpdate((Pair) event);
                return;
            case 8:
                SeekingEvent seekingEvent = (SeekingEvent) event;
                InstreamCueTracker cueTracker2 = (InstreamCueTracker) target;
                CueRangeSet playlist = cueTracker2.playlist;
                // Seeks inside the current playlist's ranges are ignored; with no playlist, every
                // seek updates the tracker.
                if (playlist == null || !playlist.contains(seekingEvent.position)) {
                    // Only a lastPosition of 3 is changed, to 2; other values stay as they are.
                    if (cueTracker2.lastPosition == 3) {
                        cueTracker2.lastPosition = 2;
                    }
                    cueTracker2.pendingSegments = seekingEvent.video;
                    return;
                }
                return;
            case 9:
                QueueItem video2 = ((PlaybackStageEvent) event).video;
                VideoTimeline timelineEvents = video2.getTimeline();
                TimelineTracker timelineTracker = (TimelineTracker) target;
                timelineTracker.timeline = timelineEvents;
                timelineTracker.startTime = video2.getStartTime();
                timelineTracker.items.clear();
                // A new video starts the tracker over: the item list is cleared and the index
                // returns to 0.
                timelineTracker.index = 0;
                return;
            case 10:
                ((TimelineTracker) target).update((MetricEvent) event);
                return;
            case 11:
                AdsTracker adsTracker2 = (AdsTracker) target;
                PlaybackStatsSession seekReporter = adsTracker2.statsReporter;
                if (seekReporter != null) {
                    // The current clock position reaches the reporter before the per-ad stats map
                    // is cleared and the tracker reset.
                    seekReporter.onSeekReset(adsTracker2.playbackClock.position);
                }
                adsTracker2.statsByAdId.clear();
                adsTracker2.resetState();
                return;
            case 12:
                boolean active = ((AdStateEvent) event).active;
                // Active ad state and inactive ad state call different reporter methods; with no
                // reporter, both do nothing.
                if (active) {
                    PlaybackStatsSession activeReporter = ((AdsTracker) target).statsReporter;
                    if (activeReporter != null) {
                        activeReporter.onAdStateActive();
                    }
                    return;
                }
                PlaybackStatsSession inactiveReporter = ((AdsTracker) target).statsReporter;
                if (inactiveReporter != null) {
                    inactiveReporter.onAdStateInactive();
                }
                return;
            case 13:
                AdBreakEndEvent endEvent = (AdBreakEndEvent) event;
                PlaybackStatsSession adBreakReporter = ((AdsTracker) target).statsReporter;
                if (adBreakReporter != null) {
                    adBreakReporter.onAdBreakEnd(endEvent);
                    return;
                }
                return;
            case 14:
                PlayerBufferEvent bufferEvent = (PlayerBufferEvent) event;
                PlaybackStatsSession bufferReporter = ((AdsTracker) target).statsReporter;
                if (bufferReporter != null) {
                    bufferReporter.onBufferEvent(bufferEvent);
                    return;
                }
                return;
            case 15:
                StartEvent startEvent = (StartEvent) event;
                PlayerResponse playerResponse = startEvent.response;
                // Without a response, or with tracking disabled in its config, no ad sources are
                // subscribed.
                if (playerResponse == null || !playerResponse.getConfig().isTrackingEnabled()) {
                    return;
                }
                Object owner = target;
                AdsTracker adsTracker3 = (AdsTracker) owner;
                ObserverBridge bridge = new ObserverBridge(adsTracker3);
                // Every subscription made here goes into the tracker's one composite, so disposing
                // it stops all of them at once.
                Disposable subscription = adsTracker3.playbackSource.subscribe(bridge);
                CompositeDisposable subscriptions = adsTracker3.subscriptions;
                subscriptions.add(subscription);
                // Index 20 reaches this class's default branch, which handles
                // YouTubePlayerStateEvent.
                subscriptions.add(adsTracker3.adBreakSource.subscribe(new EventRouter(owner, 20)));
                StateEventHandler stateEventHandler = new StateEventHandler(owner, 1);
                EventMapper wrappedHandler = new EventMapper(stateEventHandler, "VSM", 2);
                subscriptions.add(adsTracker3.errorSource.subscribe(wrappedHandler));
                StateEventHandler stateEventHandler2 = new StateEventHandler(owner, 0);
                subscriptions.add(adsTracker3.stateSource.subscribe(stateEventHandler2));
                StateEventHandler stateEventHandler3 = new StateEventHandler(owner, 2);
                subscriptions.add(adsTracker3.seekSource.subscribe(stateEventHandler3));
                StateEventHandler stateEventHandler4 = new StateEventHandler(owner, 3);
                subscriptions.add(adsTracker3.pauseSource.subscribe(stateEventHandler4));
                EventRouter router = new EventRouter(owner, 11);
                // seekEvents is subscribed with forEach rather than subscribe; the Disposable it
                // returns is stored the same way.
                subscriptions.add(adsTracker3.seekEvents.forEach(router));
                EventRouter router2 = new EventRouter(owner, 12);
                subscriptions.add(adsTracker3.resumeSource.subscribe(router2));
                EventRouter router3 = new EventRouter(owner, 13);
                subscriptions.add(adsTracker3.playSource.subscribe(router3));
                EventRouter router4 = new EventRouter(owner, 14);
                subscriptions.add(adsTracker3.volumeSource.subscribe(router4));
                EventRouter router5 = new EventRouter(owner, 16);
                subscriptions.add(adsTracker3.adsProvider.subscribe(router5));
                subscriptions.add(((Observable) adsTracker3.bridgeSource.get()).subscribe(new EventRouter(owner, 17)));
                // Exactly one of the two sources is subscribed, chosen by the full-bleed config
                // flag.
                if (adsTracker3.config.isFullBleedEnabled()) {
                    subscriptions.add(adsTracker3.fallbackSource.subscribe(new EventRouter(owner, 18)));
                    return;
                }
                subscriptions.add(adsTracker3.featureFlagsSource.subscribe(new EventRouter(owner, 19)));
                return;
            case 16:
                SessionStartEvent startEvent2 = (SessionStartEvent) event;
                PlaybackStatsSession sessionStartReporter = ((AdsTracker) target).statsReporter;
                if (sessionStartReporter != null) {
                    sessionStartReporter.onSessionStart(startEvent2);
                    return;
                }
                return;
            case 17:
                PlaybackStatsSession bridgeReporter = ((AdsTracker) target).statsReporter;
                if (bridgeReporter != null) {
                    bridgeReporter.onBridgeEvent();
                    return;
                }
                return;
            case 18:
                AdEvent localEvent = (AdEvent) event;
                PlaybackStatsSession adEventReporter = ((AdsTracker) target).statsReporter;
                if (adEventReporter != null) {
                    adEventReporter.onAdEvent(localEvent);
                    return;
                }
                return;
            case 19:
                AdStateChangeEvent adStateChangeEvent = (AdStateChangeEvent) event;
                PlaybackStatsSession adStateChangeReporter = ((AdsTracker) target).statsReporter;
                if (adStateChangeReporter != null) {
                    adStateChangeReporter.onAdStateChange(adStateChangeEvent);
                    return;
                }
                return;
            default:
                YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) event;
                AdsTracker adsTracker5 = (AdsTracker) target;
                // Player state changes are ignored while isCurrentAd holds for the current ad id.
                if (adsTracker5.isCurrentAd(adsTracker5.currentAdId)) {
                    return;
                }
                int state = stateEvent.state;
                // State 3 calls onPlayingState, 4 calls onPausedState with the clock position, and
                // 7 calls onEndedState; any other state is ignored.
                if (state != 3) {
                    if (state != 4) {
                        if (state != 7) {
                            return;
                        }
                        PlaybackStatsSession endedReporter = adsTracker5.statsReporter;
                        if (endedReporter != null) {
                            endedReporter.onEndedState();
                        }
                        return;
                    }
                    PlaybackStatsSession pausedReporter = adsTracker5.statsReporter;
                    if (pausedReporter != null) {
                        pausedReporter.onPausedState(adsTracker5.playbackClock.position);
                    }
                    return;
                }
                PlaybackStatsSession playingReporter = adsTracker5.statsReporter;
                if (playingReporter != null) {
                    playingReporter.onPlayingState();
                }
                return;
        }
    }
}
