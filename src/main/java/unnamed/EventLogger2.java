/*
 * Collects sampled events into a shared pending list and sends single log entries as serialized
 * requests. recordEvent acts only if the instance was sampled at construction. It queues a
 * PendingEvent carrying a per-code running count. If no flush is pending, it schedules a
 * DispatchRunnable15 after flushIntervalMs. onTokenReady writes the account id into the shared
 * eventBuilder under batchLock. sendEvent wraps one LogEntry in a LogRequest with the static
 * header and hands its bytes to an UploadTask.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

public final class EventLogger2 implements EventSink, Fetcher2, TokenListener {
    /**
     * Request header built once, with field c set to 15 and presence bit 1 of b marked; every
     * request from sendEvent reuses this instance.
     */
    private static final RequestHeader defaultConfig;

    static {
        GeneratedMessageLite.Builder builder = RequestHeader.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite gives the builder its own mutable instance, so the writes below leave
        // RequestHeader.DEFAULT_INSTANCE untouched.
        BuilderAccess.copyOnWrite(builder);
        RequestHeader header = (RequestHeader) BuilderAccess.instance(builder);
        header.c = 15;
        header.b |= 1;
        defaultConfig = (RequestHeader) builder.build();
    }
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final GeneratedMessageLite.Builder eventBuilder;
    public final Object batchLock = new Object();
    public final List pendingEvents = new ArrayList();
    public final Object eventLock = new Object();
    public boolean flushScheduled = false;
    /**
     * Maps each event code to how many times it has been recorded; guarded by countLock.
     */
    private final HashMap eventCounts = new HashMap();
    private final Object countLock = new Object();
    private final long flushIntervalMs;
    private final ExecutorService executor;
    public final Context context;
    private final LogTransport uploader;
    public final double samplingRate;
    public final String sessionId;
    public final int eventSource;
    public final long timestampMs;
    public final boolean sampled;
    private final Settings4 scheduler;
    private final String logSource;
    public final long startTimeMs;

    public EventLogger2(Context context, Settings4 scheduler, ExecutorService executor, LogTransport uploader, Random random, String logSource, long startTimeMs, long flushIntervalMs, double samplingRate, String sessionId, int eventSource, long timestampMs) {
        this.eventBuilder = (GeneratedMessageLite.Builder) LogEntry.DEFAULT_INSTANCE.newBuilderForType();
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.uploader = uploader;
        this.logSource = logSource;
        this.startTimeMs = startTimeMs;
        this.flushIntervalMs = flushIntervalMs;
        this.samplingRate = samplingRate;
        this.sessionId = sessionId;
        this.eventSource = eventSource;
        this.timestampMs = timestampMs;
        double nextDouble = random.nextDouble();
        // True only when the draw is strictly below samplingRate: the comparison yields -1, 0 or 1
        // and only -1 has its sign bit set, so >>> 31 gives 1 just for it. With rate 0.25 a draw
        // of 0.1 is sampled but 0.25 is not; rate 1.0 samples every instance and rate 0 none.
        this.sampled = (nextDouble < samplingRate ? -1 : nextDouble == samplingRate ? 0 : 1) >>> 31 == 1;
    }


    @Override
    public final ListenableFuture scheduleCheck() {
        LoggerTask runnable = new LoggerTask(this);
        // The callable yields null, so the future completes with null after LoggerTask runs, or
        // fails with what it throws.
        ListenableFutureTask submittedTask = ListenableFutureTask.create(Executors.callable(runnable, null));
        this.executor.execute(submittedTask);
        return submittedTask;
    }

    @Override
    public final void recordEvent(int eventCode, long eventTimeMs, Throwable error, String detail) {
        // Unsampled loggers drop every event without taking any lock.
        if (this.sampled) {
            synchronized (this.eventLock) {
                List<PendingEvent> list = this.pendingEvents;
                Long count;
                // countLock is taken inside eventLock, so counting and appending happen as one
                // step. Example: the third event with code 7 finds 2, stores 3 and is queued with
                // count 3.
                synchronized (this.countLock) {
                    HashMap hashMap = this.eventCounts;
                    Integer key = Integer.valueOf(eventCode);
                    count = (Long) hashMap.get(key);
                    long newCount = 1 + (count == null ? 0L : count.longValue());
                    count = Long.valueOf(newCount);
                    hashMap.put(key, count);
                }
                count.getClass();
                list.add(new PendingEvent(eventCode, eventTimeMs, error, detail, count.longValue()));
                // Only an event that finds no flush pending schedules one; later events join the
                // same batch while flushScheduled stays true.
                if (!this.flushScheduled) {
                    this.flushScheduled = true;
                    this.scheduler.b(new DispatchRunnable15(this, 3), this.flushIntervalMs);
                }
            }
        }
    }

    @Override
    public final void onTokenReady(TokenProvider2 tokenProvider) {
        synchronized (this.batchLock) {
            String accountId = tokenProvider.getAccountId();
            GeneratedMessageLite.Builder builder = this.eventBuilder;
            BuilderAccess.copyOnWrite(builder);
            LogEntry entry = (LogEntry) BuilderAccess.instance(builder);
            LogEntry defaultEntry = LogEntry.DEFAULT_INSTANCE;
            // A null account id throws NullPointerException here, before field l is set.
            accountId.getClass();
            // Bit 256 of b marks field l as present.
            entry.b |= 256;
            entry.l = accountId;
        }
    }

    public final void sendEvent(LogEntry logEntry) {
        // Any RuntimeException while building, serializing or submitting is swallowed, so callers
        // never see a send failure.
        try {
            GeneratedMessageLite.Builder builder = LogRequest.DEFAULT_INSTANCE.newBuilderForType();
            RequestHeader header = defaultConfig;
            BuilderAccess.copyOnWrite(builder);
            LogRequest request = (LogRequest) BuilderAccess.instance(builder);
            header.getClass();
            request.d = header;
            request.b |= 1;
            GeneratedMessageLite.Builder builder2 = RequestEntry.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            RequestEntry requestEntry = (RequestEntry) BuilderAccess.instance(builder2);
            logEntry.getClass();
            requestEntry.c = logEntry;
            requestEntry.b |= 1;
            RequestEntry builtEntry = (RequestEntry) builder2.build();
            BuilderAccess.copyOnWrite(builder);
            LogRequest request2 = (LogRequest) BuilderAccess.instance(builder);
            builtEntry.getClass();
            Internal.ProtobufList entries = request2.c;
            // The repeated entry list may be the shared immutable default, so it is copied before
            // the add.
            if (!entries.isModifiable()) {
                request2.c = MessageAccess.mutableCopy(entries);
            }
            request2.c.add(builtEntry);
            LogRequest builtRequest = (LogRequest) builder.build();
            LogTransport uploader = this.uploader;
            String str = this.logSource;
            byte[] bytes = builtRequest.toByteArray();
            // The future returned here is discarded.
            RoomDbUtilKt.toListenableFuture(new UploadTask(uploader, str, bytes, 1, null));
        } catch (RuntimeException e) {
        }
    }
}
