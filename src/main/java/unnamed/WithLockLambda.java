/*
 * Coroutine state machine that runs a block inside a CoroutineScope while holding the mutex of a
 * LockOwner, and releases the mutex on both normal and failed completion. Label 0 acquires the
 * lock through LockWithoutOwnerReference, label 1 starts the block in coroutineScope, and label 2
 * resumes after the block has suspended. saved holds first the scope and then the mutex across
 * these resumptions.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;

import kotlinx.coroutines.sync.Mutex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WithLockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the block from label 0 to label 1 and is cleared before the block runs.
     */
    Object savedBlock;
    int label;
    final LockOwner lockOwner;
    final Function2 block;
    private Object saved;

    public WithLockLambda(LockOwner lockOwner, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.lockOwner = lockOwner;
        this.block = block;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        WithLockLambda lambda = new WithLockLambda(this.lockOwner, this.block, continuation);
        lambda.saved = obj;
        return lambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                Mutex mutex;
                released: {
                    Throwable failure;
                    if (label != 1) {
                        // Label 2: the block has finished after suspending; any failure is
                        // rethrown only after the mutex is unlocked.
                        mutex = (Mutex) this.saved;
                        try {
                            ResultKt.throwOnFailure(obj);
                            break released;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        Object savedBlock = this.savedBlock;
                        mutex = (Mutex) this.saved;
                        // Checked before the try, because after a failed lock acquisition the
                        // mutex is not held and must not be unlocked.
                        ResultKt.throwOnFailure(obj);
                        try {
                            this.saved = mutex;
                            this.savedBlock = null;
                            // Set before the call so that a suspension inside the block resumes in
                            // the label 2 branch.
                            this.label = 2;
                            obj = CoroutineScopeKt.coroutineScope((Function2) savedBlock, this);
                            if (obj != result) {
                                break released;
                            }
                            return result;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    mutex.unlock(null);
                    throw failure;
                }
                mutex.unlock(null);
                result = obj;
            } else {
                ResultKt.throwOnFailure(obj);
                // Fails fast if the scope was cancelled before any attempt to lock.
                CoroutineScopeKt.ensureActive((CoroutineScope) this.saved);
                LockOwner lockOwner = this.lockOwner;
                Function2 block = this.block;
                Object lock = this.saved = lockOwner.mutex;
                this.savedBlock = block;
                this.label = 1;
                // If the lock was granted without suspending, the lambda resumes itself with Unit
                // to enter label 1; otherwise the mutex resumes it later. Either way this call
                // returns COROUTINE_SUSPENDED.
                if (CollectionUtils.callSuspending(LockWithoutOwnerReference.INSTANCE, lock, this) != result) {
                    CollectionUtils.continuationOf(this).resumeWith(Unit.INSTANCE);
                }
            }
            return result;
        } catch (Throwable th) {
            // sneakyThrow rethrows the original Throwable unchanged, with no wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Each invocation gets a fresh copy bound to the given scope, starting at label 0.
        return ((WithLockLambda) continuation).invokeSuspend(unit);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
