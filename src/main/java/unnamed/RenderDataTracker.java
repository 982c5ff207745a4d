/*
 * Tracks the track-info text shown for the player. It subscribes to player stage events and to a
 * suspended flag, both observed on the main scheduler and handled by EventConsumer4 cases 5 and 6.
 * Those cases write renderData, suspended and updatePending and emit into stateSubject.
 * stateSubject starts as Optional.empty and holds the current text or empty, and stateStream
 * exposes it without the processor's write methods. scheduleRefresh arms one timer from the data's
 * durationMs.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RenderDataTracker {
    private Disposable delayedTask;
    private final Scheduler mainScheduler;
    public final BehaviorProcessor stateSubject;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    public boolean suspended;
    public TrackInfo3 renderData;
    private final Scheduler timerScheduler;
    public boolean updatePending;

    public RenderDataTracker(PlayerStateSource playerStateSource, Scheduler timerScheduler, Scheduler mainScheduler) {
        this.stateSubject = BehaviorProcessor.createDefault(Optional.empty());
        this.updatePending = false;
        this.suspended = false;
        this.timerScheduler = timerScheduler;
        this.mainScheduler = mainScheduler;
        Disposable[] initialSubscriptions = new Disposable[2];
        // Both subscriptions use the same error consumer and are collected into subscriptions
        // together.
        initialSubscriptions[0] = playerStateSource.stageSubject().asObservable().filter(new RoutePredicate(4)).map(new PropertyExtractor(6)).filter(new RoutePredicate(5)).map(new PropertyExtractor(7)).map(new PropertyExtractor(8)).observeOn(mainScheduler)
                .subscribe(new EventConsumer4(this, 5), new SwitchingErrorConsumer(18));
        Object stateSource = playerStateSource.getStateHolder().stateSource;
        // distinctUntilChanged means case 6 runs only when the mapped value actually changes.
        initialSubscriptions[1] = ((Flowable) stateSource).map(new PropertyExtractor(9)).distinctUntilChanged().observeOn(mainScheduler).subscribe(new EventConsumer4(this, 6), new SwitchingErrorConsumer(18));
        this.subscriptions.addAll(initialSubscriptions);
    }

    public static final String toText(TrackInfo3 trackInfo) {
        FormattedText details;
        if (trackInfo == null) {
            // Null track info yields an empty string, and missing details fall back to the default
            // formatted text before formatting.
            return "";
        }
        if (trackInfo.trackDetails == null) {
            details = FormattedText.DEFAULT_INSTANCE;
        } else {
            details = trackInfo.trackDetails;
        }
        return TextFormatter.format(null, details, null, false).toString();
    }

    public final Flowable stateStream() {
        return this.stateSubject.hide();
    }

    public final void cancelTimer() {
        Disposable task = this.delayedTask;
        // Only a live task is disposed; the field keeps its reference afterwards, and isDisposed
        // makes a second call do nothing.
        if (task != null && !task.isDisposed()) {
            DisposeUtil.dispose((AtomicReference) this.delayedTask);
        }
    }

    public final void scheduleRefresh() {
        cancelTimer();
        TrackInfo3 data = this.renderData;
        // Cancelling first keeps at most one pending timer. A new one is armed only when bit 2
        // marks durationMs as set. For example, with durationMs 5000, ResultConsumer case 3 runs
        // on the main scheduler after five seconds.
        if (data != null && (data.b & 2) != 0) {
            long delayMs = data.durationMs;
            this.delayedTask = Observable.timer(delayMs, TimeUnit.MILLISECONDS, this.timerScheduler).observeOn(this.mainScheduler).subscribe(new ResultConsumer(this, 3), new SwitchingErrorConsumer(18));
        }
    }
}
