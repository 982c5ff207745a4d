package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.base.Optional;

import io.reactivex.Maybe;

import java.time.Instant;
import io.reactivex.Observable;

/**
 * Samples roughly one in ten event pairs: once sampling has started, the last captured
 * event is logged together with the next event passed to {@link #sendSample}.
 */
public final class LiveSampler {

    private final Clock5 clock;
    private final EventLoggerRegistry logger;
    private final SharedHelper random;

    /** Whether we are currently capturing events for a potential sample. */
    private boolean sampling;

    /** Timestamp taken when sampling was armed. */
    private long sampledAt;

    /** The most recently captured event, logged together with the next sampled event. */
    private Optional pendingEvent;

    /** Subscriptions made by {@link #bindEvents}, released by {@link #unbindEvents}. */
    private final CompositeDisposable bag = new CompositeDisposable();

    /**
     * @param clock   Provides the current time (used to stamp samples).
     * @param logger  Creates the loggers for sampled events.
     * @param random  Random source for the 10% sampling rate.
     */
    public LiveSampler(Clock5 clock, EventLoggerRegistry logger, SharedHelper random) {
        // pendingEvent is set before the null checks, so it is never null, even while construction
        // fails.
        this.pendingEvent = Optional.absent();
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        if (logger == null) {
            throw new NullPointerException();
        }
        this.logger = logger;
        if (random == null) {
            throw new NullPointerException();
        }
        this.random = random;
    }

    public final void bindEvents(Observable input1, Observable input2) {
        bag.add(input2.distinct().map(new DispatchFunction7(new MetadataExtractor(10), 9)).subscribe(new EventHandler(this, 10), new ErrorHandlingConsumer(19)));
        bag.add(input2.distinct().map(new DispatchFunction7(new MetadataExtractor(13), 9)).subscribe(new EventHandler(this, 11), new ErrorHandlingConsumer(19)));
        bag.add(input2.distinct().map(new DispatchFunction7(new MetadataExtractor(14), 9)).subscribe(new EventHandler(this, 12), new ErrorHandlingConsumer(19)));
        bag.add(input2.distinct().map(new DispatchFunction7(new MetadataExtractor(11), 9)).subscribe(new EventHandler(this, 8), new ErrorHandlingConsumer(19)));
        bag.add(input1.distinct().map(new DispatchFunction7(new MetadataExtractor(12), 9)).subscribe(new EventHandler(this, 9)));
    }

    public final void unbindEvents() {
        bag.clear();
    }

    public final void sendSample(ProgressEvent param) {
        // sampling is read before the lock is taken. Every call made while sampling ends with
        // clearSample, whether or not a pair was logged.
        if (this.sampling) {
            synchronized (this) {
                double nextDouble = this.random.nextDoubleInRange(0.0, 1.0);
                // The double is compared with the float 0.1f, which is slightly above 0.1, so a
                // little more than one roll in ten passes.
                if (nextDouble < 0.1f) {
                    long ts = this.sampledAt;
                    Optional pending = this.pendingEvent;
                    // A passing roll with no captured event logs nothing, and the sample is still
                    // cleared.
                    if (pending.isPresent()) {
                        Object event = pending.get();
                        ActionLoggerInstance logger = this.logger.createLogger(120);
                        // The log is stamped with the time sampling was armed, not the time of
                        // this call.
                        long millis = ts;
                        logger.setTimestamp(millis);

                        logger.logActionWithValue(((NamedRecord3) event).name, ((ProgressEvent) event).elapsedMs);

                        logger.logActionWithValue(param.name, param.elapsedMs);
                    }
                }

            }

            this.clearSample();
        }
    }

    /**
     * Keeps only the most recent event, so each capture replaces the one before it. Calls made
     * while not sampling are dropped.
     */
    public final synchronized void capture(QualityEvent event) {
        if (this.sampling) {
            this.pendingEvent = Optional.of(event);
        }

    }

    public final synchronized void clearSample() {
        this.sampling = false;
        this.pendingEvent = Optional.absent();
    }

    /**
     * Re-arming restamps the time but keeps any pending event.
     */
    public final synchronized void startSampling() {
        Instant instant = this.clock.getInstant();
        Long tsMillis = instant.toEpochMilli();
        tsMillis.getClass();
        this.sampledAt = tsMillis;
        this.sampling = true;
    }
}
