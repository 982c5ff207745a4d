/*
 * Coroutine body that starts a ListenableWorker, awaits its future and turns the outcome into a
 * result or an exception. On first entry it creates a shared stop counter, launches a dxe child
 * job with the inputs, spec, counter and future, then suspends on the future. Locals are saved
 * into fields before suspending and read back on resume, with state telling the two entries apart.
 * Every exit path cancels the child job, and a cancellation with a recorded stop reason becomes a
 * ForceStopException.
 */
package unnamed;
import androidx.concurrent.futures.ListenableFutureKt;
import androidx.work.Logger;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ForegroundStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final ListenableWorker worker;
    final dfx inputs;
    final WorkSpec workSpec;
    Object stopCounter;
    /**
     * Holds the CoroutineScope given to create; cleared before the first suspension.
     */
    private Object scope;
    Object future;
    Object job;
    /**
     * 0 on first entry, 1 once suspended on the work future.
     */
    int state;

    public ForegroundStopCoroutine(ListenableWorker dqg, dfx inputs, WorkSpec workSpec,
            Continuation continuation) {
        super(2, continuation);
        this.worker = dqg;
        this.inputs = inputs;
        this.workSpec = workSpec;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ForegroundStopCoroutine foregroundStopCoroutine;
        foregroundStopCoroutine = new ForegroundStopCoroutine(this.worker, this.inputs, this.workSpec, continuation);
        foregroundStopCoroutine.scope = obj;
        return foregroundStopCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume the counter, future and job come from fields, because locals from the first
        // entry are gone.
        boolean resumed = this.state != 0;
        AtomicInteger counter;
        ListenableFuture workFuture;
        Object launchedJob;
        if (resumed) {
            launchedJob = this.job;
            workFuture = (ListenableFuture) this.future;
            counter = (AtomicInteger) this.stopCounter;
        } else {
            ResultKt.throwOnFailure(obj);
            // -256 means no stop reason has been recorded
            counter = new AtomicInteger(-256);
            workFuture = this.worker.startWork();
            // The child job shares counter and workFuture with this body, so a reason written to
            // counter is visible in the catch below.
            launchedJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new dxe(this.inputs,
                    this.workSpec, counter, workFuture, null, 0));
        }
        ListenableWorker.Result result;
        try {
            if (resumed) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Fields are filled and state set to 1 before awaiting, so a resume finds
                // everything it needs.
                this.scope = null;
                this.stopCounter = counter;
                this.future = workFuture;
                this.job = launchedJob;
                this.state = 1;
                obj = ListenableFutureKt.await(workFuture, this);
                // Suspending returns the marker to the caller; the result arrives later through a
                // fresh invokeSuspend call.
                if (obj == suspended) {
                    return suspended;
                }
            }
            result = (ListenableWorker.Result) obj;
        } catch (CancellationException e) {
            Throwable failure;
            try {
                String tag = dxk.a;
                Logger.get();
                Objects.toString(this.worker.getClass());
                int stopReason = counter.get();
                // Example: if the future was cancelled and counter holds 3, a ForceStopException
                // with reason 3 is thrown; with -256, or an uncancelled future, the original
                // cancellation is rethrown.
                if (workFuture.isCancelled() && stopReason != -256) {
                    throw new ForceStopException(counter.get());
                }
                throw e;
            } catch (Throwable thrown) {
                failure = thrown;
            }
            ((Job) launchedJob).cancel(null);
            throw sneakyThrow(failure);
        } catch (Throwable th) {
            Throwable failure;
            try {
                String tag = dxk.a;
                Logger.get();
                Objects.toString(this.worker.getClass());
                throw th;
            } catch (Throwable thrown) {
                failure = thrown;
            }
            ((Job) launchedJob).cancel(null);
            throw sneakyThrow(failure);
        }
        ((Job) launchedJob).cancel(null);
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForegroundStopCoroutine foregroundStopCoroutine;
        // Each invoke builds a new instance through create and starts it with Unit.
        foregroundStopCoroutine = (ForegroundStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit Unit = kotlin.Unit.INSTANCE;
        return foregroundStopCoroutine.invokeSuspend(Unit);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
