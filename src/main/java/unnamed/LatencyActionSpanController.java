/*
 * Times named latency spans. startLatencyActionSpan2 stores a ProgressInfo with the span name and
 * an epoch start time, plus a separate clock reading. endLatencyActionSpan2 turns that span into a
 * finished ProgressInfo with the elapsed value and details of the ending thread. Both maps are
 * keyed by span name and are changed together, and both methods lock this, so a start and an end
 * cannot interleave. Ending a name that was never started logs a severe message and returns
 * absent. Starting a name that is already open logs and restarts it.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LatencyActionSpanController {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/latency/DefaultLatencyActionSpanController");
    private final Clock5 clock;
    /**
     * Span name to the ProgressInfo built at start, holding the name and startMicros.
     */
    private final ConcurrentMap spans = new ConcurrentHashMap();
    /**
     * Span name to the clock.getMicros() reading taken at start, whatever the map name says; the
     * end step subtracts from this value.
     */
    private final ConcurrentMap startTimesNanos = new ConcurrentHashMap();

    public LatencyActionSpanController(Clock5 clock) {
        this.clock = clock;
    }

    /**
     * The span is finished only when both maps hold the name; a lookup miss on either one takes
     * the logged absent path.
     */
    public final Optional endLatencyActionSpan2(String str) {
        Optional of;
        synchronized (this) {
            if (this.spans.containsKey(str) && this.startTimesNanos.containsKey(str)) {
                GeneratedMessageLite.Builder builder = ((ProgressInfo) this.spans.get(str)).toBuilder();
                Clock5 clock = this.clock;
                long micros = clock.getMicros();
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                // The elapsed value is (getMicros now minus getMicros at start) / 1000; for
                // example, readings of 5000000 and 2000000 give 3000, stored as elapsedMicros.
                long longValue = (micros - ((Long) this.startTimesNanos.get(str)).longValue()) / 1000;
                BuilderAccess.copyOnWrite(builder);
                ProgressInfo progressInfo = (ProgressInfo) BuilderAccess.instance(builder);
                // Each write first calls copyOnWrite on the builder and then ORs the field's
                // presence bit into bitField0, 8 here for elapsedMicros.
                progressInfo.bitField0 |= 8;
                progressInfo.elapsedMicros = longValue;
                // Thread details come from the thread that calls end, not the one that started the
                // span: its id (bit 16), its priority (bit 16384) and the isOnMainThread result
                // (bit 8).
                GeneratedMessageLite.Builder createBuilder = ThreadInfo.DEFAULT_INSTANCE.newBuilderForType();
                long id = Thread.currentThread().getId();
                BuilderAccess.copyOnWrite(createBuilder);
                ThreadInfo threadInfo = (ThreadInfo) BuilderAccess.instance(createBuilder);
                threadInfo.bitField0 |= 16;
                threadInfo.threadId = id;
                int priority = Thread.currentThread().getPriority();
                BuilderAccess.copyOnWrite(createBuilder);
                ThreadInfo threadInfo2 = (ThreadInfo) BuilderAccess.instance(createBuilder);
                threadInfo2.bitField0 |= 16384;
                threadInfo2.priority = priority;
                boolean isOnMainThread = SharedHelpers.isOnMainThread();
                BuilderAccess.copyOnWrite(createBuilder);
                ThreadInfo threadInfo3 = (ThreadInfo) BuilderAccess.instance(createBuilder);
                threadInfo3.bitField0 |= 8;
                threadInfo3.isMainThread = isOnMainThread;
                BuilderAccess.copyOnWrite(builder);
                ProgressInfo progressInfo2 = (ProgressInfo) BuilderAccess.instance(builder);
                ThreadInfo build = (ThreadInfo) createBuilder.build();
                build.getClass();
                progressInfo2.threadInfo = build;
                progressInfo2.bitField0 |= 32;
                ProgressInfo progressInfo3 = (ProgressInfo) builder.build();
                // Both entries are removed only on success, so a second end for the same name logs
                // and returns absent.
                this.spans.remove(str);
                this.startTimesNanos.remove(str);
                of = Optional.of(progressInfo3);
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/logging/latency/DefaultLatencyActionSpanController", "endLatencyActionSpan", 58, "DefaultLatencyActionSpanController.java")).log("Calling endLatencyActionSpan() without calling startLatencyActionSpan() using the same spanName: %s", str);
                of = Optional.absent();
            }
        }
        return of;
    }

    public final synchronized void startLatencyActionSpan2(String str) {
        // On a duplicate start, the old span and its start reading are discarded, so the new start
        // wins.
        if (this.spans.containsKey(str)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/logging/latency/DefaultLatencyActionSpanController", "startLatencyActionSpan", 38, "DefaultLatencyActionSpanController.java")).log("A LatencyActionSpan with the same spanName was already started. Restart a LatencyActionSpan. SpanName: %s", str);
            this.spans.remove(str);
            this.startTimesNanos.remove(str);
        }
        GeneratedMessageLite.Builder createBuilder = ProgressInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        ProgressInfo progressInfo = (ProgressInfo) BuilderAccess.instance(createBuilder);
        str.getClass();
        progressInfo.bitField0 |= 1;
        progressInfo.spanName = str;
        Clock5 clock = this.clock;
        // startMicros is epoch milliseconds converted to microseconds, so it has only millisecond
        // resolution; for example, 1500 ms becomes 1500000.
        long toMicros = TimeUnit.MILLISECONDS.toMicros(clock.getInstant().toEpochMilli());
        BuilderAccess.copyOnWrite(createBuilder);
        ProgressInfo progressInfo2 = (ProgressInfo) BuilderAccess.instance(createBuilder);
        progressInfo2.bitField0 |= 16;
        progressInfo2.startMicros = toMicros;
        this.spans.put(str, (ProgressInfo) createBuilder.build());
        // The start reading comes from getMicros, a different clock call from the epoch-based
        // startMicros above, and only this reading feeds the elapsed calculation.
        this.startTimesNanos.put(str, Long.valueOf(clock.getMicros()));
    }
}
