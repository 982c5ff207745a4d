/*
 * Adapts one EventConsumer interface to many handler methods. The constructor stores a target
 * object and a caseId, and each accept call uses that caseId to cast the target and the payload
 * and then invokes exactly one method. Most cases call PlayerUiPresenter handlers; 17 sets video
 * data, 18 and the default reach PlaybackSpeedController, and 19 reaches SeekTimeTracker. Nothing
 * is mutated after construction, so one instance can receive any number of events, each handled
 * independently.
 */
package unnamed;

import android.util.Pair;

/**
 * One consumer class for many targets. caseId fixes both the target type and the payload type. A
 * mismatch fails with ClassCastException on the first event, not at construction.
 */
public final class EventRouter2 implements EventConsumer {
    /**
     * Held by a strong final reference, so the router keeps its target reachable for as long as
     * the router itself is referenced.
     */
    public final Object target;
    /**
     * Fixed for the router's life. An instance cannot be retargeted, so a different handler needs
     * a new router.
     */
    private final int caseId;

    public EventRouter2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * A null payload survives every cast and reaches the handler as null, except in case 18, where
     * reading pair.second throws NullPointerException.
     */
    @Override // unnamed.EventConsumer
    public final void accept(Object obj) {
        // Cases 9-16 repeat the handlers of 0 and 2-8. ChromePresenter.attach uses 0 and 2-8, and
        // EventStateMachine uses 1.
        switch (this.caseId) {
            // The payload is cast before the target, so a wrong payload type throws before the
            // target's type is ever checked; every case follows this order.
            case 0:
                FormatChange formatChange = (FormatChange) obj;
                PlayerUiPresenter playerUiPresenter = (PlayerUiPresenter) this.target;
                playerUiPresenter.handleFormatStreamChangeEvent(formatChange);
                return;
            // The cast still runs even though the value is unused, so a non-String emission throws
            // instead of triggering the timeout.
            case 1:
                // The string payload is unused. Any emission that survives the debounce triggers
                // the timeout.
                String value = (String) obj;
                ((EventStateMachine) this.target).handleTimeout();
                return;
            case 2:
                SequencerStageEvent stageEvent = (SequencerStageEvent) obj;
                PlayerUiPresenter playerUiPresenter2 = (PlayerUiPresenter) this.target;
                playerUiPresenter2.handleSequencerStageEvent(stageEvent);
                return;
            case 3:
                SequencerHasPreviousNextEvent previousNextEvent = (SequencerHasPreviousNextEvent) obj;
                PlayerUiPresenter playerUiPresenter3 = (PlayerUiPresenter) this.target;
                playerUiPresenter3.handleSequencerHasPreviousNextEvent(previousNextEvent);
                return;
            case 4:
                VideoTimeEvent timeEvent = (VideoTimeEvent) obj;
                PlayerUiPresenter playerUiPresenter4 = (PlayerUiPresenter) this.target;
                playerUiPresenter4.handleVideoTimeEvent(timeEvent);
                return;
            case 5:
                RateChanged rateChanged = (RateChanged) obj;
                PlayerUiPresenter playerUiPresenter5 = (PlayerUiPresenter) this.target;
                playerUiPresenter5.handlePlaybackRateChangedEvent(rateChanged);
                return;
            case 6:
                PlaybackServiceException exception = (PlaybackServiceException) obj;
                PlayerUiPresenter playerUiPresenter6 = (PlayerUiPresenter) this.target;
                playerUiPresenter6.handlePlaybackServiceException(exception);
                return;
            case 7:
                YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) obj;
                PlayerUiPresenter playerUiPresenter7 = (PlayerUiPresenter) this.target;
                playerUiPresenter7.handleYouTubePlayerStateEvent(youTubePlayerStateEvent);
                return;
            case 8:
                VideoStageEvent videoStageEvent = (VideoStageEvent) obj;
                PlayerUiPresenter playerUiPresenter8 = (PlayerUiPresenter) this.target;
                playerUiPresenter8.handleVideoStageEvent(videoStageEvent);
                return;
            // The twins map one for one (9 to 0, 10 to 2, and so on up to 16 to 8), so a change to
            // one case leaves its twin as it was unless that is edited too.
            case 9:
                FormatChange formatChange2 = (FormatChange) obj;
                PlayerUiPresenter playerUiPresenter9 = (PlayerUiPresenter) this.target;
                playerUiPresenter9.handleFormatStreamChangeEvent(formatChange2);
                return;
            case 10:
                SequencerStageEvent stageEvent2 = (SequencerStageEvent) obj;
                PlayerUiPresenter playerUiPresenter10 = (PlayerUiPresenter) this.target;
                playerUiPresenter10.handleSequencerStageEvent(stageEvent2);
                return;
            case 11:
                SequencerHasPreviousNextEvent previousNextEvent2 = (SequencerHasPreviousNextEvent) obj;
                PlayerUiPresenter playerUiPresenter11 = (PlayerUiPresenter) this.target;
                playerUiPresenter11.handleSequencerHasPreviousNextEvent(previousNextEvent2);
                return;
            case 12:
                VideoTimeEvent timeEvent2 = (VideoTimeEvent) obj;
                PlayerUiPresenter playerUiPresenter12 = (PlayerUiPresenter) this.target;
                playerUiPresenter12.handleVideoTimeEvent(timeEvent2);
                return;
            case 13:
                RateChanged rateChanged2 = (RateChanged) obj;
                PlayerUiPresenter playerUiPresenter13 = (PlayerUiPresenter) this.target;
                playerUiPresenter13.handlePlaybackRateChangedEvent(rateChanged2);
                return;
            case 14:
                PlaybackServiceException exception2 = (PlaybackServiceException) obj;
                PlayerUiPresenter playerUiPresenter14 = (PlayerUiPresenter) this.target;
                playerUiPresenter14.handlePlaybackServiceException(exception2);
                return;
            case 15:
                YouTubePlayerStateEvent youTubePlayerStateEvent2 = (YouTubePlayerStateEvent) obj;
                PlayerUiPresenter playerUiPresenter15 = (PlayerUiPresenter) this.target;
                playerUiPresenter15.handleYouTubePlayerStateEvent(youTubePlayerStateEvent2);
                return;
            case 16:
                VideoStageEvent videoStageEvent2 = (VideoStageEvent) obj;
                PlayerUiPresenter playerUiPresenter16 = (PlayerUiPresenter) this.target;
                playerUiPresenter16.handleVideoStageEvent(videoStageEvent2);
                return;
            // Unlike the other presenter cases, this passes a Holder to a setter rather than an
            // event to a handler.
            case 17:
                Holder holder = (Holder) obj;
                PlayerUiPresenter playerUiPresenter17 = (PlayerUiPresenter) this.target;
                playerUiPresenter17.setVideoData(holder);
                return;
            case 18:
                // first must be an IndexedItem and second a RateChanged.
                Pair pair = (Pair) obj;
                RateChanged rateChanged3 = (RateChanged) pair.second;
                // Trace: a Pair of an item whose getIndex returns 3 and a RateChanged r calls
                // onRateChangedAt(r, 3). The rate comes first and the index second, the reverse of
                // the pair's order. A null first element throws NullPointerException on getIndex,
                // while a null second is passed on.
                int index = ((IndexedItem) pair.first).getIndex();
                PlaybackSpeedController speedController = (PlaybackSpeedController) this.target;
                speedController.onRateChangedAt(rateChanged3, index);
                return;
            case 19:
                // The payload is unused; only the arrival of the event matters.
                PauseEvent pauseEvent = (PauseEvent) obj;
                // The handler takes no arguments, so nothing in the event reaches recordSeekTime.
                SeekTimeTracker seekTimeTracker = (SeekTimeTracker) this.target;
                seekTimeTracker.recordSeekTime();
                return;
            // Any caseId not listed, including negatives and values above 19, lands here.
            default:
                // Because every unlisted id lands here, a mistyped caseId yields a router that
                // casts to YouTubePlayerStateEvent and PlaybackSpeedController. The resulting
                // ClassCastException then names those types rather than the intended ones.
                YouTubePlayerStateEvent youTubePlayerStateEvent3 = (YouTubePlayerStateEvent) obj;
                PlaybackSpeedController speedController2 = (PlaybackSpeedController) this.target;
                speedController2.onPlayerStateChanged(youTubePlayerStateEvent3);
                return;
        }
    }
}
