/*
 * Stateless static helpers: identity-based pair keys and a byte-to-segment lookup used by
 * DeepComparator and SegmentedByteString, plus bridges between Play services Tasks, Kotlin
 * coroutines and flows, and RxJava. The bridging methods let failures escape unchecked. await
 * rethrows a finished Task's checked exception through sneakyThrow. handleException falls back to
 * the coroutine context's exception handler when RxJava's global error hook itself throws. None of
 * the helpers keeps state between calls.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Equivalence;
import com.google.common.util.concurrent.MoreExecutors;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import io.reactivex.Completable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public class CommonHelpers {
    /**
     * Each object is wrapped with Guava's identity equivalence, so the key tells two distinct but
     * equals() objects apart; that is what lets DeepComparator track object instances rather than
     * values.
     */
    static PairKey pairOf(Object object1, Object object2) {
        return ReversiblePairKey.of(Equivalence.identity().wrap(object1), Equivalence.identity().wrap(object2));
    }

    /**
     * Returns 1 only when the BROTLI_ENABLE_ASSERTS system property reads "true" in any letter
     * case; an unset property gives null, which parseBoolean treats as false, so the result is 0.
     */
    public static int assertsEnabled() {
        return Boolean.parseBoolean(System.getProperty("BROTLI_ENABLE_ASSERTS")) ? 1 : 0;
    }

    // Maps 0..17 to 1..18 and 99 to 100; anything else gives 0.
    public static int ascii(int i) {
        if (i >= 0 && i <= 17) {
            return i + 1;
        }
        if (i != 99) {
            return 0;
        }
        return 100;
    }

    // Returns the index of the segment that holds byte pos.
    public static int binarySearchSegment(SegmentedByteString segmentedByteString, int pos) {
        int result;
        // The first segments.length entries of directory are cumulative end offsets in ascending
        // order, and the search runs only over those.
        int high = segmentedByteString.segments.length - 1;
        int low = 0;
        while (true) {
            if (low <= high) {
                // The search looks for pos + 1 because a segment whose end offset equals pos + 1
                // has pos as its last byte; for example, with ends [3, 7, 10], pos 2 finds 3 at
                // index 0.
                int target = pos + 1;
                int mid = (low + high) >>> 1;
                int value = segmentedByteString.directory[mid];
                if (value < target) {
                    low = mid + 1;
                } else if (value <= target) {
                    result = mid;
                    break;
                } else {
                    high = mid - 1;
                }
            } else {
                // On a miss, low is the index of the first end greater than pos + 1, encoded as
                // -low - 1 the way Arrays.binarySearch encodes an insertion point.
                result = -low - 1;
                break;
            }
        }
        // A miss is decoded back to low; with ends [3, 7, 10] and pos 3, target 4 is absent, low
        // ends at 1, and the result is segment 1.
        return result >= 0 ? result : ~result;
    }

    /**
     * A Task that has already finished is resolved without suspending: its exception is thrown, a
     * cancellation becomes CancellationException, and otherwise its result is returned directly.
     */
    public static Object await(Task jobState, Continuation<Object> detekt) {
        try {
            if (jobState.isComplete()) {
                Exception cause = jobState.getException();
                if (cause != null) {
                    throw cause;
                } else if (jobState.isCanceled()) {
                    throw new CancellationException(SharedHelpers.concatObjectSandwich(jobState, "Task ", " was cancelled normally."));
                } else {
                    Object obj = jobState.getResult();
                    return obj;
                }
            } else {

                // For an unfinished Task, a cancellable continuation wraps the intercepted caller
                // continuation, and the completion listener runs on the direct executor, so it
                // runs on whichever thread completes the Task.
                CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(detekt), 1);
                cancellableContinuation.initCancellability();
                jobState.addOnCompleteListener(MoreExecutors.directExecutor(), new TaskResumeListener(cancellableContinuation));
                // getResult either hands back a value that is already available or the coroutine
                // suspension marker, which tells the caller to suspend until the listener resumes
                // it.
                return cancellableContinuation.getResult();
            }
        } catch (Throwable thrown) {
            // The checked exception from getException cannot be thrown from this signature, so it
            // goes through sneakyThrow; the throw keyword only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static Flow wrapSuspending(SuspendBlock suspendBlock) {
        // The block is wrapped in a TaskCoroutine, and FlowKt.flow turns that wrapper into a Flow.
        TaskCoroutine taskCoroutine = new TaskCoroutine(suspendBlock, null, 5);
        return FlowKt.flow(taskCoroutine);
    }

    public static Completable toCompletable(CoroutineContext context, Function2 block) {
        Object obj = context.get(Job.Key);
        // A context that carries a Job is rejected, because the Completable's lifecycle is to be
        // controlled through its Disposable, as the exception message states.
        if (obj != null) {
            Objects.toString(context);
            throw new IllegalArgumentException(
                    "Completable context cannot contain job in it. Its lifecycle should be managed via Disposable handle. Had "
                            .concat(context.toString()));
        }
        // The work is launched in GlobalScope with the caller's context.
        CommandExecutor executor = new CommandExecutor(GlobalScope.INSTANCE, context, block, 5);
        return Completable.create(executor);
    }

    public static void handleException(Throwable th, CoroutineContext context) {
        // Cancellation is treated as normal completion and is not reported anywhere.
        if (!(th instanceof CancellationException)) {
            try {
                RxJavaPlugins.onError(th);
            } catch (Throwable th2) {
                // If RxJava's error hook throws, that second failure is attached to the original
                // as suppressed, and the original then goes to the coroutine context's exception
                // handler.
                ExceptionsKt.addSuppressed(th, th2);
                CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is;
        // the RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
