/*
 * Holds the state used to judge queue resumption: a minimum eligible duration, the last enter and
 * exit times, and a subscription to player events. The duration flag is read in minutes and stored
 * in milliseconds. `startMonitoring` clears earlier subscriptions before adding one, so repeated
 * calls leave a single event subscription.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import com.google.common.flogger.GoogleLogger;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicLong;
import dagger.Lazy;

public final class QueueResumptionEligibilityMonitor {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/player/queue/persistence/QueueResumptionEligibilityMonitor");
    public final Lazy playerSupplier;
    public final Clock5 clock;
    public final ExperimentFlags experiments;
    public final long minEligibleDurationMs;

    public final AtomicLong lastEnterMs = new AtomicLong(0L);
    public final AtomicLong lastExitMs = new AtomicLong(0L);

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public QueueResumptionEligibilityMonitor(
            Lazy playerSupplier,
            Clock5 clock,
            ExperimentFlags experiments) {
        this.playerSupplier = playerSupplier;
        this.clock = clock;
        this.experiments = experiments;
        // With a flag value of 30 this is 1,800,000 ms; the default 0 gives 0.
        this.minEligibleDurationMs =
                Duration.ofMinutes(
                                experiments.getLongFlag(1, 45687592L, 0L))
                        .toMillis();
    }

    public final void startMonitoring() {
        // `clear` disposes every earlier subscription, so events are not handled twice after a
        // restart.
        this.subscriptions.clear();
        Object events = ((PlayerEventHub) playerSupplier.get())
                .getProcessor()
                .events;
        this.subscriptions.add(
                ((Flowable) events)
                        .subscribe(
                                new QueueEventConsumer(
                                        this, 8)));
    }
}
