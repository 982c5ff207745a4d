/*
 * One Runnable that performs one of fourteen actions chosen by kind, each casting target to the
 * type that kind expects. The actions are call-state readiness and close reports, resolver
 * shutdown, a completion callback, one queued task for a task runner, network change handling,
 * cancel and complete on a Canceller, and Cronet bidirectional stream results and metrics. A
 * target of the wrong type fails with ClassCastException in run(). Kinds 0 to 12 are tested
 * explicitly, and any other kind falls to the final branch.
 */
package unnamed;

import io.grpc.Status;

import java.util.Queue;

import org.chromium.base.TraceEvent;
import org.chromium.base.task.TaskRunnerImpl;
import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.chromium.net.impl.CronetBidirectionalStream;
import org.chromium.net.impl.CronetMetrics;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class TransportDispatchTask implements Runnable {
    private final int kind;
    final Object target;

    public TransportDispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * marker is never read, so this constructor behaves like the two-argument one.
     */
    public TransportDispatchTask(Object target, int kind, byte[] marker) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Runnable runnable;
        int i = this.kind;
        if (i == 0) {
            CallState callState = (CallState) this.target;
            // Kinds 0 and 3 report onReady only while the call is not finished; they differ only
            // in whether target is the CallState itself or a StreamAttempt that holds it.
            if (!callState.finished) {
                callState.listener.onReady();
            }
            return;
        }
        if (i == 1) {
            CallState callState = ((CancelTask) this.target).callState;
            // Kinds 1 and 2 flush the call state before onClose, which takes its status, metadata
            // and response data from callState.state. Kind 1 is the task that CancelTask
            // schedules.
            CallState.flush(callState);
            callState.listener.onClose((Status) callState.state.host, (Metadata4) callState.state.store, (ResponseData) callState.state.options);
            return;
        }
        if (i == 2) {
            CallState callState = ((StreamAttempt) this.target).callState;
            CallState.flush(callState);
            callState.listener.onClose((Status) callState.state.host, (Metadata4) callState.state.store, (ResponseData) callState.state.options);
            return;
        }
        if (i == 3) {
            CallState callState = ((StreamAttempt) this.target).callState;
            if (!callState.finished) {
                callState.listener.onReady();
            }
            return;
        }
        if (i == 4) {
            ((GrpcNameResolver) this.target).shutdown();
            return;
        }
        if (i == 5) {
            ((PendingCallback) this.target).callback.onComplete();
            return;
        }
        if (i == 6) {
            TraceEvent traceEvent = TraceEvent.c(((TaskRunnerImpl) this.target).c);
            // Runs one queued task; the trace event is closed on every path.
            dispatch:
            {
                try {
                    // The poll happens under the lock, but the task runs after the block exits; a
                    // null queue leaves the labelled block without running anything.
                    synchronized (((TaskRunnerImpl) this.target).f) {
                        Queue queue = ((TaskRunnerImpl) this.target).g;
                        if (queue == null) {
                            break dispatch;
                        }
                        runnable = (Runnable) queue.poll();
                    }
                    runnable.run();
                } catch (Throwable th) {
                    // If the task throws, TraceEvent.b(0L) still runs when traceEvent is non-null.
                    // Anything it throws is attached as suppressed, and the task's throwable is
                    // rethrown.
                    if (traceEvent != null) {
                        try {
                            TraceEvent.b(0L);
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
            }
            if (traceEvent != null) {
                TraceEvent.b(0L);
            }
            return;
        }
        if (i == 7) {
            NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.target;
            // A set flag swallows exactly one broadcast: the first call clears the flag and
            // returns, and the next call reaches connectionTypeChanged().
            if (networkChangeNotifierAutoDetect.mIgnoreNextBroadcast) {
                networkChangeNotifierAutoDetect.mIgnoreNextBroadcast = false;
                return;
            } else {
                networkChangeNotifierAutoDetect.connectionTypeChanged();
                return;
            }
        }
        if (i == 8) {
            ((Canceller) this.target).future.cancel();
            return;
        }
        if (i == 9) {
            ((Canceller) this.target).complete();
            return;
        }
        if (i == 10) {
            CronetBidirectionalStream stream = (CronetBidirectionalStream) this.target;
            stream.c.onFailed(stream, stream.w, stream.i);
            return;
        }
        if (i == 11) {
            CronetBidirectionalStream stream = (CronetBidirectionalStream) this.target;
            int code = stream.a();
            boolean first = stream.s;
            boolean second = stream.t;
            CronetMetrics metrics = stream.r;
            long totalLength = 0;
            // Sums the lengths of the non-null strings in e, so for {"ab", null, "cde"}
            // totalLength is 5.
            for (int index = 0; index < stream.e.length; index++) {
                String[] strings = stream.e;
                if (strings[index] != null) {
                    totalLength += strings[index].length();
                }
            }
            CronetUrlRequestContext context = stream.b;
            boolean flag = stream.g;
            Reporter reporter = stream.h;
            RequestReport report = MetricsReports.create(metrics, true, flag, code, totalLength, stream.m, stream.n, stream.k, stream.l, stream.w, stream.i, first, second, stream.j, stream.o);
            // The report built from the stream's metrics and fields is submitted through the
            // stream's reporter before context.g() is called.
            reporter.submit(context.e, report);
            context.g();
            return;
        }
        if (i == 12) {
            CronetBidirectionalStream stream = (CronetBidirectionalStream) this.target;
            stream.c.onCanceled(stream, stream.w);
            return;
        } else {
            // Reached for every kind above 12 or below 0, and each of those calls onSucceeded.
            CronetBidirectionalStream stream = (CronetBidirectionalStream) this.target;
            stream.c.onSucceeded(stream, stream.w);
            return;
        }
    }
}
