/*
 * Coroutine body that reads a MemoryStats snapshot and the JVM heap totals, then resets the
 * PollingGate. create() copies the captured tracker, gate, reason, details and detail into a new
 * instance bound to the given continuation, and invoke() builds that instance and runs it at once.
 * Nothing suspends, so one pass always finishes the body.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class MemoryStatsReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    final Tracker tracker;
    final PollingGate gate;
    final TrimDetails details;
    final String detail;
    final int reason;

    public MemoryStatsReporter(Tracker tracker, PollingGate gate, int reason, TrimDetails details, String detail, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.gate = gate;
        this.reason = reason;
        this.details = details;
        this.detail = detail;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MemoryStatsReporter(this.tracker, this.gate, this.reason, this.details, this.detail, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MemoryStatsReporter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            // May return null; then the heap figures are skipped, but the gate is still reset.
            MemoryStats stats = MemoryInfoReader.readMemoryStats();
            if (stats != null) {
                long totalMemory = Runtime.getRuntime().totalMemory();
                long freeMemory = Runtime.getRuntime().freeMemory();
                int anonRssMb = stats.anonRssMb;
                int swapMb = stats.swapMb;
            }
            // Reached only when nothing above threw; any exception from reading or resetting is
            // caught below, and the gate then stays as it was.
            this.gate.reset();
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
