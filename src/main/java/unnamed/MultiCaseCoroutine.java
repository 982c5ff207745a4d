/*
 * Wraps nine two-argument suspend bodies, each started as a Function2 whose first argument is a
 * receiver and whose second is the completion continuation. invoke builds a fresh copy through
 * create from this instance's first and second fields and runs invokeSuspend on it with Unit. Each
 * body sets label 1, makes one suspending call and, on resume, receives that call's result as obj.
 * The bodies collect flows into a DispatchWrapper, delegate to WindowInsets2.d or to an owner's g,
 * load a set with a cleanup on every exit, post an event after a delay, send an HTTP request that
 * is cancelled on coroutine cancellation, and present an account awaited from a ListenableFuture.
 */
package unnamed;
import com.google.common.base.Function;
import kotlinx.coroutines.DelayKt;
import androidx.core.util.Consumer;
import com.google.common.flogger.MetadataKey;

import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

// Several two-argument suspend lambdas merged into one class; caseId selects which body runs.
public final class MultiCaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body: 0 to 7 have their own branches, and any other value runs the
     * account-presenting default.
     */
    private final int caseId;
    /**
     * Which constructor argument lands in first or second varies: for cases 0, 3, 6 and the
     * default, the owner-like argument goes into second and the other into first, and create reads
     * them back in the same way.
     */
    final Object first;
    final Object second;
    /**
     * 0 until the body's suspending call is made, then 1.
     */
    int label;

    /**
     * Arity 2 covers the receiver and the completion continuation; case 4 later calls job with
     * input.
     */
    public MultiCaseCoroutine(Function2 job, JobInput input, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = job;
        this.second = input;
    }

    /**
     * Case 0: the owner goes into second and the snapshot into first.
     */
    public MultiCaseCoroutine(azo owner, StoreSnapshot input, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = owner;
        this.first = input;
    }

    public MultiCaseCoroutine(Flow source, aho holder, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = source;
        this.second = holder;
    }

    /**
     * Case 2 keeps job in first and the task runner in second, the order in which invokeSuspend
     * reads them.
     */
    public MultiCaseCoroutine(Clock3 job, Function taskRunner, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = job;
        this.second = taskRunner;
    }

    public MultiCaseCoroutine(SetSource holder, Function0 cleanup, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = holder;
        this.first = cleanup;
    }

    public MultiCaseCoroutine(Flow source, Consumer callback, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = source;
        this.second = callback;
    }

    /**
     * Case 7 keeps the request in first so that every cancel path can reach it.
     */
    public MultiCaseCoroutine(RequestConfig2 request, HttpService service, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = request;
        this.second = service;
    }

    public MultiCaseCoroutine(EventHost host, axdz target, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = host;
        this.first = target;
    }

    public MultiCaseCoroutine(ShelfPresenter3 presenter, Identity identity, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = presenter;
        this.first = identity;
    }

    /**
     * Each branch rethrows a failure passed in obj unless it is caught below, starts its body when
     * label is 0, and otherwise treats obj as the result of the suspending call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended;
        switch (this.caseId) {
            case 0: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i != 0) {
                    return obj;
                }
                Object obj2 = this.second;
                this.label = 1;
                // Hands an ayz block built from the owner in second to WindowInsets2.d and returns
                // whatever that call returns.
                obj = WindowInsets2.d(new ayz((azo) obj2, null, 1, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return obj;
            }
            case 1: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj0 = this.first;
                    Object obj3 = this.second;
                    // collect does not return until the flow completes; each value goes to a
                    // DispatchWrapper around second built with kind 0, while case 5 uses kind 3
                    // around a Consumer.
                    DispatchWrapper wrapper = new DispatchWrapper(obj3, 0);
                    this.label = 1;
                    if (((Flow) obj0).collect(wrapper, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj4 = this.first;
                    Object obj2 = this.second;
                    bar work = new bar((Function) obj2, null, 0);
                    this.label = 1;
                    // The Clock3's context is treated as an azo, and its g runs a bar wrapping the
                    // task runner; that result becomes this case's result.
                    Object g = ((azo) ((Clock3) obj4).context).g(work, this);
                    if (g == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return g;
                }
                return obj;
            }
            case 3: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Case 3 runs the cleanup in first exactly once on each exit: when load fails on
                // the first run, when a failure arrives on resume, or after the result is read.
                // Returning COROUTINE_SUSPENDED does not run it.
                if (i != 0) {
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable e) {
                        Function0 function0 = (Function0) this.first;
                        function0.invoke();
                        throw e;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);

                    try {
                        Object obj6 = this.second;
                        this.label = 1;
                        obj = ((SetSource) obj6).load(this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Throwable th) {
                        Function0 function0 = (Function0) this.first;
                        function0.invoke();
                        throw th;
                    }
                }
                try {
                    // A result that is not a Set fails this cast and still runs cleanup before the
                    // ClassCastException leaves; otherwise the case returns Unit, not the set.
                    Set set = (Set) obj;
                } catch (Throwable e) {
                    Function0 function0 = (Function0) this.first;
                    function0.invoke();
                    throw e;
                }
                Function0 function0 = (Function0) this.first;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj7 = this.first;
                    Object obj8 = this.second;
                    this.label = 1;
                    // Calls the stored job with input and this continuation, returning its result
                    // directly or as the resumed obj at label 1.
                    Object result = ((Function2) obj7).invoke(obj8, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                return obj;
            }
            case 5: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj0 = this.first;
                    Object obj3 = this.second;
                    DispatchWrapper wrapper = new DispatchWrapper(obj3, 3);
                    this.label = 1;
                    if (((Flow) obj0).collect(wrapper, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    this.label = 1;
                    // Waits one second before recording diagnostics and posting Event(7) through j
                    // on first, which is read as an AssetLoader; if cancelled during the delay,
                    // the failure is rethrown on resume and both steps are skipped.
                    if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Diagnostics.record();
                MetadataKey tag = LogTags.TAG;
                Object second = this.first;
                Event event = new Event(7);
                ((AssetLoader) second).j(event);
                return Unit.INSTANCE;
            }
            case 7: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Case 7 calls cancel on the request only for a CancellationException, whether
                // send throws it directly or it is delivered on resume; other failures pass
                // through without a cancel.
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        ((RequestConfig2) this.first).cancel();
                        throw e;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    Object obj6 = this.first;
                    // Checked only on the first run: a request that is also a Storage is refused
                    // before anything is sent.
                    if (obj6 instanceof Storage) {
                        throw new IllegalArgumentException("Streaming requests should use addStreaming, not addAsync.");
                    }

                    try {
                        Object obj9 = this.second;
                        this.label = 1;
                        // send receives this object as its continuation, so a suspended send
                        // resumes this case at label 1 with its Response.
                        obj = ((HttpService) obj9).send((RequestConfig2) obj6, false, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (CancellationException e) {
                        ((RequestConfig2) this.first).cancel();
                        throw e;
                    }
                }

                try {
                    return (Response) obj;
                } catch (CancellationException e) {
                    ((RequestConfig2) this.first).cancel();
                    throw e;
                }
            }
            default: {
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                ResultKt.throwOnFailure(obj);
                if (i == 0) {
                    Object obj11 = this.second;
                    Object obj12 = this.first;
                    // A scheduler is fetched from the presenter's provider on each first run, and
                    // loadAccount for the identity in first returns a ListenableFuture that await
                    // suspends on.
                    ListenableFuture future = ((BackgroundTaskScheduler) ((Provider) ((ShelfPresenter3) obj11).schedulerProvider).get()).loadAccount((Identity) obj12);
                    this.label = 1;
                    obj = ListenableFutureKt.await(future, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Both paths reach here with obj holding the awaited value, cast to AccountId; the
                // presenter's present result becomes the coroutine's result.
                return ((ShelfPresenter3) this.second).present((AccountId) obj);
            }
        }
    }

    /**
     * All branches do the same thing: build a fresh copy from this instance's fields and start it
     * with Unit, returning its result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        Object invokeSuspend;
        switch (caseId) {
            case 0: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 1: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 2: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 3: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 4: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 5: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 6: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            case 7: {
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) create).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
            default: {
                Continuation obj0 = create((CoroutineScope) obj, (Continuation) obj2);
                invokeSuspend = ((MultiCaseCoroutine) obj0).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            }
        }
    }

    /**
     * Copies first and second into a new instance with the same caseId, passing them back through
     * the matching constructor so that the swapped field order comes out unchanged.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                Object obj1 = this.second;
                Object obj2 = this.first;
                StoreSnapshot context = (StoreSnapshot) obj2;
                return new MultiCaseCoroutine((azo) obj1, context, continuation, 0);
            }
            case 1:
                return new MultiCaseCoroutine((Flow) this.first, (aho) this.second, continuation, 1);
            case 2: {
                Object obj1 = this.first;
                Object obj2 = this.second;
                return new MultiCaseCoroutine((Clock3) obj1, (Function) obj2, continuation, 2);
            }
            case 3: {
                Object obj1 = this.second;
                Object obj2 = this.first;
                return new MultiCaseCoroutine((SetSource) obj1, (Function0) obj2, continuation, 3);
            }
            case 4:
                return new MultiCaseCoroutine((Function2) this.first, (JobInput) this.second, continuation, 4);
            case 5:
                return new MultiCaseCoroutine((Flow) this.first, (Consumer) this.second, continuation, 5);
            case 6: {
                Object obj1 = this.second;
                Object obj2 = this.first;
                return new MultiCaseCoroutine((EventHost) obj1, (axdz) obj2, continuation, 6);
            }
            case 7:
                return new MultiCaseCoroutine((RequestConfig2) this.first, (HttpService) this.second, continuation, 7);
            // Any caseId outside 0 to 7 is copied as 8, which still runs the default branch.
            default: {
                Object obj1 = this.second;
                Object obj2 = this.first;
                return new MultiCaseCoroutine((ShelfPresenter3) obj1, (Identity) obj2, continuation, 8);
            }
        }
    }
}
