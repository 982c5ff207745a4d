/*
 * Stops playback either after a set duration or at the end of the current track, and tracks its
 * mode in a BehaviorProcessor that starts as INACTIVE. startTimer cancels any pending work,
 * switches to ACTIVE_TIMER, records an end instant and schedules an Rx timer that delivers its
 * event on observeScheduler. cancelTimer clears the end instant, disposes the timer, removes
 * stopCallback from the handler and, behind an experiment flag, detaches the playback-end
 * listener; stopTimer calls cancelTimer and then returns to INACTIVE. Remaining time comes from
 * the clock in timed mode and from the player's position, duration and speed in end-of-track mode.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import javax.inject.Provider;
import app.landadex.extension.music.patches.CrossfadePatch;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SleepTimer {
    public final Provider playerState;

    // For scheduling the delayed timer stop.
    private final Scheduler scheduler;
    /**
     * The timer's emission is delivered on this scheduler instead of the one that runs the delay.
     */
    private final Scheduler observeScheduler;
    /**
     * Disposable of the pending Rx timer; it is replaced on each startTimer.
     */
    private Disposable timerTask;
    private final Clock5 clock;

    /**
     * Holds an end instant only after startTimer; cancelTimer clears it, and getRemainingTime
     * treats empty as zero.
     */
    private Optional endTime = Optional.empty();

    /**
     * Runnable form of stopTimer (TimerCallback case 0); cancelTimer removes it from the handler.
     */
    public final Callback5 stopCallback = new TimerCallback(this, 0);

    public boolean armed = false;

    private final BehaviorProcessor state;

    public final TrackProvider trackProvider;
    public final ValueHolder7 handler;
    public final ClickListener playbackController;
    public final SessionListener2 playbackEndListener = new SessionCallbackAdapter(this, 1);
    public final ExperimentFlags experimentFlags;

    public SleepTimer(
            Scheduler scheduler,
            Scheduler observeScheduler,
            Provider playerState,
            TrackProvider trackProvider,
            ValueHolder7 handler,
            Clock5 clock,
            ClickListener playbackController,
            ExperimentFlags experimentFlags) {
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
        this.playerState = playerState;
        this.trackProvider = trackProvider;
        this.handler = handler;
        this.clock = clock;
        this.playbackController = playbackController;
        this.experimentFlags = experimentFlags;
        SleepTimerState firstElement = SleepTimerState.INACTIVE;
        this.state = BehaviorProcessor.createDefault(/* firstElement= */ firstElement);
    }

    /** Returns the current state of the timer. */
    public final SleepTimerState getState() {
        SleepTimerState state1 = (SleepTimerState) state.getValue();
        // Falls back to INACTIVE if the processor holds no value, although the constructor seeds
        // it with INACTIVE.
        SleepTimerState state2 = state1 != null ? state1 : SleepTimerState.INACTIVE;

        return state2;
    }

    /** Returns a flow of state changes of the timer. */
    public final Flowable getStateFlow() {
        return state.O();
    }

    /** Returns the remaining time for the timer. */
    public final Duration getRemainingTime() {
        Duration duration;

        SleepTimerState state = getState();
        if (state == SleepTimerState.ACTIVE_TIMER) {
            if (endTime.isEmpty()) {
                duration = Duration.ZERO;
            } else {
                Instant now = clock.getInstant();
                Object endTimeValue = endTime.get();
                // Clamped so the result is never negative: with an end at 10:00:05, a clock
                // reading of 10:00:07 gives ZERO and 10:00:02 gives 3 seconds.
                if (((Instant) endTimeValue).isBefore(now)) {
                    duration = Duration.ZERO;
                } else {
                    duration = Duration.between(now, (Temporal) endTimeValue);
                }
            }
        } else if (state == SleepTimerState.ACTIVE_END_OF_TRACK) {
            Provider playerState = this.playerState;
            // Treated as position 0 when the player has no session info.
            long playbackPosition = ((PlaybackService) playerState.get()).getSessionInfo() == null
                    ? 0L
                    : ((PlaybackService) playerState.get()).getSessionInfo().getPositionMs();
            // Remaining wall time is (duration − position) / speed: a 200000 ms track at position
            // 50000 with speed 2 gives 75000 ms.
            long remainingDurationMs = (long) ((MediaTimes.getDurationMs(((PlaybackService) playerState.get()).getCueSource()) - playbackPosition)
                    / ((PlaybackService) playerState.get()).getPlaybackSpeed());
            duration = Duration.ofMillis(remainingDurationMs);
        } else {
            duration = Duration.ZERO;
        }

        return duration;
    }

    /** Called when a track ends; stops the timer if it was set to end with the current track. */
    public final void onTrackEnded() {
        SleepTimerState state = getState();
        if (state == SleepTimerState.ACTIVE_END_OF_TRACK) {
            stopTimer();
        }
    }

    public final void cancelTimer() {
        endTime = Optional.empty();

        // Disposes only a timer that exists and is still live; the cast relies on the Disposable
        // returned by subscribe being an AtomicReference.
        boolean unsubscribed = timerTask != null && !timerTask.isDisposed();
        if (unsubscribed) {
            DisposableHelper.dispose((AtomicReference) timerTask);
        }

        // Also drops any posted stopCallback, so both ways of stopping are cleared.
        handler.remove(stopCallback);

        // The same experiment flag makes isSleepTimerSupported return false while a session is
        // active.
        if (experimentFlags.getBooleanFlagSafe(110, 45819408L, false)) {
            playbackController.removeListener(playbackEndListener);
        }
    }

    /** Sets the current state of the timer. */
    public final void setState(SleepTimerState newState) {
        // The patch hook is notified on every call, even when the state does not change.
        CrossfadePatch.onSleepTimerStateChanged(newState);

        BehaviorProcessor queue = this.state;
        SleepTimerState currentState = (SleepTimerState) queue.getValue();
        // Emits only real changes, so subscribers never see the same state twice in a row.
        if (currentState != newState) {
            queue.onNext(newState);
        }
    }

    /** Start a timer that will stop playback at the given time. */
    public final void startTimer(Duration duration) {
        // Cancels first so an earlier timer or posted callback cannot fire after the new one.
        cancelTimer();
        setState(SleepTimerState.ACTIVE_TIMER);

        Instant now = clock.getInstant();
        // The end instant is set before getRemainingTime, which reads it; for a 30-minute duration
        // the delay works out to 1800000 ms.
        endTime = Optional.of(now.plus(duration));

        Duration remainingTime = getRemainingTime();
        long remainingTimeMs = remainingTime.toMillis();
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;

        Scheduler scheduler = this.scheduler;
        Observable delayed = Observable.timer(remainingTimeMs, milliseconds, scheduler);

        Scheduler observeScheduler = this.observeScheduler;
        Observable observeOn = delayed.observeOn(observeScheduler);
        ErrorLoggingConsumer3 errorConsumer = new ErrorLoggingConsumer3(1);
        QueueEventHandler stateSetter = new QueueEventHandler(this, 16);

        // The subscriber runs once, when the timer emits; errors go to the error-logging consumer
        // instead of the stream's default handler.
        this.timerTask = observeOn.subscribe(stateSetter, errorConsumer);
    }

    /** Helper method to set the timer to the stop state */
    public final void stopTimer() {
        cancelTimer();
        SleepTimerState stoppedState = SleepTimerState.INACTIVE;
        setState(stoppedState);
    }

    /** Check if the sleep timer is supported for current players. */
    public final boolean isSleepTimerSupported() {
        // Supported whenever there is no active session; with a session, the result is the
        // negation of the experiment flag.
        if (playbackController.activeSession == null) {
            return true;
        } else {
            ExperimentFlags experimentFlags = this.experimentFlags;
            boolean flagValue = experimentFlags.getBooleanFlagSafe(110, 45819408L, false);
            if (flagValue) {
                return false;
            } else {
                return true;
            }
        }
    }
}
