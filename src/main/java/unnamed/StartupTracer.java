/*
 * Records startup timing spans into a fixed array of slots plus a capped queue of dynamic spans,
 * all hung off one root span. The constructor creates or reuses the root, publishes it as
 * SpanHolder.ROOT_SPAN and places it in slot 32. A static flags word shared by every instance
 * gates startTimer and addDynamicTimer. Each slot can be filled once, by compare-and-set, so
 * concurrent startTimer calls for the same index start at most one span.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;
import com.google.common.flogger.GoogleLogger;

public final class StartupTracer {
    /**
     * Length of timers; valid indexes are 0 to 283.
     */
    public static final int MAX_TIMERS = 284;
    /**
     * Slot filled by the constructor, so startTimer on it always returns false.
     */
    private static final int TIMER_ROOT = 32;
    /**
     * Bit in flags that allows addDynamicTimer.
     */
    private static final int SPAN_DYNAMIC = 0x2000000;
    private static final int SPAN_NORMAL = 32;
    private static final int MAX_DYNAMIC_TIMERS = 30;
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/startup/StartupTracing");
    public static final ThreadLocal CURRENT_TIMER = new ThreadLocal();
    public static final int[] TIMER_FLAGS = {0, 32, 128, 256};

    /**
     * Starts with every bit set; a value of 0 turns off both startTimer and addDynamicTimer for
     * all instances.
     */
    public static volatile int flags = -1;

    public volatile Span2 rootTimer = null;
    private volatile boolean limitWarned = false;
    public final Queue dynamicTimers = new ConcurrentLinkedQueue();
    public final AtomicReferenceArray timers;
    public final FlagBufferStore config;
    public final Clock5 clock;

    public StartupTracer(Clock5 clock, Duration duration, boolean useRootSpan, FlagBufferStore config) {
        this.clock = clock;
        this.timers = new AtomicReferenceArray(MAX_TIMERS);

        // Reusing the published root span leaves its timing untouched; otherwise a new root is
        // built and replaces SpanHolder.ROOT_SPAN.
        if (useRootSpan) {
            this.rootTimer = SpanHolder.ROOT_SPAN;
        } else {
            Span2 root = new Span2(TIMER_ROOT, null, SPAN_NORMAL);
            this.rootTimer = root;

            // A given duration becomes the root's microsecond value (1200 ms gives 1,200,000);
            // otherwise the clock's nanoseconds are truncated to microseconds.
            if (duration != null) {
                long ms = duration.toMillis();
                root.clock = clock;
                root.context = TimeUnit.MICROSECONDS.convert(ms, TimeUnit.MILLISECONDS);
            } else {
                root.clock = clock;
                long micros = TimeUnit.MICROSECONDS.convert(clock.getNanos(), TimeUnit.NANOSECONDS);
                root.context = micros;
            }

            SpanHolder.ROOT_SPAN = this.rootTimer;
        }

        this.config = config;
        this.timers.set(TIMER_ROOT, rootTimer);

        int baseValue = FeatureFlags6.baseValue;
        // The static bit is cleared or set on every construction, so the most recently built
        // tracer decides it for all instances.
        boolean disableDynamic = config.getBoolean(1073820346);
        if (disableDynamic) {
            clearFlags(SPAN_DYNAMIC);
        } else {
            flags |= SPAN_DYNAMIC;
        }
    }

    public static Span2 currentTimer() {
        return (Span2) CURRENT_TIMER.get();
    }

    public static void setCurrentTimer(Span2 timer) {
        CURRENT_TIMER.set(timer);
    }

    public static void clearFlags(int flag) {
        flags &= ~flag;
    }

    public static boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public final void addDynamicTimer(String timerCode, long startEpochMs, long endEpochMs) {
        if (rootTimer == null || flags == 0) return;
        if (!hasFlag(SPAN_DYNAMIC)) return;

        Queue queue = dynamicTimers;
        // The cap is checked before input validation, so once 30 timers are held even invalid
        // calls return here, and the warning is logged only once per instance.
        if (queue.size() >= MAX_DYNAMIC_TIMERS) {
            if (!limitWarned) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/common/startup/StartupTracing",
                                "addDynamicTimer", 512, "StartupTracing.java"))
                        .log("dynamicTimers limit reached, dropping new timers");
                limitWarned = true;
            }
            return;
        }

        // Rejects a null code, non-positive times, or an end earlier than the start; equal start
        // and end are accepted.
        if (timerCode == null || startEpochMs <= 0 || endEpochMs <= 0 || endEpochMs < startEpochMs) {
            return;
        }

        Clock5 clock = this.clock;
        Span2 timer = new Span2(timerCode, clock, SPAN_NORMAL);

        currentTimer();
        // Milliseconds are converted to microseconds, so 1500 becomes 1,500,000.
        long correctedStart = TimeUnit.MICROSECONDS.convert(startEpochMs, TimeUnit.MILLISECONDS);
        timer.context = correctedStart;

        // The span is attached to the static SpanHolder.ROOT_SPAN rather than read from this
        // instance's rootTimer field.
        SpanHolder.ROOT_SPAN.addChild(timer);

        timer.timestamp = new Timestamp(endEpochMs);
        queue.offer(timer);
    }

    /**
     * Only the upper bound is checked, so callers must pass a non-negative index.
     */
    public final boolean isValidIndex(int index) {
        return index < timers.length();
    }

    public final boolean startTimer(int timerIndex, int timerFlags) {
        if (!isValidIndex(timerIndex)) return false;
        if (rootTimer == null || flags == 0) return false;
        if (timers.get(timerIndex) != null) return false;

        Clock5 clock = this.clock;
        Span2 timer = new Span2(timerIndex, clock, timerFlags);

        // compareAndSet fails only when another thread has filled the slot, and that thread owns
        // it, so this caller gives up.
        while (!timers.compareAndSet(timerIndex, null, timer)) {
            if (timers.get(timerIndex) != null) {
                return false;
            }
        }

        // The span starts only after it has been installed, so a span that loses the race is never
        // started.
        timer.start(null);
        return true;
    }

    /**
     * Ends whichever span occupies the slot; an empty slot or an out-of-range index is ignored.
     */
    public final void stopTimer(int timerIndex) {
        if (!isValidIndex(timerIndex)) return;
        Span2 timer = (Span2) timers.get(timerIndex);
        if (timer != null) {
            timer.end();
        }
    }
}
