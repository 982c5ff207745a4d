/*
 * One SuspendLambda class serves five bodies, chosen by dispatchId, with thisz holding the owning
 * object. create copies the lambda with the same id and stores the argument in result, and invoke
 * runs that copy from label 0. Id 0 checks invalidated tables for a PendingRequest, and id 1 runs
 * Loader.process on a ChannelSession. Id 2 runs an id-0 lambda in an IMMEDIATE transaction on a
 * Connection not already in one. Id 3 registers an observer and collects a ChannelFlow. Id 4
 * launches two PlaybackController tasks, waits for both, then stores the current key and reports
 * the session.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.collections.EmptySet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import android.database.SQLException;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class TransactionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    private final int dispatchId;

    final Object thisz;

    int label;

    private Object result;

    public TransactionLambda(PlaybackController this$0, Continuation $completion, int id) {
        super(2, $completion);
        this.dispatchId = id;
        this.thisz = this$0;
    }

    public TransactionLambda(Loader this$0, Continuation $completion, int id) {
        super(2, $completion);
        this.dispatchId = id;
        this.thisz = this$0;
    }

    public TransactionLambda(InvalidationTracker this$0, Continuation $completion, int id) {
        super(2, $completion);
        this.dispatchId = id;
        this.thisz = this$0;
    }

    public TransactionLambda(InvalidationTracker this$0, Continuation $completion, int id, byte[] marker) {
        super(2, $completion);
        this.dispatchId = id;
        this.thisz = this$0;
    }

    public TransactionLambda(Repository this$0, Continuation $completion, int id) {
        super(2, $completion);
        this.dispatchId = id;
        this.thisz = this$0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TransactionLambda lambda;
        // Any id other than 0 to 3 is rebuilt as id 4, so the default case covers the
        // PlaybackController body.
        switch (this.dispatchId) {
            case 0:
                lambda = new TransactionLambda((InvalidationTracker) this.thisz, completion, 0);
                break;
            case 1:
                lambda = new TransactionLambda((Loader) this.thisz, completion, 1);
                break;
            case 2:
                lambda = new TransactionLambda((InvalidationTracker) this.thisz, completion, 2, null);
                break;
            case 3:
                lambda = new TransactionLambda((Repository) this.thisz, completion, 3);
                break;
            default:
                lambda = new TransactionLambda((PlaybackController) this.thisz, completion, 4);
                break;
        }
        // The argument is read back at label 0 of invokeSuspend as the case's input, for example
        // the Connection for id 2.
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.dispatchId) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(obj);
                Object r0;
                // On resumption obj already holds the value checkInvalidatedTables produced, and
                // it is returned as is.
                if (label != 0) {
                    r0 = obj;
                } else {
                    PendingRequest pendingRequest = (PendingRequest) this.result;
                    InvalidationTracker root = (InvalidationTracker) this.thisz;
                    this.label = 1;
                    r0 = root.checkInvalidatedTables(pendingRequest, this);
                    if (r0 == coroutineSuspended) {
                        r0 = coroutineSuspended;
                    }
                }
                return r0;
            }
            case 1: {
                ChannelSession inputSession = (ChannelSession) this.result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(obj);
                if (label == 0) {
                    // The session is dropped before suspending, and resumption at label 1 only
                    // returns Unit.
                    this.result = null;
                    this.label = 1;
                    if (((Loader) this.thisz).process(inputSession, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // A failing refresh reports no invalidated tables.
                failed: {
                    done: {
                        Connection connection;
                        if (label != 0) {
                            // Label 2 is the resumption after withTransaction: obj is the
                            // resulting Set, and an SQLException there also gives an empty set.
                            if (label != 1) {
                                try {
                                    ResultKt.throwOnFailure(obj);
                                    break done;
                                } catch (SQLException e) {
                                    break failed;
                                }
                            }
                            connection = (Connection) this.result;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            connection = (Connection) this.result;
                            // The connection is kept in result so the label-1 resumption can read
                            // it back after inTransaction suspends.
                            this.result = connection;
                            this.label = 1;
                            obj = connection.inTransaction();
                            if (obj == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        // A connection already inside a transaction gets an empty set and no
                        // refresh is run.
                        if ((Boolean) obj) {
                            return EmptySet.INSTANCE;
                        }
                        try {
                            TransactionMode mode = TransactionMode.IMMEDIATE;
                            // The refresh is an id-0 lambda on the same tracker, so
                            // checkInvalidatedTables runs inside the IMMEDIATE transaction.
                            TransactionLambda refresh = new TransactionLambda((InvalidationTracker) this.thisz, null, 0);
                            this.result = null;
                            this.label = 2;
                            obj = connection.withTransaction(mode, refresh, this);
                            if (obj == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (SQLException e) {
                            break failed;
                        }
                    }
                    return (Set) obj;
                }
                return EmptySet.INSTANCE;
            }
            case 3: {
                ChannelFlow reports = (ChannelFlow) this.result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(obj);
                if (label == 0) {
                    Repository repository = (Repository) this.thisz;
                    ObserverWrapper observer = new ObserverWrapper(repository, reports);
                    ObserverSet observerSet = repository.registry;
                    synchronized (observerSet.lock) {
                        LinkedHashSet observers = observerSet.observers;
                        // add returns false when an equal observer is already in the set, and then
                        // nothing is delivered to it.
                        if (observers.add(observer)) {
                            // Only the first observer loads the value and triggers onActive. Every
                            // newly added observer then gets the current value while the lock is
                            // still held.
                            if (observers.size() == 1) {
                                observerSet.value = observerSet.load();
                                Tag.get();
                                int tag = Tags.TAG;
                                observerSet.getClass().getSimpleName();
                                Objects.toString(observerSet.value);
                                observerSet.onActive();
                            }
                            observer.onChanged(observerSet.value);
                        }
                    }
                    // After registration the reports flow is collected with an id-2 CollectLambda
                    // bound to the same repository and observer.
                    CollectLambda collector = new CollectLambda(this.thisz, observer, 2);
                    this.result = null;
                    this.label = 1;
                    if (FlowUtils.collect(reports, collector, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                joined: {
                    Job eventWaiter;
                    if (label != 0) {
                        if (label != 1) {
                            ResultKt.throwOnFailure(obj);
                            break joined;
                        }
                        eventWaiter = (Job) this.result;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        CoroutineScope $this$coroutineScope = (CoroutineScope) this.result;
                        PlaybackController controller = (PlaybackController) this.thisz;
                        // Both tasks start at once in the given scope. The first is joined at
                        // label 1 and the second at label 2, so the code below runs only after
                        // both have finished.
                        Job positionTicker = BuildersKt.launch($this$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(controller, null, 13, null));
                        eventWaiter = BuildersKt.launch($this$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(controller, null, 12));
                        this.result = eventWaiter;
                        this.label = 1;
                        if (positionTicker.join(this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    this.result = null;
                    this.label = 2;
                    if (eventWaiter.join(this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                PlaybackController controller = (PlaybackController) this.thisz;
                // The key of the current playback state goes into resetState before reportSession
                // is called.
                String key = ((PlaybackState) ((EffectStateHolder) controller.items).currentValue).key;
                ((AtomicReference) controller.resetState).set(key);
                controller.reportSession();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to the type each body expects, so an argument of the wrong type
        // fails here with ClassCastException.
        switch (this.dispatchId) {
            case 0:
                return ((TransactionLambda) create((PendingRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TransactionLambda) create((ChannelSession) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TransactionLambda) create((Connection) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TransactionLambda) create((ChannelFlow) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TransactionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
