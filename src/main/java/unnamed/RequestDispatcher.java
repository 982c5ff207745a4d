/*
 * Builds LogData protobuf events for many kinds of client activity and sends them, and wraps async
 * calls so they are chained behind the sink under a numeric code. Most report methods fill a
 * LogData builder and hand it to sendEvent, which waits on the sink's fetchAsync future and then
 * passes the code and builder to a LogEventCallback. reportSample and sendDelayed go through
 * sendWithFlag instead, which calls sendWithStats at once. sendWithStats adds client package,
 * storage level and sampling info, serializes the message into a LogPayload inside a
 * ClientErrorEvent, and passes that to the registry's delegate.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.StatFs;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.protobuf.BuilderAccess;

public final class RequestDispatcher {
    /**
     * Absent Optional passed to every fetchAsync call on the sink; it is public and non-final, so
     * it can be replaced before later calls.
     */
    public Optional empty;
    private final Context context;
    private final ServiceRegistry holder;
    /**
     * Read once from the context at construction and written into every ClientInfo that
     * sendWithStats builds.
     */
    private final String packageName;
    private final MediaPlayerBridge sink;

    public RequestDispatcher(Context context, ServiceRegistry holder, MediaPlayerBridge sink) {
        this.empty = Optional.absent();
        this.context = context;
        this.holder = holder;
        this.packageName = context.getPackageName();
        this.sink = sink;
    }

    /**
     * Sends with a SamplingInfo whose enabled_ is explicitly false (has-bit 1 set) and passes
     * timestamp through as the LogData samplingInterval_. Unlike sendEvent, this does not wait on
     * the sink and runs sendWithStats on the caller's thread.
     */
    private final void sendWithFlag(int code, GeneratedMessageLite.Builder builder, long timestamp) {
        GeneratedMessageLite.Builder flagBuilder = SamplingInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(flagBuilder);
        SamplingInfo flagInstance = (SamplingInfo) BuilderAccess.instance(flagBuilder);
        flagInstance.bitField0_ |= 1;
        flagInstance.enabled_ = false;
        sendWithStats(code, builder, timestamp, (SamplingInfo) flagBuilder.build());
    }

    private final ListenableFuture callAndChain(int code, AsyncCallable callable) {
        // Nothing runs until the sink's fetchAsync future completes. Its result is then passed to
        // a ResultLoggingFunction holding this dispatcher, the callable and the code, wrapped in a
        // ScheduledFunction with a fresh clock.
        ListenableFuture future = this.sink.fetchAsync(this.empty);
        ResultLoggingFunction loggingFunction = new ResultLoggingFunction(this, callable, code, 1);
        Executor executor = MoreExecutors.directExecutor();
        long delay = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ScheduledFunction transform = new ScheduledFunction(clock, loggingFunction, 1);
        int flag = FutureChains.c;
        // With the direct executor, the transform runs on the thread that completes the fetch
        // future, or on the caller's thread if it is already done.
        ListenableFuture chained = Futures.transformAsync(future, transform, executor);
        return chained;
    }

    /**
     * Fire-and-forget: returns at once and gives the caller no result or failure to observe. Once
     * the sink's fetch future finishes, a CallbackDispatcher passes its outcome through a
     * clock-wrapped ListenerAdapter2 to a LogEventCallback holding this dispatcher, the code and
     * the builder.
     */
    private final void sendEvent(int code, GeneratedMessageLite.Builder builder) {
        ListenableFuture future = this.sink.fetchAsync(this.empty);
        LogEventCallback callback = new LogEventCallback(this, code, builder);
        Executor executor = MoreExecutors.directExecutor();
        long delay = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        ListenerAdapter2 listener = new ListenerAdapter2(clock, callback, 0);
        future.addListener(new CallbackDispatcher(future, listener), executor);
    }

    /**
     * Each fetch method pairs a fixed log code with an AsyncTaskDispatcher case: 1046 with 2 here,
     * 1058 with 3 and 1057 with 4 below.
     */
    public final ListenableFuture fetchConfig(AsyncCallable callable) {
        return callAndChain(1046, new AsyncTaskDispatcher(callable, 2));
    }

    public final ListenableFuture fetchStatus(AsyncCallable callable) {
        return callAndChain(1058, new AsyncTaskDispatcher(callable, 3));
    }

    public final ListenableFuture fetchSettings(AsyncCallable callable) {
        return callAndChain(1057, new AsyncTaskDispatcher(callable, 4));
    }

    public final void reportSample(SampleData sample) {
        // Only sampled calls build anything; shouldSample is given 100, the same value later
        // stored as the sampling interval.
        if (AppLogger.shouldSample(100L)) {
            GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            LogData msg = (LogData) BuilderAccess.instance(builder);
            // getClass() serves as a null check here and throughout: a null sample throws
            // NullPointerException before any field is set and nothing is sent.
            sample.getClass();
            msg.sample_ = sample;
            msg.bitField2_ |= 4;
            // Goes through sendWithFlag rather than sendEvent, so the event is sent immediately
            // without waiting on the sink.
            sendWithFlag(1075, builder, 100L);
        }
    }

    public final void reportTargeted(TargetInfo target, TargetExtra extra) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        LogData msg = (LogData) BuilderAccess.instance(builder);
        extra.getClass();
        msg.targetExtra_ = extra;
        msg.bitField2_ |= 8;
        // copyOnWrite may replace BuilderAccess.instance(builder), so the instance is read again after every
        // copyOnWrite instead of reusing the earlier reference.
        BuilderAccess.copyOnWrite(builder);
        LogData msg1 = (LogData) BuilderAccess.instance(builder);
        target.getClass();
        msg1.target_ = target;
        msg1.bitField0_ |= 0x100;
        sendEvent(1082, builder);
    }

    public final void reportState(StateData state) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        LogData msg = (LogData) BuilderAccess.instance(builder);
        state.getClass();
        msg.state_ = state;
        msg.bitField2_ |= 0x100;
        sendEvent(1110, builder);
    }

    /**
     * The account is first nested in an AccountEventMessage that is built on its own. That message
     * is then stored in LogData.account_ with has-bit 1 of bitField2_ and sent as 1071.
     */
    public final void reportAccount(TargetInfo account) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder accountBuilder = AccountEventMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(accountBuilder);
        AccountEventMessage accountMsg = (AccountEventMessage) BuilderAccess.instance(accountBuilder);
        account.getClass();
        accountMsg.account_ = account;
        accountMsg.bitField0_ |= 1;
        BuilderAccess.copyOnWrite(builder);
        LogData msg1 = (LogData) BuilderAccess.instance(builder);
        AccountEventMessage accountBuilt = (AccountEventMessage) accountBuilder.build();
        accountBuilt.getClass();
        msg1.account_ = accountBuilt;
        msg1.bitField2_ |= 1;
        sendEvent(1071, builder);
    }

    /**
     * count is wrapped in a CountEvent with its has-bit set, so even zero is recorded explicitly.
     * target is attached as in the other targeted reports.
     */
    public final void reportCount(TargetInfo target, int count) {
        GeneratedMessageLite.Builder countBuilder = CountEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(countBuilder);
        CountEvent countMsg = (CountEvent) BuilderAccess.instance(countBuilder);
        countMsg.bitField0_ |= 1;
        countMsg.count_ = count;
        CountEvent countBuilt = (CountEvent) countBuilder.build();
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        LogData msg1 = (LogData) BuilderAccess.instance(builder);
        countBuilt.getClass();
        msg1.count_ = countBuilt;
        msg1.bitField2_ |= 0x800;
        BuilderAccess.copyOnWrite(builder);
        LogData msg2 = (LogData) BuilderAccess.instance(builder);
        target.getClass();
        msg2.target_ = target;
        msg2.bitField0_ |= 0x100;
        sendEvent(1117, builder);
    }

    public final void reportTiming(TargetInfo target, TimingData timing) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        LogData msg = (LogData) BuilderAccess.instance(builder);
        timing.getClass();
        msg.timing_ = timing;
        msg.bitField2_ |= 0x200;
        BuilderAccess.copyOnWrite(builder);
        LogData msg1 = (LogData) BuilderAccess.instance(builder);
        target.getClass();
        msg1.target_ = target;
        msg1.bitField0_ |= 0x100;
        sendEvent(1018, builder);
    }

    /**
     * Sends a LogData with no fields set by this dispatcher, so the event is distinguished only by
     * its code.
     */
    public final void sendSimple(int code) {
        sendEvent(code, LogData.DEFAULT_INSTANCE.newBuilderForType());
    }

    /**
     * Builds a TargetInfo from the four values (has-bits 1, 2, 0x40 and 0x80) and sends it as
     * LogData.target_ under the caller's code. A null name or extra throws NullPointerException
     * before anything is sent.
     */
    public final void reportDetailed(int code, String name, int value, long time, String extra) {
        GeneratedMessageLite.Builder builder = TargetInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        TargetInfo msg = (TargetInfo) BuilderAccess.instance(builder);
        name.getClass();
        msg.bitField0_ |= 1;
        msg.name_ = name;
        BuilderAccess.copyOnWrite(builder);
        TargetInfo msg1 = (TargetInfo) BuilderAccess.instance(builder);
        msg1.bitField0_ |= 2;
        msg1.value_ = value;
        BuilderAccess.copyOnWrite(builder);
        TargetInfo msg2 = (TargetInfo) BuilderAccess.instance(builder);
        msg2.bitField0_ |= 0x40;
        msg2.time_ = time;
        BuilderAccess.copyOnWrite(builder);
        TargetInfo msg3 = (TargetInfo) BuilderAccess.instance(builder);
        extra.getClass();
        msg3.bitField0_ |= 0x80;
        msg3.extra_ = extra;
        TargetInfo built = (TargetInfo) builder.build();
        GeneratedMessageLite.Builder builder2 = LogData.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder2);
        LogData msg4 = (LogData) BuilderAccess.instance(builder2);
        built.getClass();
        msg4.target_ = built;
        msg4.bitField0_ |= 0x100;
        sendEvent(code, builder2);
    }

    public final void reportSpan(int code, int value) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder spanBuilder = SpanEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(spanBuilder);
        SpanEvent spanMsg = (SpanEvent) BuilderAccess.instance(spanBuilder);
        spanMsg.b |= 2;
        spanMsg.value_ = value;
        BuilderAccess.copyOnWrite(spanBuilder);
        SpanEvent spanMsg1 = (SpanEvent) BuilderAccess.instance(spanBuilder);
        // The code is stored shifted down by two, so code 5 becomes code_ 3; the event itself is
        // always logged as 1053.
        spanMsg1.code_ = code - 2;
        spanMsg1.b |= 1;
        BuilderAccess.copyOnWrite(builder);
        LogData msg2 = (LogData) BuilderAccess.instance(builder);
        SpanEvent spanBuilt = (SpanEvent) spanBuilder.build();
        spanBuilt.getClass();
        msg2.span_ = spanBuilt;
        msg2.bitField1_ |= 0x8000;
        sendEvent(1053, builder);
    }

    public final void reportFull(TargetInfo item, int code, long start, long end, String label, int flags) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder fullBuilder = DetailEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(fullBuilder);
        DetailEvent fullMsg = (DetailEvent) BuilderAccess.instance(fullBuilder);
        item.getClass();
        fullMsg.item_ = item;
        fullMsg.bitField0_ |= 1;
        BuilderAccess.copyOnWrite(fullBuilder);
        DetailEvent fullMsg1 = (DetailEvent) BuilderAccess.instance(fullBuilder);
        // The same shift by two as in reportSpan applies, so code 10 is stored as 8. The detail
        // fields take has-bits 1 through 0x20 in order, and a null item or label throws
        // NullPointerException.
        fullMsg1.code_ = code - 2;
        fullMsg1.bitField0_ |= 2;
        BuilderAccess.copyOnWrite(fullBuilder);
        DetailEvent fullMsg2 = (DetailEvent) BuilderAccess.instance(fullBuilder);
        fullMsg2.bitField0_ |= 4;
        fullMsg2.start_ = start;
        BuilderAccess.copyOnWrite(fullBuilder);
        DetailEvent fullMsg3 = (DetailEvent) BuilderAccess.instance(fullBuilder);
        fullMsg3.bitField0_ |= 8;
        fullMsg3.end_ = end;
        BuilderAccess.copyOnWrite(fullBuilder);
        DetailEvent fullMsg4 = (DetailEvent) BuilderAccess.instance(fullBuilder);
        label.getClass();
        fullMsg4.bitField0_ |= 0x10;
        fullMsg4.label_ = label;
        BuilderAccess.copyOnWrite(fullBuilder);
        DetailEvent fullMsg5 = (DetailEvent) BuilderAccess.instance(fullBuilder);
        fullMsg5.bitField0_ |= 0x20;
        fullMsg5.flags_ = flags;
        BuilderAccess.copyOnWrite(builder);
        LogData msg6 = (LogData) BuilderAccess.instance(builder);
        DetailEvent fullBuilt = (DetailEvent) fullBuilder.build();
        fullBuilt.getClass();
        msg6.detail_ = fullBuilt;
        msg6.bitField1_ |= 0x400000;
        sendEvent(1068, builder);
    }

    public final void reportLevel(TargetInfo target, int code) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder levelBuilder = LevelEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(levelBuilder);
        LevelEvent levelMsg = (LevelEvent) BuilderAccess.instance(levelBuilder);
        // level_ is code minus two, so a code of 2 stores level 0.
        levelMsg.level_ = code - 2;
        levelMsg.bitField0_ |= 1;
        LevelEvent levelBuilt = (LevelEvent) levelBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        LogData msg1 = (LogData) BuilderAccess.instance(builder);
        levelBuilt.getClass();
        msg1.level_ = levelBuilt;
        msg1.bitField2_ |= 0x4000;
        BuilderAccess.copyOnWrite(builder);
        LogData msg2 = (LogData) BuilderAccess.instance(builder);
        target.getClass();
        msg2.target_ = target;
        msg2.bitField0_ |= 0x100;
        sendEvent(1119, builder);
    }

    public final void sendDelayed(int code) {
        // Sends an empty LogData through sendWithFlag with 10000 as its sampling interval,
        // skipping the wait on the sink.
        sendWithFlag(code, LogData.DEFAULT_INSTANCE.newBuilderForType(), 10000L);
    }

    /**
     * Assembles the outgoing envelope on the caller's thread. ClientInfo (package name and a fixed
     * versionCode), storage level, the sampling info and samplingInterval_ set from timestamp are
     * written into builder, which is then built, serialized and wrapped.
     */
    public final void sendWithStats(int code, GeneratedMessageLite.Builder builder, long timestamp, SamplingInfo stats) {
        GeneratedMessageLite.Builder pkgBuilder = ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(pkgBuilder);
        ClientInfo pkgMsg = (ClientInfo) BuilderAccess.instance(pkgBuilder);
        String pkg = this.packageName;
        pkg.getClass();
        pkgMsg.b |= 2;
        pkgMsg.packageName_ = pkg;
        BuilderAccess.copyOnWrite(pkgBuilder);
        ClientInfo pkgMsg1 = (ClientInfo) BuilderAccess.instance(pkgBuilder);
        pkgMsg1.b |= 1;
        pkgMsg1.versionCode_ = 1021264400;
        BuilderAccess.copyOnWrite(builder);
        LogData msg2 = (LogData) BuilderAccess.instance(builder);
        LogData defaultInstance = LogData.DEFAULT_INSTANCE;
        msg2.bitField0_ |= 0x80000;
        msg2.samplingInterval_ = timestamp;
        GeneratedMessageLite.Builder statsBuilder = StorageLevel.DEFAULT_INSTANCE.newBuilderForType();
        // File system stats for the app's files directory are queried anew on every call.
        StatFs fs = new StatFs(this.context.getFilesDir().getAbsolutePath());
        long blockCount = fs.getBlockCount();
        long blockSize = fs.getBlockSize();
        long availableBlocks = fs.getAvailableBlocks();
        long blockSize2 = fs.getBlockSize();
        // Storage counts as low when free space is under 5% of the volume, capped at 500 MiB.
        double minBytes = Math.min(5.24288E08, blockCount * blockSize * 0.05);
        BuilderAccess.copyOnWrite(statsBuilder);
        StorageLevel statsMsg = (StorageLevel) BuilderAccess.instance(statsBuilder);
        statsMsg.bitField0_ |= 1;
        double freeBytes = availableBlocks * blockSize2;
        // The comparison yields -1, 0 or 1, and >>> 31 & 1 is 1 only for -1, so lowStorage_ is
        // true only when free space is strictly below the threshold. Example: a 4 GiB volume gives
        // min(524288000, 214748364.8) = 214748364.8, so 200 MB free is low and 300 MB is not. On a
        // 64 GiB volume the 500 MiB cap applies.
        statsMsg.lowStorage_ = ((freeBytes < minBytes ? -1 : freeBytes == minBytes ? 0 : 1) >>> 31 & 1) != 0;
        BuilderAccess.copyOnWrite(builder);
        LogData msg3 = (LogData) BuilderAccess.instance(builder);
        StorageLevel statsBuilt = (StorageLevel) statsBuilder.build();
        statsBuilt.getClass();
        msg3.storageStats_ = statsBuilt;
        msg3.bitField1_ |= 0x80;
        BuilderAccess.copyOnWrite(builder);
        LogData msg4 = (LogData) BuilderAccess.instance(builder);
        ClientInfo pkgBuilt = (ClientInfo) pkgBuilder.build();
        pkgBuilt.getClass();
        msg4.clientInfo_ = pkgBuilt;
        msg4.bitField1_ |= 0x80000;
        BuilderAccess.copyOnWrite(builder);
        LogData msg5 = (LogData) BuilderAccess.instance(builder);
        stats.getClass();
        msg5.samplingInfo_ = stats;
        msg5.bitField0_ |= 0x100000;
        ServiceRegistry registry = this.holder;
        MessageLite lite = builder.build();
        // LogPayload.kind_ is the code shifted down by two, so 1082 becomes 1080.
        int type = code - 2;
        // Every caller in this class passes a LogData builder, so this branch runs; a message of
        // another type would be built and then not sent.
        if (lite instanceof LogData) {
            ClientErrorEventBuilder request = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder eventBuilder = LogPayload.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            LogPayload eventMsg = (LogPayload) BuilderAccess.instance(eventBuilder);
            eventMsg.kindCase_ = 4;
            eventMsg.kind_ = type;
            ByteString bytes = lite.toByteString();
            BuilderAccess.copyOnWrite(eventBuilder);
            LogPayload eventMsg1 = (LogPayload) BuilderAccess.instance(eventBuilder);
            bytes.getClass();
            eventMsg1.bitField0_ |= 1;
            eventMsg1.payload_ = bytes;
            BuilderAccess.copyOnWrite(request);
            ClientErrorEvent requestMsg = (ClientErrorEvent) BuilderAccess.instance(request);
            LogPayload eventBuilt = (LogPayload) eventBuilder.build();
            eventBuilt.getClass();
            requestMsg.d = eventBuilt;
            requestMsg.c = 392;
            // The finished event is passed, through hasEntry, to the registry's delegate cast to
            // MediaPlayerBridge.
            ClientErrorEvent requestBuilt = (ClientErrorEvent) request.build();
            ((MediaPlayerBridge) registry.delegate).hasEntry(requestBuilt);
        }
    }

    /**
     * A code or extra of 1 is replaced by ProtoEnumUtil.unrecognizedNumber(); any other value is shifted down by
     * two. value_ is always 0, but its has-bit makes it explicit.
     */
    public final void reportRoute(int code, TargetInfo target, int extra) {
        GeneratedMessageLite.Builder builder = LogData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder routeBuilder = RouteEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(routeBuilder);
        RouteEvent routeMsg = (RouteEvent) BuilderAccess.instance(routeBuilder);
        routeMsg.code_ = code == 1 ? ProtoEnumUtil.unrecognizedNumber() : code - 2;
        routeMsg.bitField0_ |= 1;
        BuilderAccess.copyOnWrite(routeBuilder);
        RouteEvent routeMsg1 = (RouteEvent) BuilderAccess.instance(routeBuilder);
        target.getClass();
        routeMsg1.target_ = target;
        routeMsg1.bitField0_ |= 2;
        BuilderAccess.copyOnWrite(routeBuilder);
        RouteEvent routeMsg2 = (RouteEvent) BuilderAccess.instance(routeBuilder);
        routeMsg2.extra_ = extra == 1 ? ProtoEnumUtil.unrecognizedNumber() : extra - 2;
        routeMsg2.bitField0_ |= 4;
        BuilderAccess.copyOnWrite(routeBuilder);
        RouteEvent routeMsg3 = (RouteEvent) BuilderAccess.instance(routeBuilder);
        routeMsg3.bitField0_ |= 8;
        routeMsg3.value_ = 0;
        BuilderAccess.copyOnWrite(builder);
        LogData msg4 = (LogData) BuilderAccess.instance(builder);
        RouteEvent routeBuilt = (RouteEvent) routeBuilder.build();
        routeBuilt.getClass();
        msg4.route_ = routeBuilt;
        // 0x80000000 is the sign bit of the int bitField1_; the |= sets only that one has-bit.
        msg4.bitField1_ |= 0x80000000;
        sendEvent(1070, builder);
    }
}
