/*
 * Places a single progress cue at an offset into the current media and removes it on teardown.
 * subscribe listens for player stage events, and EventRouter case 0 calls scheduleDelayedTask once
 * playback is loaded. It also schedules right away if the service already has a cue source. The
 * cue's start comes from timeConfig.offsetSeconds, clamped to the media duration, and the cue's
 * callbacks set this participant's ready flag. onReady disposes the subscriptions and removes the
 * cue from the manager it was added to.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class DelayedCueScheduler extends ArbitrationParticipant {
    /**
     * Remembered so onReady can find the same range manager the cue was added to.
     */
    private CueSource currentCue;
    /**
     * Stays null until a cue is actually added; this class never clears it, so each instance
     * creates at most one cue.
     */
    private ProgressCueRange delayedTask;
    private final CompositeDisposable disposables;
    private final PlaybackService config;
    private final PlaybackComponents playerSignals;
    private final TimeConfig timeConfig;

    public DelayedCueScheduler(PlaybackService playbackService, PlaybackComponents playerServices, TimeConfig timeConfig) {
        this.disposables = new CompositeDisposable();
        // Null check: construction fails at once on a null service.
        playbackService.getClass();
        this.config = playbackService;
        this.playerSignals = playerServices;
        this.timeConfig = timeConfig;
    }

    @Override
	public final void onReady() {
        // Disposing the subscriptions first stops later stage events from scheduling a new cue
        // while teardown runs.
        this.disposables.clear();
        CueSource cueSource = this.currentCue;
        // Removal needs both values: with no cue source or no cue added, there is nothing to
        // remove.
        if (cueSource != null && this.delayedTask != null) {
            CueRangeManager mode = cueSource.getMode();
            if (mode != null) {
                mode.removeCue(this.delayedTask);
            }
        }
    }

    public final void subscribe() {
        Disposable[] subscription2Array = new Disposable[1];
        PlaybackComponents playerServices = this.playerSignals;
        Observable filter = ((Observable) playerServices.getProcessor().flow).compose(ErrorCodes.withTimeout(playerServices.getIdentity(), 67108864L)).compose(new FilterFunction(1));
        EventRouter event = new EventRouter(this, 0);
        // Stage events reach scheduleDelayedTask through EventRouter case 0; stream errors go to
        // ResultHandler6 instead of ending in an unhandled error.
        subscription2Array[0] = filter.subscribe(new EventMapper(event, "PPPC", 1), new ResultHandler6(11));
        this.disposables.addAll(subscription2Array);
        PlaybackService playbackService = this.config;
        // Covers the case where the cue source exists before any stage event arrives.
        if (playbackService.refreshVideoInfo() && playbackService.getCueSource() != null) {
            scheduleDelayedTask(playbackService.getCueSource());
        }
    }

    public final void scheduleDelayedTask(CueSource cueSource) {
        CueRangeManager mode;
        // Once a cue exists, further calls, including those from repeated stage events, do
        // nothing.
        if (this.delayedTask == null) {
            this.currentCue = cueSource;
            if (cueSource != null) {
                mode = cueSource.getMode();
            } else {
                mode = null;
            }
            if (mode != null) {
                // The duration is read from the service's cue source, not from the cueSource
                // argument.
                long mediaDuration = UiHelpers.getMediaDuration(this.config.getCueSource());
                // A zero or negative duration adds no cue and leaves delayedTask null, so a later
                // stage event can retry.
                if (mediaDuration > 0) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    long offsetSeconds = this.timeConfig.offsetSeconds;
                    // Examples with a 60000 ms media: offset 30 gives 30000 ms; offset 90 gives
                    // 90000, clamped to 60000; offset -5 gives -5000 + 60000 = 55000; offset -100
                    // gives max(-40000, 0) = 0.
                    long convert = TimeUnit.MILLISECONDS.convert(offsetSeconds, timeUnit);
                    // A non-negative offset counts from the start, a negative one from the end.
                    if (offsetSeconds >= 0) {
                        convert = Math.min(convert, mediaDuration);
                    } else {
                        convert = Math.max(convert + mediaDuration, 0L);
                    }
                    // The cue spans from the computed start to the end of the media.
                    this.delayedTask = new ProgressCueRange(this, convert, mediaDuration);
                    mode.addCue(this.delayedTask);
                }
            }
        }
    }
}
