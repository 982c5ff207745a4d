/*
 * Runs an ayg block under the request's settings combined with the caller's context, then settles
 * the request's source CompletableDeferred with the outcome. invoke starts a fresh copy through
 * create. invokeSuspend calls withContext and keeps the deferred in savedResult across the
 * suspension. When withContext finishes, it passes either the block's value or a Result.Failure
 * holding the caught throwable to completeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class GuardedCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final azo owner;
    final aiak request;
    /**
     * Holds request.source while withContext is suspended, because the resumed call reads the
     * deferred from here rather than from request.
     */
    Object savedResult;
    int label;

    public GuardedCoroutine(azo owner, aiak request, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object deferred;
        // Any failure, including one delivered on resume, is wrapped as a failed result before being handed on.
        finished: {
            Throwable error;
            failed: {
                // Any label other than 0 and 1 means withContext has come back through resume,
                // with obj carrying its result or failure.
                if (i != 0) {
                    if (i != 1) {
                        deferred = this.savedResult;
                        try {
                            ResultKt.throwOnFailure(obj);
                            break finished;
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    // A fresh start goes straight on with label 1 and a null snapshot instead of
                    // suspending; a resume at label 1 uses obj as the snapshot.
                    obj = null;
                }
                aiak request = this.request;
                azo owner = this.owner;
                deferred = request.source;
                StoreSnapshot obj3 = (StoreSnapshot) obj;
                try {
                    // plus puts this coroutine's context on the right, so its elements replace any
                    // element with the same key in request.settings.
                    CoroutineContext context = ((CoroutineContext) request.settings).plus(getContext());
                    ayg block = new ayg(owner, request, obj3, null, 2);
                    this.savedResult = deferred;
                    this.label = 2;
                    obj = BuildersKt.withContext(context, block, this);
                    if (obj != obj5) {
                        break finished;
                    }
                    return obj5;
                } catch (Throwable e) {
                    error = e;
                }
            }
            obj = new kotlin.Result.Failure(error);
        }
        // The block's plain value and a Result.Failure both reach this call, which completes the
        // deferred normally or exceptionally and returns whether this call was the one that
        // completed it.
        return CompletableDeferredKt.completeWith((CompletableDeferred) deferred, obj);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        azo owner = this.owner;
        return new GuardedCoroutine(owner, request, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Object continuation;
        continuation = create((Continuation) obj);
        continuation = ((GuardedCoroutine) continuation).invokeSuspend(Unit.INSTANCE);
        return continuation;
    }
}
