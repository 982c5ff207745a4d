/*
 * Exposes a SchedulerService to the blocks runtime by method identifier. b() schedules one delayed
 * task and returns a future of its encoded result, c() starts a repeating task tied to a stream
 * writer, and e() rejects every identifier. Both scheduling paths read a delay Duration and an
 * executor kind from the request, then choose the executor through service.executorFor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SchedulerBlockProxy extends InstanceProxy {

    public final SchedulerService service;

    public SchedulerBlockProxy(SchedulerService service) {
        this.service = service;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int i, byte[] payload) {
        try {
        // One-shot path: the task runs once after the delay, and ResultEncoder(16) re-encodes its
        // result on the direct executor, so encoding runs on whichever thread completes the
        // scheduled future.
        if (i == 879513754) {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            LinkedRef request = (LinkedRef) MessageAccess.parseFrom(LinkedRef.DEFAULT_INSTANCE, payload, extensionRegistryLite);
            SchedulerService service = this.service;
            Duration duration;
            duration = request.delay;
            // An unset message field reads as null here, so it is replaced by the default
            // Duration, whose seconds and nanos are both zero.
            if (duration == null) {
                duration = Duration.getDefaultInstance();
            }
            // The converted value is used as milliseconds in both schedule calls.
            long delay = airz.b(duration);
            // An unset executor kind falls back to 1.
            int scheduledFor = EnumNumberHelpers.mapInt3(request.executorKind);
            if (scheduledFor == 0) {
                scheduledFor = 1;
            }
            CallbackTask empty = new CallbackTask(13);
            return Futures.transformAsync(service.executorFor(scheduledFor).schedule(empty, delay, TimeUnit.MILLISECONDS),
                    new ResultEncoder(16),
                    MoreExecutors.directExecutor()
            );
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '366354626'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void c(int i, long j, byte[] payload) {
        try {
        // Streaming path: j is handed to a RuntimeStreamWriter before the payload is parsed, so a
        // malformed payload throws after the writer has already been created.
        if (i == -1743061909) {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            mal writer = new RuntimeStreamWriter(j, new ResponseSupplier(12));
            SchedulerService service = this.service;
            TaggedRecord request = (TaggedRecord) MessageAccess.parseFrom(TaggedRecord.DEFAULT_INSTANCE, payload, extensionRegistryLite);
            Duration duration;
            duration = request.delay;
            if (duration == null) {
                duration = Duration.getDefaultInstance();
            }
            long delay = airz.b(duration);
            CleanupRunnable cleanup = new CleanupRunnable(writer, 7);
            mam clock = service.clock;
            TimeUnit milli = TimeUnit.MILLISECONDS;
            int scheduledFor = EnumNumberHelpers.mapInt3(request.executorKind);
            if (scheduledFor == 0) {
                scheduledFor = 1;
            }
            // The same delay serves as both the initial delay and the period. With a 500 ms delay,
            // CleanupRunnable first runs at 500 ms and then every 500 ms on the chosen executor,
            // with the service clock passed along.
            ListenableFuture future = ScheduledTasks.scheduleAtFixedRate(cleanup,
                    delay, delay, milli, clock,
                    service.executorFor(scheduledFor));
            // Hands the scheduled future to the writer inside an ActionConsumer5, so the writer
            // holds the repeating task's future.
            writer.a(new ActionConsumer5(future, 1));
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '366354626'."));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Recognises exactly the identifiers handled by b() and c().
     */
    @Override
    public final boolean d(int i) {
        return i == -1743061909 || i == 879513754;
    }

    @Override
    public final byte[] e(int i, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '366354626'."));
    }
}
