/*
 * Keeps a rate selector in step with the player: it offers the rate options for the current video,
 * marks the one equal to the player's current rate, and enables the selector only while the player
 * reports paused. Stage events drive the flow: an inactive stage clears and locks the selector,
 * and the playing stage reloads the rates and copies the video's restricted setting and
 * pending-autoplay state onto it. Rate-change events feed the same update path. The constructor
 * wires a callback into the selector's menu, and buildSubscriptions connects this controller to a
 * player event hub.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;

public final class AutoSpeedController implements InjectableMarker
{
    public final PlaybackService controller;
    private final PlaybackRateSelectionController autoSpeedTracker;
    /**
     * Replaced on every stage event and read again in the playing branch, so it always refers to
     * the video of the latest stage event.
     */
    public PlayerResponse currentVideo;
    /**
     * One shared empty array used by every reset; paired with index -1 it leaves the selector with
     * no options and nothing selected.
     */
    private static final RateOption[] NO_RANGES = new RateOption[0];

    static {
        // Registers two state keys as soon as the class loads, both under the same first argument.
        StateKeys.key(307, "auto_speed_state_entity_key");
        StateKeys.key(307, "has_auto_speed_cue_range_set_key");
    }

    /**
     * Each argument is checked for null before it is stored, so a failed construction throws a
     * NullPointerException and leaves no callback installed.
     */
    public AutoSpeedController(PlaybackService playbackService, PlaybackRateSelectionController rateController)
    {
        if(playbackService == null)
        {
            throw new NullPointerException();
        } else
        {
            this.controller = playbackService;
            if(rateController == null)
            {
                throw new NullPointerException();
            } else
            {
                this.autoSpeedTracker = rateController;
                PlaybackRateSelectionController tracker = this.autoSpeedTracker;
                PlaybackRateCallback callback = new PlaybackRateCallback(rateController, this);
                // Replaces the menu fragment's rate callback with one bound to both the rate
                // controller and this instance.
                tracker.menuFragment.rateCallback = callback;
            }
        }
    }

    /**
     * Disables the selector and empties its options.
     */
    private void resetAutoSpeed() {
        this.autoSpeedTracker.setEnabled(false);
        this.autoSpeedTracker.setRates(NO_RANGES, -1);
    }

    /**
     * The enabled flag always mirrors isPaused. While paused, a linear scan picks the first option
     * whose rate equals currentRate exactly under Float.compare, so 1.0 matches 1.0 but not
     * 1.0001, and with no match the index stays -1. Example: rates 0.5, 1.0, 1.5 with currentRate
     * 1.0 gives index 1. When not paused the selector is reset instead.
     */
    public final void updateAutoSpeed(RateOption[] ranges, float currentRate) {
        PlaybackService controller = this.controller;
        PlaybackRateSelectionController tracker = this.autoSpeedTracker;
        boolean isPaused = controller.isPaused();
        tracker.setEnabled(isPaused);
        if (isPaused) {
            int defaultIndex = -1;
            for (int j = 0; j < ranges.length; j++) {
                if (Float.compare(ranges[j].rate, currentRate) == 0) {
                    defaultIndex = j;
                    break;
                }
            }
            tracker.setRates(ranges, defaultIndex);
            return;
        }
        resetAutoSpeed();
    }

    /**
     * The two checks are independent: an inactive stage clears and locks the selector, and only
     * VIDEO_PLAYING rebuilds it from the video's rates and the player's current rate.
     */
    public final void onVideoStage(VideoStageEvent event) {
        PlayerResponse videoData = event.videoData;
        this.currentVideo = videoData;
        PlaybackStage stage = event.stage;
        if (stage.isInactive()) {
            resetAutoSpeed();
            autoSpeedTracker.setSelectable(false);
        }
        if (stage == PlaybackStage.VIDEO_PLAYING) {
            RateOption[] playbackRates = RateChanged.ratesFor(videoData);
            PlaybackService playbackService = controller;
            float rate = playbackService.getPlaybackRate();
            updateAutoSpeed(playbackRates, rate);
            PlaybackRateSelectionController playbackRateSelectionController = autoSpeedTracker;
            ResponseWrapper w = currentVideo.getWrapper();
            // A missing options message falls back to AutoSpeedOptions.DEFAULT, so the restricted
            // flag is always read from a non-null object.
            AutoSpeedOptions autoSpeedOptions = (w.proto.autoSpeedOptions == null ? AutoSpeedOptions.DEFAULT : w.proto.autoSpeedOptions);
            playbackRateSelectionController.restricted = autoSpeedOptions.restricted;
            // Selectable follows whether the player has an autoplay pending.
            playbackRateSelectionController.setSelectable(playbackService.hasPendingAutoPlay());
        }
    }

    /**
     * Builds two subscriptions: stage events, and events mapped by the two metadata extractors.
     * Both pass the same scope filter and StreamFilter before reaching their handlers. The caller
     * owns the returned disposables and must dispose them to stop updates.
     */
    public final Disposable[] buildSubscriptions(PlayerEventHub sequence)
    {
        List subscriptions = new ArrayList<>();
        subscriptions.add(((Observable) sequence.stageEvents().stream)
                .compose(ErrorCodes.filterFor(sequence.getScope(), 131072L))
                .compose(new StreamFilter(1))
                .subscribe(new EventMapper(new VideoEventHandler(this, 18), "PRSP", 1), new ErrorHandler(7)));
        subscriptions.add(sequence.mapEvents(new MetadataExtractor(17), new MetadataExtractor(18))
                .compose(ErrorCodes.filterFor(sequence.getScope(), 131072L))
                .compose(new StreamFilter(1))
                .subscribe(new VideoEventHandler(this, 19), new ErrorHandler(7)));

        // Passing a zero-length array lets toArray allocate one of the right size.
        return (Disposable[]) subscriptions.toArray(new Disposable[0]);
    }

    @EventSubscriber
    public void handlePlaybackRateChangedEvent(RateChanged acbpPlaybackRateChangedEvent)
    {
        updateAutoSpeed(acbpPlaybackRateChangedEvent.rates, acbpPlaybackRateChangedEvent.rate);
    }

    @EventSubscriber
    public void handleVideoStageEvent(VideoStageEvent event) {
        // Opens a span around onVideoStage. If handling throws, the span is closed first, any
        // failure from closing is attached to the original error as suppressed, and the original
        // error is rethrown; on success the span is closed after handling.
        FutureListener scope = ErrorCodes.beginSpan(event, "PRSP");
        try {
            onVideoStage(event);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }
}
