/*
 * Runs one of thirteen small coroutine bodies, picked by kind, against the object held in target:
 * awaiting futures, a deferred or other suspend calls, delaying, sending repeated tick events, or
 * filtering a property map. invoke(scope, completion) calls create for a fresh instance with the
 * same kind and target, then starts it with invokeSuspend(Unit). invokeSuspend is a state machine
 * on label: 0 is the first entry, and before each suspending call it stores the label to resume
 * at, passing COROUTINE_SUSPENDED up when the callee suspends. Kinds 0 and 1 work as a pair: kind
 * 0 hands a new kind-1 instance, bound to the same DictionaryLoader, to avou.z together with the
 * loader's delay.
 */
package unnamed;
import io.reactivex.Completable;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.rx2.RxAwaitKt;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.Set;

public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first suspension, 1 after it, and 2 while kind 8 waits on a send.
     */
    int label;
    // Selects which of the merged coroutine bodies this instance runs.
    private final int kind;

    /**
     * Holds the object the chosen body works on; each case casts it to the type its constructor
     * took, so kind and target type must match.
     */
    final Object target;

    public TaskContinuation(RiveNativeSession session, Continuation continuation, int kind) {
        // Arity 2 matches invoke(scope, completion).
        super(2, continuation);
        this.kind = kind;
        this.target = session;
    }

    public TaskContinuation(ListenableFuture future, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = future;
    }

    /**
     * The byte[] argument is never stored; passing null only picks this overload, which kind 3
     * uses.
     */
    public TaskContinuation(ListenableFuture future, Continuation continuation, int kind, byte[] temp) {
        super(2, continuation);
        this.kind = kind;
        this.target = future;
    }


    public TaskContinuation(DictionaryLoader viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = viewModel;
    }

    public TaskContinuation(RiveSession session, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = session;
    }

    public TaskContinuation(Function1 presenter, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = presenter;
    }

    public TaskContinuation(CacheStats2 presenter, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = presenter;
    }

    /**
     * The byte[] argument is never stored; kind 1 passes null to pick this overload.
     */
    public TaskContinuation(DictionaryLoader viewModel, Continuation continuation, int kind, byte[] temp) {
        super(2, continuation);
        this.kind = kind;
        this.target = viewModel;
    }

    public TaskContinuation(DialDiscoveryController presenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = presenter;
    }

    public TaskContinuation(LocalNetworkPermissionChecker presenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = presenter;
    }

    public TaskContinuation(SessionHolder2 holder, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = holder;
    }

    public TaskContinuation(NetworkQualityMonitor presenter, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = presenter;
    }

    /**
     * The byte[] argument is never stored; kind 8 passes null to pick this overload.
     */
    public TaskContinuation(NetworkQualityMonitor monitor, Continuation completion, int kind, byte[] marker) {
        super(2, completion);
        this.kind = kind;
        this.target = monitor;
    }

    @Override
    public final Continuation create(Object obj, Continuation
            continuation) {
        TaskContinuation taskContinuation;
        // Copies kind and target into a new instance with label 0, so every start runs from the
        // beginning; obj, the scope, is not kept. Any kind above 11 lands in default and becomes
        // kind 12.
        switch (this.kind) {
            case 0:
                DictionaryLoader viewModel = (DictionaryLoader) this.target;
                taskContinuation = new TaskContinuation(viewModel, continuation, 0);
                break;

            case 1:
                DictionaryLoader viewModel1 = (DictionaryLoader) this.target;
                taskContinuation = new TaskContinuation(viewModel1, continuation, 1, null);
                break;

            case 2:
                ListenableFuture future = (ListenableFuture) this.target;
                taskContinuation = new TaskContinuation(future, continuation, 2);
                break;

            case 3:
                ListenableFuture future1 = (ListenableFuture) this.target;
                taskContinuation = new TaskContinuation(future1, continuation, 3, null);
                break;

            case 4:
                SessionHolder2 holder = (SessionHolder2) this.target;
                taskContinuation = new TaskContinuation(holder, continuation, 4);
                break;

            case 5:
                DialDiscoveryController presenter = (DialDiscoveryController) this.target;
                taskContinuation = new TaskContinuation(presenter, continuation, 5);
                break;

            case 6:
                LocalNetworkPermissionChecker presenter1 = (LocalNetworkPermissionChecker) this.target;
                taskContinuation = new TaskContinuation(presenter1, continuation, 6);
                break;

            case 7:
                NetworkQualityMonitor presenter2 = (NetworkQualityMonitor) this.target;
                taskContinuation = new TaskContinuation(presenter2, continuation, 7);
                break;

            case 8:
                NetworkQualityMonitor monitor = (NetworkQualityMonitor) this.target;
                taskContinuation = new TaskContinuation(monitor, continuation, 8, null);
                break;

            case 9:
                RiveNativeSession session = (RiveNativeSession) this.target;
                taskContinuation = new TaskContinuation(session, continuation, 9);
                break;

            case 10:
                RiveSession session2 = (RiveSession) this.target;
                taskContinuation = new TaskContinuation(session2, continuation, 10);
                break;

            case 11:
                Function1 presenter3 = (Function1) this.target;
                taskContinuation = new TaskContinuation(presenter3, continuation, 11);
                break;

            default:
                CacheStats2 presenter4 = (CacheStats2) this.target;
                taskContinuation = new TaskContinuation(presenter4, continuation, 12);
                break;
        }
        return taskContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Rethrows a failed resumption before any case runs, so each body only ever sees a
        // successful obj.
        ResultKt.throwOnFailure(obj);

        switch (this.kind) {
            case 0:
                if (i == 0) {
                    DictionaryLoader viewModel = (DictionaryLoader) this.target;
                    long delay = viewModel.getDelay();
                    TaskContinuation taskContinuation = new TaskContinuation(viewModel, null, 1, null);
                    this.label = 1;
                    // The returned value is this coroutine's result; on resumption label is 1, so
                    // the case returns the resumed obj as it is.
                    return avou.z(delay, taskContinuation, this);
                }
                return obj;

            case 1:
                if (i == 0) {
                    Deferred d;
                    // The pending Deferred is read under the loader's lock, but awaited outside it
                    // so the lock is not held while suspended.
                    synchronized (((DictionaryLoader) this.target).lock) {
                        d = ((DictionaryLoader) this.target).pending;
                    }

                    // A missing Deferred fails this coroutine at once rather than waiting.
                    if (d == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    this.label = 1;
                    return d.await(this);
                }
                return obj;

            case 2:
                if (i == 0) {
                    this.label = 1;
                    // Kinds 2 and 3 run the same body: suspend until the ListenableFuture
                    // completes, and on resumption return its value.
                    return ListenableFutureKt.await((ListenableFuture) this.target, this);
                }
                return obj;

            case 3:
                if (i == 0) {
                    this.label = 1;
                    return ListenableFutureKt.await((ListenableFuture) this.target, this);
                }
                return obj;

            case 4:
                if (i == 0) {
                    this.label = 1;
                    // The value from fetchValue is returned directly, or as obj on resumption.
                    return ((SessionHolder2) this.target).fetchValue(this);
                }
                return obj;

            case 5:
                if (i == 0) {
                    StartupStateManager manager = ((DialDiscoveryController) this.target).getDependencies().startupStateManager;
                    // Waits on the startup command Completable only while the manager is not done;
                    // if the manager is already done, or the await finishes without suspending,
                    // control falls through to the flush at once.
                    if (!manager.isDone()) {
                        Completable future = manager.getCommandFuture();
                        this.label = 1;
                        if (RxAwaitKt.await(future, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                ((DialDiscoveryController) this.target).flushPendingRequests();
                return Unit.INSTANCE;

            case 6:
                if (i == 0) {
                    this.label = 1;
                    // Kinds 6, 7 and 9 drop the callee's value and complete with Unit once the
                    // call finishes.
                    if (((LocalNetworkPermissionChecker) this.target).checkPermission(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;

            case 7:
                if (i == 0) {
                    this.label = 1;
                    if (((NetworkQualityMonitor) this.target).processEvents(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;

            case 8:
                // Same as label != 1: a first entry (0) or a resume after a send (2) calls axah.g
                // first, while a resume with label 1 goes straight to sending a tick.
                if (i == 0 || i != 1) {
                    this.label = 1;
                    if (axah.g(RttEstimator.SHORT_WINDOW, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Loops with no exit except suspension: build a tick stamped with the monitor's
                // now(), send it to the events channel (label 2), then call axah.g (label 1). The
                // case returns only COROUTINE_SUSPENDED, so it runs until cancelled or failed.
                do {
                    WatchdogTickEvent event = new WatchdogTickEvent(((NetworkQualityMonitor) this.target).getNetworkStateMonitor().now());
                    this.label = 2;
                    if (((NetworkQualityMonitor) this.target).getEvents().send(event, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    this.label = 1;
                } while (axah.g(RttEstimator.SHORT_WINDOW, this) != coroutineSingletons);
                return coroutineSingletons;

            case 9:
                if (i == 0) {
                    this.label = 1;
                    if (RiveNativeSession.closeResources((RiveNativeSession) this.target, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;

            case 10:
                if (i == 0) {
                    this.label = 1;
                    // Waits 150 ms before teardown(false); on resumption label is 1, so the delay
                    // is skipped and teardown runs once.
                    if (DelayKt.delay(150L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((RiveSession) this.target).teardown(false);
                return Unit.INSTANCE;

            case 11:
                if (i == 0) {
                    this.label = 1;
                    // The function gets this coroutine as its continuation; if it suspends, the
                    // map comes back later as obj on resumption.
                    obj = ((Function1) this.target).invoke(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Map map = (Map) obj;
                // Throws NullPointerException when the function produced null instead of a map.
                map.getClass();
                awtv builder = new awtv(8);
                // Keeps only entries whose value is a PropertyEntry with a field that is not
                // EmptyPropertyValue. Example: {a: PropertyEntry(EmptyPropertyValue), b:
                // PropertyEntry(x), c: "s"} keeps just b -> x.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof PropertyEntry) {
                        PropertyValue component = ((PropertyEntry) value).field;
                        if (!(component instanceof EmptyPropertyValue)) {
                            builder.put(key, component);
                        }
                    }
                }
                Map map1 = builder.e();
                // The SessionController receives both the unfiltered map and the filtered one from
                // awtv.e().
                return new SessionController(map, map1);

            default:
                if (i == 0) {
                    Object obj5 = this.target;
                    this.label = 1;
                    // Kind 12, and any unknown kind, passes a new ActionCoroutine (null
                    // completion, kind 5) to the holder's execute and returns its result, or the
                    // resumed obj.
                    ActionCoroutine actionCoroutine = new ActionCoroutine((Continuation) null, 5, (boolean[]) null);
                    return ((ActionHolder) ((CacheStats2) obj5).holder).execute(actionCoroutine, this);
                }
                return obj;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Object result;
        // Every case does the same thing, creating a fresh instance and starting it with Unit;
        // cases 0 to 7 break to the shared return, while later cases return directly. The casts
        // throw ClassCastException if obj is not a CoroutineScope or obj1 is not a Continuation.
        switch (this.kind) {
            case 0:
                TaskContinuation fontLoadJob = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit = Unit.INSTANCE;
                result = fontLoadJob.invokeSuspend(unit);
                break;

            case 1:
                TaskContinuation delayedRequest = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit2 = Unit.INSTANCE;
                result = delayedRequest.invokeSuspend(unit2);
                break;

            case 2:
                TaskContinuation defensiveFutureAwait = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit4 = Unit.INSTANCE;
                result = defensiveFutureAwait.invokeSuspend(unit4);
                break;

            case 3:
                TaskContinuation stoppedFutureAwait = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit6 = Unit.INSTANCE;
                result = stoppedFutureAwait.invokeSuspend(unit6);
                break;

            case 4:
                TaskContinuation stoppedResourceFetch = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit7 = Unit.INSTANCE;
                result = stoppedResourceFetch.invokeSuspend(unit7);
                break;

            case 5:
                TaskContinuation pendingRequests = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit8 = Unit.INSTANCE;
                result = pendingRequests.invokeSuspend(unit8);
                break;

            case 6:
                TaskContinuation permissionCheck = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit9 = Unit.INSTANCE;
                result = permissionCheck.invokeSuspend(unit9);
                break;

            case 7:
                TaskContinuation permissionMonitor = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit11 = Unit.INSTANCE;
                result = permissionMonitor.invokeSuspend(unit11);
                break;

            case 8:
                TaskContinuation permissionMonitorDelay = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit13 = Unit.INSTANCE;
                return permissionMonitorDelay.invokeSuspend(unit13);

            case 9:
                TaskContinuation delegate = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit15 = Unit.INSTANCE;
                return delegate.invokeSuspend(unit15);

            case 10:
                TaskContinuation coroutineDelegate = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit17 = Unit.INSTANCE;
                return coroutineDelegate.invokeSuspend(unit17);

            case 11:
                TaskContinuation flowBuilder = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit19 = Unit.INSTANCE;
                return flowBuilder.invokeSuspend(unit19);

            default:
                TaskContinuation buildWorkflow = (TaskContinuation) create((CoroutineScope) obj, (Continuation) obj1);
                Unit unit21 = Unit.INSTANCE;
                return buildWorkflow.invokeSuspend(unit21);
        }
        return result;
    }
}
