/*
 * Packs six unrelated suspend blocks into one SuspendLambda, chosen by kind, with arg1 and arg2
 * holding each block's two captured inputs. create copies those inputs into a new instance bound
 * to a receiver scope, invoke calls create and then runs invokeSuspend, and invokeSuspend is the
 * resumable state machine in which index records whether the block has already suspended once. The
 * blocks run a guarded function, join a stream job while a hook job runs, load fonts or assets in
 * parallel, open a Rive session, or send one element to a channel and wrap the outcome.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.Result;
import com.google.common.flogger.GoogleLogger;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.AwaitKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry and 1 after the block has suspended at its single suspension
     * point.
     */
    int index;
    /**
     * Receiver scope set by create; kind 1 later overwrites it with the hook job so that job
     * survives suspension.
     */
    private Object scope;
    private final int kind;
    /**
     * Constructors store inputs into arg1 and arg2 in differing orders, and create reads them back
     * with matching casts, so the two must stay in step.
     */
    final Object arg1;
    final Object arg2;

    /**
     * Paired with kind 4 by create; the session goes to arg1 and the bytes to arg2.
     */
    public MultiModeCoroutine(RiveSession session, byte[] bytes, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg1 = session;
        this.arg2 = bytes;
    }

    /**
     * Paired with the default kind; the channel goes to arg2 and the element, of any type, to
     * arg1.
     */
    public MultiModeCoroutine(SendChannel channel, Object element, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg2 = channel;
        this.arg1 = element;
    }

    /**
     * Paired with kind 2; this overload and the kind-3 one both take a List first and are told
     * apart only by the second parameter's type.
     */
    public MultiModeCoroutine(List elements, EffectAssetLoader loader, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg2 = elements;
        this.arg1 = loader;
    }

    /**
     * Paired with kind 1; the flow goes to arg2 and the view model to arg1.
     */
    public MultiModeCoroutine(Flow flow, ViewModelInstance viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg2 = flow;
        this.arg1 = viewModel;
    }

    /**
     * Paired with kind 0; the owner goes to arg1 and the block to arg2.
     */
    public MultiModeCoroutine(StreamOrchestrator owner, Function2 block, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg1 = owner;
        this.arg2 = block;
    }

    /**
     * Paired with kind 3; the asset ids go to arg2 and the prefetcher to arg1.
     */
    public MultiModeCoroutine(List elements, AssetPrefetcher prefetcher, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg2 = elements;
        this.arg1 = prefetcher;
    }

    /**
     * Each case rebuilds the lambda with the constructor for its kind and stores the receiver; the
     * copy starts at index 0, so every invoke runs its block from the top. Any kind outside 0 to 4
     * is rebuilt as kind 5.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MultiModeCoroutine coroutine;
        switch (this.kind) {
            case 0:
                coroutine = new MultiModeCoroutine((StreamOrchestrator) this.arg1, (Function2) this.arg2, continuation, 0);
                coroutine.scope = scope;
                return coroutine;
            case 1:
                coroutine = new MultiModeCoroutine((Flow) this.arg2, (ViewModelInstance) this.arg1, continuation, 1);
                coroutine.scope = scope;
                return coroutine;
            case 2:
                coroutine = new MultiModeCoroutine((List) this.arg2, (EffectAssetLoader) this.arg1, continuation, 2);
                coroutine.scope = scope;
                return coroutine;
            case 3:
                coroutine = new MultiModeCoroutine((List) this.arg2, (AssetPrefetcher) this.arg1, continuation, 3);
                coroutine.scope = scope;
                return coroutine;
            case 4:
                coroutine = new MultiModeCoroutine((RiveSession) this.arg1, (byte[]) this.arg2, continuation, 4);
                coroutine.scope = scope;
                return coroutine;
            default:
                coroutine = new MultiModeCoroutine((SendChannel) this.arg2, this.arg1, continuation, 5);
                coroutine.scope = scope;
                return coroutine;
        }
    }

    /**
     * Each case first rethrows any failure passed in on resumption, then either starts the block
     * (index 0) or finishes it with the resumed value (index 1).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended;
        int i;
        switch (this.kind) {
            case 0: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.index;
                ResultKt.throwOnFailure(result);
                if (i == 0) {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    // When the owner is not active, the block is never called and Unit is returned
                    // at once.
                    if (((StreamOrchestrator) this.arg1).active) {
                        Function2 job = (Function2) this.arg2;
                        this.index = 1;
                        // If the block suspends, the later resumption returns Unit and discards
                        // the block's value.
                        if (job.invoke(scope, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Job invokeHooks;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.index != 0) {
                    // On resumption the hook job is taken back from scope, and a failed join
                    // cancels it before rethrowing.
                    invokeHooks = (Job) this.scope;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable t) {
                        invokeHooks.cancel(null);
                        throw t;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    ProducerScope scope = (ProducerScope) this.scope;
                    Flow tsStream = (Flow) this.arg2;
                    SuspendTask tsSuspend = new SuspendTask(tsStream, scope, null, 4);
                    // Both jobs start undispatched, so each runs in the calling thread until its
                    // first suspension; the hook task is given the stream job.
                    Job tsJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, tsSuspend);
                    invokeHooks = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendTask((ViewModelInstance) this.arg1, tsJob, null, 3));
                    try {
                        // The hook job is stored before suspending so the resumed call can still
                        // cancel it.
                        this.scope = invokeHooks;
                        this.index = 1;
                        if (tsJob.join(this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        invokeHooks.cancel(null);
                        throw t;
                    }
                }
                // Whether the join returned at once or after resuming, the hook job is cancelled
                // once the stream job has finished.
                invokeHooks.cancel(null);
                return Unit.INSTANCE;
            }
            case 2: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.index;
                ResultKt.throwOnFailure(result);
                // On resumption the awaited list is returned unchanged.
                if (i != 0) {
                    return result;
                }
                CoroutineScope scope = (CoroutineScope) this.scope;
                List fonts = (List) this.arg2;
                EffectAssetLoader loader = (EffectAssetLoader) this.arg1;
                // Presized from the list; collectionSizeOrDefault uses 10 only when the iterable
                // is not a Collection.
                Collection jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(fonts, 10));
                for (Object font : fonts) {
                    // One async per font, all started before any is awaited; awaitAll returns
                    // results in input order, throws if any of them fails, and gives an empty list
                    // for no fonts.
                    jobs.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask2(loader, (EffectRecord) font, null, 18)));
                }
                this.index = 1;
                result = AwaitKt.awaitAll(jobs, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 3: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.index;
                ResultKt.throwOnFailure(result);
                if (i == 0) {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    List assetIds = (List) this.arg2;
                    AssetPrefetcher prefetcher = (AssetPrefetcher) this.arg1;
                    Collection jobs = new ArrayList(CollectionsKt.collectionSizeOrDefault(assetIds, 10));
                    for (Object assetId : assetIds) {
                        jobs.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GnpTaskContinuation((String) assetId, prefetcher, null, 4)));
                    }
                    this.index = 1;
                    result = AwaitKt.awaitAll(jobs, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Null results are dropped and the rest turned into a map, so each must be a
                // key-value Pair; a repeated key keeps the later value, as in [(a,x), null, (a,y)]
                // giving {a=y}.
                return MapsKt.toMap(CollectionsKt.filterNotNull((Iterable) result));
            }
            case 4: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = this.index;
                ResultKt.throwOnFailure(result);
                if (i == 0) {
                    // Throws a CancellationException if the scope is no longer active, before any
                    // transfer work starts.
                    JobKt.ensureActive(((CoroutineScope) this.scope).getCoroutineContext());
                    RiveSession self = (RiveSession) this.arg1;
                    byte[] rivBytes = (byte[]) this.arg2;
                    CallbackCoroutine continuation = new CallbackCoroutine(self, null, 4);
                    this.index = 1;
                    // The callback coroutine and this state machine are passed to the transfer; on
                    // resumption its outcome arrives as result.
                    result = SessionController.transferSession(self.snapshot, rivBytes, self.scope, continuation, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                RiveNativeSession nativeSession = (RiveNativeSession) result;
                // A null session is logged at severe level and returned as null rather than
                // thrown.
                if (nativeSession == null) {
                    ((GoogleLogger.Api) RiveSession.LOGGER.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession", "loadNativeSession$<anonymous>", 674, "RiveSession.kt")).log("Failed to initialize Rive session");
                    return null;
                }
                return nativeSession;
            }
            default: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resumption a failure from send is captured as a Result failure instead of
                // being thrown.
                if (this.index != 0) {
                    try {
                        ResultKt.throwOnFailure(result);
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    SendChannel loadResult2 = (SendChannel) this.arg2;
                    Object sessionInput2 = this.arg1;
                    try {
                        this.index = 1;
                        // Send may suspend until the channel accepts the element; a throw during
                        // send is captured the same way.
                        if (loadResult2.send(sessionInput2, this) == suspended) {
                            return suspended;
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                }
                // Success maps to Unit and failure to axdr around its exception; either outcome is
                // then wrapped in axdt.
                if (!(result instanceof Result.Failure)) {
                    result = Unit.INSTANCE;
                } else {
                    Throwable ex = ((Result.Failure) result).exception;
                    result = new axdr(ex);
                }
                return new axdt(result);
            }
        }
    }

    /**
     * Every kind does the same thing and differs only in the receiver cast: create a fresh
     * instance bound to the receiver and continuation, then run it from index 0 with Unit as the
     * first result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation created;
        switch (this.kind) {
            case 0:
                created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((MultiModeCoroutine) created).invokeSuspend(Unit.INSTANCE);
            case 1:
                created = create((ProducerScope) scope, (Continuation) continuation);
                return ((MultiModeCoroutine) created).invokeSuspend(Unit.INSTANCE);
            case 2:
                created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((MultiModeCoroutine) created).invokeSuspend(Unit.INSTANCE);
            case 3:
                created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((MultiModeCoroutine) created).invokeSuspend(Unit.INSTANCE);
            case 4:
                created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((MultiModeCoroutine) created).invokeSuspend(Unit.INSTANCE);
            default:
                created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((MultiModeCoroutine) created).invokeSuspend(Unit.INSTANCE);
        }
    }
}
