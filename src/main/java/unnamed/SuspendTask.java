/*
 * Runs one of twenty-one small suspending jobs inside a single SuspendLambda, with caseId picking
 * the job and the coroutine machinery driving it through create, invoke and invokeSuspend. A
 * caller uses the constructor that matches its two inputs, which stores them in first and second.
 * create copies those two values into a fresh instance for each run, and invoke starts that copy
 * by calling invokeSuspend with Unit. Every case suspends at most once: it sets label to 1 before
 * its suspending call, returns COROUTINE_SUSPENDED if that call suspends, and on resumption
 * continues after the call with the delivered result. The jobs include waiting on readiness or
 * joined work and then cancelling a Job, collecting flows, awaiting Rx and future results, writing
 * pin state, fetching playlist filter search data and refreshing a notification with retry and
 * thread checks.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.NonCancellable;
import kotlinx.coroutines.rx2.RxCompletableKt;
import kotlinx.coroutines.rx2.RxAwaitKt;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;
import io.reactivex.Single;
import io.reactivex.Completable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.android.libraries.blocks.Container;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import com.google.protobuf.Internal;
import com.google.common.flogger.GoogleLogger;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which inputs create rebuilds and which branch invokeSuspend runs. Values 0 to 19
     * each have their own case, and any other value falls to the default branch, which create
     * always rebuilds as 20.
     */
    private final int caseId;
    /**
     * Resume point of the state machine. It is 0 before the case's suspending call and 1 once that
     * call has been made, so a resumed invokeSuspend skips the setup and goes straight to handling
     * the delivered result.
     */
    int label;
    /**
     * One of the two captured inputs. Which input lands here depends on the constructor, so create
     * must cast it back to that same type for the same caseId or the run fails with a
     * ClassCastException.
     */
    final Object second;
    /**
     * The other captured input, paired with second. The Flow constructor puts the ProducerScope
     * here and the Flow in second, while the ReadyStateHolder constructor puts the holder here and
     * the Job in second, so the slot order is not uniform.
     */
    final Object first;

    /**
     * Captures a source Flow and the ProducerScope that case 4 forwards into. The 2 passed to
     * super is the lambda's arity, matching the two arguments of invoke.
     */
    public SuspendTask(Flow axem1, ProducerScope axdz1, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = axem1;
        this.first = axdz1;
    }

    /**
     * Used by case 1, which has the handler's uriLoader load the Uri and then completes with Unit.
     */
    public SuspendTask(ListenableEventHandler handler, Uri uri, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = handler;
        this.first = uri;
    }

    /**
     * Used by case 0, which waits for the holder's readiness and only then cancels the Job.
     */
    public SuspendTask(ReadyStateHolder holder, Job job, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = holder;
        this.second = job;
    }

    /**
     * Used by case 3, which joins all of the view model's pending work before cancelling the Job.
     */
    public SuspendTask(ViewModelInstance viewModel, Job job, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = viewModel;
        this.second = job;
    }

    /**
     * Used by case 2, which collects the view model's state into a collector built around the
     * holder.
     */
    public SuspendTask(ViewModelInstance viewModel, ReadyStateHolder holder, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = viewModel;
        this.first = holder;
    }

    /**
     * Used by case 5. Cases 6, 7 and 8 take the same two inputs through the overloads below, where
     * the trailing array type only tells the overloads apart and create passes null for it.
     */
    public SuspendTask(SignInAwareController controller, Identity identity, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = controller;
        this.second = identity;
    }

    /**
     * Overload for case 6. create passes a null byte array here.
     */
    public SuspendTask(SignInAwareController controller, Identity identity, Continuation continuation, int caseId,
            byte[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = controller;
        this.second = identity;
    }

    /**
     * Overload for case 7. create passes a null char array here.
     */
    public SuspendTask(SignInAwareController controller, Identity identity, Continuation continuation, int caseId,
            char[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = controller;
        this.second = identity;
    }

    /**
     * Overload for case 8. create passes a null short array here.
     */
    public SuspendTask(SignInAwareController controller, Identity identity, Continuation continuation, int caseId,
            short[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = controller;
        this.second = identity;
    }

    /**
     * Used by case 9, which sets the pin state named by the command and returns the awaited
     * result.
     */
    public SuspendTask(MusicLibraryPinCommandResolver resolver, PinCommand request, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = resolver;
        this.second = request;
    }

    /**
     * Overload for case 10. Case 11 also builds one of these itself, with a null continuation, so
     * it can run the same pin write inside a NonCancellable context.
     */
    public SuspendTask(MusicLibraryPinCommandResolver resolver, PinCommand request, Continuation continuation, int caseId,
            byte[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = resolver;
        this.second = request;
    }

    /**
     * Overload for case 11, which runs the case 10 write and logs and reports any failure except
     * cancellation.
     */
    public SuspendTask(MusicLibraryPinCommandResolver resolver, PinCommand request, Continuation continuation, int caseId,
            char[] data) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = resolver;
        this.second = request;
    }

    /**
     * Used by case 12, which stores the snapshot's pin status entity unless its key is empty.
     */
    public SuspendTask(MusicLibraryPinCommandResolver resolver, PinMutationSnapshot snapshot,
            Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = resolver;
        this.second = snapshot;
    }

    /**
     * Used by case 13, which fetches from the store for the given identity.
     */
    public SuspendTask(FcmTokenStore store, Identity identity, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = store;
        this.second = identity;
    }

    /**
     * Used by case 15, which runs a playlist filter search for the query and publishes the
     * converted entries on the service.
     */
    public SuspendTask(PlaylistFilterSearchDataService service, String searchQuery, Continuation continuation,
            int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = service;
        this.second = searchQuery;
    }

    /**
     * Used by case 14, which looks up the content tone resource id for the key.
     */
    public SuspendTask(ContentSizerFactory factory, String toneKey, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = factory;
        this.second = toneKey;
    }

    /**
     * Used by case 16, the notification refresh job, which reads its settings from the bundle and
     * its collaborators from the task.
     */
    public SuspendTask(Bundle jobParameters, RefreshNotificationTask task, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = jobParameters;
        this.second = task;
    }

    /**
     * Used by case 17, which hands the bundle to the handler.
     */
    public SuspendTask(BundleTaskHandler handler, Bundle bundle, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = handler;
        this.first = bundle;
    }

    /**
     * Used by case 18, which hands the intent to the handler.
     */
    public SuspendTask(IntentTaskHandler handler, Intent intent, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = handler;
        this.first = intent;
    }

    /**
     * Used by case 19, which hands the bundle to the processor.
     */
    public SuspendTask(BundleJobProcessor processor, Bundle bundle, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = processor;
        this.first = bundle;
    }

    /**
     * Used by every caseId outside 0 to 19, which hands the bundle to the handler.
     */
    public SuspendTask(BundleWorkHandler handler, Bundle bundle, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = handler;
        this.first = bundle;
    }

    /**
     * Builds a fresh instance for a new run from the same captured inputs and caseId, with label
     * back at 0 and bound to the given continuation. The value argument is not read. Each branch
     * must cast first and second in the order its constructor stored them, and cases 6, 7, 8, 10
     * and 11 must pass a typed null array so that the right overload is chosen.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseId) {
            case 0:
                return new SuspendTask((ReadyStateHolder) this.first, (Job) this.second, continuation, 0);
            case 1:
                return new SuspendTask((ListenableEventHandler) this.second, (Uri) this.first, continuation, 1);
            case 2:
                return new SuspendTask((ViewModelInstance) this.second, (ReadyStateHolder) this.first, continuation, 2);
            case 3:
                return new SuspendTask((ViewModelInstance) this.first, (Job) this.second, continuation, 3);
            case 4:
                return new SuspendTask((Flow) this.second, (ProducerScope) this.first, continuation, 4);
            case 5:
                return new SuspendTask((SignInAwareController) this.first, (Identity) this.second, continuation, 5);
            case 6:
                return new SuspendTask((SignInAwareController) this.first, (Identity) this.second, continuation, 6, (byte[]) null);
            case 7:
                return new SuspendTask((SignInAwareController) this.first, (Identity) this.second, continuation, 7, (char[]) null);
            case 8:
                return new SuspendTask((SignInAwareController) this.first, (Identity) this.second, continuation, 8, (short[]) null);
            case 9:
                return new SuspendTask((MusicLibraryPinCommandResolver) this.first, (PinCommand) this.second, continuation, 9);
            case 10:
                return new SuspendTask((MusicLibraryPinCommandResolver) this.first, (PinCommand) this.second, continuation, 10, (byte[]) null);
            case 11:
                return new SuspendTask((MusicLibraryPinCommandResolver) this.first, (PinCommand) this.second, continuation, 11, (char[]) null);
            case 12:
                return new SuspendTask((MusicLibraryPinCommandResolver) this.first, (PinMutationSnapshot) this.second, continuation, 12);
            case 13:
                return new SuspendTask((FcmTokenStore) this.first, (Identity) this.second, continuation, 13);
            case 14:
                return new SuspendTask((ContentSizerFactory) this.first, (String) this.second, continuation, 14);
            case 15:
                return new SuspendTask((PlaylistFilterSearchDataService) this.first, (String) this.second, continuation, 15);
            case 16:
                return new SuspendTask((Bundle) this.first, (RefreshNotificationTask) this.second, continuation, 16);
            case 17:
                return new SuspendTask((BundleTaskHandler) this.second, (Bundle) this.first, continuation, 17);
            case 18:
                return new SuspendTask((IntentTaskHandler) this.second, (Intent) this.first, continuation, 18);
            case 19:
                return new SuspendTask((BundleJobProcessor) this.second, (Bundle) this.first, continuation, 19);
            // Any caseId other than 0 to 19 is rebuilt as 20. That still lands in the default
            // branch of invokeSuspend, so the run behaves the same.
            default:
                return new SuspendTask((BundleWorkHandler) this.second, (Bundle) this.first, continuation, 20);
        }
    }

    /**
     * Starts a run by creating a fresh copy bound to the completion continuation and running it
     * once with Unit as the resumed value. Every branch does the same thing. The scope is passed
     * on to create, which does not read it, and the return is either the case's result or
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (caseId) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Advances the selected job's state machine. On first entry label is 0 and the case makes its
     * suspending call. If that call returns COROUTINE_SUSPENDED, this method returns it and is
     * called again later with the call's outcome as result. throwOnFailure rethrows a failure
     * carried in that result before any other step, so a failed call surfaces from here.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                // Taken only on first entry. On resumption label is 1, and control drops straight
                // to the cancellation.
                if (currentLabel == 0) {
                    Object holder = this.first;
                    this.label = 1;
                    // The Job keeps running until the holder reports ready, because the cancel
                    // below is reached only after awaitReady returns or resumes.
                    if (((ReadyStateHolder) holder).readiness.awaitReady(this) == suspended) {
                        return suspended;
                    }
                }
                ((Job) this.second).cancel(null);
                // Completes with Unit once the Job has been cancelled with no cause.
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object handler = this.second;
                    Object uri = this.first;
                    this.label = 1;
                    // Passes null as the middle argument to load. Whatever load produces is
                    // discarded, and the case finishes with Unit.
                    if (((ListenableEventHandler) handler).uriLoader.load((Uri) uri, null, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object viewModel = this.second;
                    Object holder = this.first;
                    axfq stateFlow = ((ViewModelInstance) viewModel).state;
                    // The collector is built around the holder, so collected state values go
                    // through it.
                    ValueCollector collector = new ValueCollector(holder, 1);
                    this.label = 1;
                    if (((Flow) stateFlow).collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // Collection is treated as never finishing. If collect ever returns, or the run
                // resumes after it, this line throws KotlinNothingValueException instead of
                // completing normally.
                throw new KotlinNothingValueException();
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object viewModel = this.first;
                    this.label = 1;
                    // Suspends until every job in pendingWork has completed, whether normally or
                    // not. Only then is the Job cancelled with no cause.
                    if (AwaitKt.joinAll(((ViewModelInstance) viewModel).pendingWork, this) == suspended) {
                        return suspended;
                    }
                }
                ((Job) this.second).cancel(null);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object flow = this.second;
                    Object downstream = this.first;
                    // Each value from the flow is handed on through a ForwardingCollector built on
                    // the ProducerScope. The case completes with Unit when the flow itself
                    // completes.
                    ForwardingCollector forwardingCollector = new ForwardingCollector(downstream, 0);
                    this.label = 1;
                    if (((Flow) flow).collect(forwardingCollector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object controller = this.first;
                    Object identity = this.second;
                    // getClass throws a NullPointerException when identity is null, so a null
                    // identity fails before awaitSignInResult is called.
                    identity.getClass();
                    this.label = 1;
                    // The sign-in result is kept in result, so the code after the if handles both
                    // an immediate value and one delivered on resumption.
                    result = ((SignInAwareController) controller).awaitSignInResult((Identity) identity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Queries the returned Container with ContainerQuery(4) and returns what that call
                // gives. Cases 6, 7 and 8 repeat these steps and differ only in the number passed
                // to ContainerQuery.
                return ((Container) result).a(new ContainerQuery(4));
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object controller = this.first;
                    Object identity = this.second;
                    identity.getClass();
                    this.label = 1;
                    result = ((SignInAwareController) controller).awaitSignInResult((Identity) identity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Same as case 5 except for the ContainerQuery argument.
                return ((Container) result).a(new ContainerQuery(1));
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object controller = this.first;
                    Object identity = this.second;
                    identity.getClass();
                    this.label = 1;
                    result = ((SignInAwareController) controller).awaitSignInResult((Identity) identity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Same as case 5 except for the ContainerQuery argument.
                return ((Container) result).a(new ContainerQuery(9));
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object controller = this.first;
                    Object identity = this.second;
                    identity.getClass();
                    this.label = 1;
                    result = ((SignInAwareController) controller).awaitSignInResult((Identity) identity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Same as case 5 except for the ContainerQuery argument.
                return ((Container) result).a(new ContainerQuery(3));
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object resolver = this.first;
                    Object request = this.second;
                    String targetId = ((PinCommand) request).targetId;
                    // Fails with a NullPointerException on a null target id before any pin call is
                    // made.
                    targetId.getClass();
                    boolean enabled = ((PinCommand) request).enabled;
                    // setPinned returns a Single that is awaited. The value it emits becomes the
                    // case's result, and an error it signals is rethrown on resumption by
                    // throwOnFailure.
                    Single pinFuture = ((MusicLibraryPinCommandResolver) resolver).responseTypeFactory.setPinned(targetId, enabled);
                    this.label = 1;
                    result = RxAwaitKt.await(pinFuture, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            // Same steps as case 9. Case 11 runs this case as its inner job under NonCancellable.
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object resolver = this.first;
                    Object request = this.second;
                    String targetId = ((PinCommand) request).targetId;
                    targetId.getClass();
                    boolean enabled = ((PinCommand) request).enabled;
                    Single pinFuture = ((MusicLibraryPinCommandResolver) resolver).responseTypeFactory.setPinned(targetId, enabled);
                    this.label = 1;
                    result = RxAwaitKt.await(pinFuture, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resumption, the outcome of the inner write arrives in result. A failure is
                // rethrown by throwOnFailure and caught just below.
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so the coroutine still stops. Any other
                        // exception is logged as a warning and passed to reportError, and the case
                        // still completes with Unit.
                        throw e;
                    } catch (Exception e) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) MusicLibraryPinCommandResolver.logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "resolveSideloadedPin$<anonymous>", 127, "MusicLibraryPinCommandResolver.kt")).log("Failed to save sideloaded PinStatusEntity.");
                        ((MusicLibraryPinCommandResolver) this.first).reportError(e);
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        Object resolver = this.first;
                        // Builds a case 10 task with a null continuation. Starting it through
                        // withContext goes through invoke or create, which make a copy bound to a
                        // real continuation, so the null is never resumed.
                        SuspendTask pinTask = new SuspendTask((MusicLibraryPinCommandResolver) resolver, (PinCommand) this.second, (Continuation) null, 10, (byte[]) null);
                        this.label = 1;
                        // NonCancellable keeps the pin write running to completion even if this
                        // coroutine is cancelled while it waits.
                        if (BuildersKt.withContext(NonCancellable.INSTANCE, pinTask, this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        // A cancellation thrown at once by withContext is passed on untouched.
                        // Only other exceptions are logged and reported.
                        throw e;
                    } catch (Exception e) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) MusicLibraryPinCommandResolver.logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "resolveSideloadedPin$<anonymous>", 127, "MusicLibraryPinCommandResolver.kt")).log("Failed to save sideloaded PinStatusEntity.");
                        ((MusicLibraryPinCommandResolver) this.first).reportError(e);
                    }
                }
                // Reached after a successful write or a handled failure, so callers of case 11 see
                // Unit either way unless it was cancelled.
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object resolver = this.first;
                    Object snapshotValue = this.second;
                    // Fails with a NullPointerException on a null snapshot.
                    snapshotValue.getClass();
                    PinMutationSnapshot pinMutationSnapshot = (PinMutationSnapshot) snapshotValue;
                    String entityKey = pinMutationSnapshot.pinStatusEntityKey;
                    Completable pinFuture;
                    // An empty entity key means there is nothing to store. An already completed
                    // Completable is awaited instead, so the case finishes at once without
                    // touching the store.
                    if (entityKey.length() == 0) {
                        pinFuture = Completable.complete();
                    } else {
                        PinStatusStore store = ((MusicLibraryPinCommandResolver) resolver).responseTypeFactory;
                        // The entity write is wrapped in a StoreTransaction on the same store.
                        PinEntityWrite entityWrite = new PinEntityWrite(store, entityKey, pinMutationSnapshot, null);
                        StoreTransaction transaction = new StoreTransaction(store, entityWrite, null, 0);
                        // The transaction runs as an Rx Completable on the store's own coroutine
                        // context. Awaiting it suspends until the transaction finishes or fails.
                        pinFuture = RxCompletableKt.rxCompletable((CoroutineContext) store.coroutineContext, transaction);
                    }
                    this.label = 1;
                    if (RxAwaitKt.await(pinFuture, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object store = this.first;
                    Object identity = this.second;
                    this.label = 1;
                    // Fetches for the identity and returns the fetched value unchanged as the
                    // case's result.
                    result = ((FcmTokenStore) store).fetchSuspend((Identity) identity, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object factory = this.first;
                    Object toneKey = this.second;
                    this.label = 1;
                    // Returns the tone resource id found for the key, unchanged, as the case's
                    // result.
                    result = ((ContentSizerFactory) factory).fetchContentToneResourceId((String) toneKey, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Set on any failure other than cancellation before control leaves the fetch block
                // for the shared failure handling at the end of this case.
                Exception failure;
                fetch: {
                    // On resumption, a failure from the awaited future is rethrown here and routed
                    // to the failure path. Cancellation is passed on without clearing results.
                    if (this.label != 0) {
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                            break fetch;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        Object service = this.first;
                        Object searchQuery = this.second;
                        PlaylistFilterSearchService searchService = ((PlaylistFilterSearchDataService) service).searchService;
                        Object identitySource = searchService.identitySource;
                        RequestContext requestContext = searchService.requestContext;
                        // The request is built with the identity that is current when the fetch
                        // starts, together with the service's request context and the search
                        // query.
                        Identity identity = ((IdentityProvider) identitySource).currentIdentity();
                        PlaylistFilterSearchRequest request = new PlaylistFilterSearchRequest(requestContext, identity, (String) searchQuery);
                        request.prepare();
                        try {
                            // With the direct executor, the future's callbacks run on whichever
                            // thread completes it, so no extra thread hop is added before await
                            // resumes.
                            Executor executor = MoreExecutors.directExecutor();
                            ListenableFuture future = ((RequestExecutor) searchService.requestExecutor).execute(request, executor, null);
                            this.label = 1;
                            // await suspends until the future completes. A failure here either
                            // throws at once and is caught below, or comes back on resumption
                            // through throwOnFailure above.
                            result = ListenableFutureKt.await(future, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                            break fetch;
                        }
                    }
                    try {
                        PlaylistFilterSearchResponse response = (PlaylistFilterSearchResponse) result;
                        // A null response becomes an IllegalStateException. The catch below sends
                        // it to the failure path like any other error.
                        if (response == null) {
                            throw new IllegalStateException("PlaylistFilterSearchService response was null");
                        }
                        PlaylistFilterSearchDataService dataService = (PlaylistFilterSearchDataService) this.first;
                        MutableStateFlow results = dataService.results;
                        Iterable entries = response.entries;
                        entries.getClass();
                        // collectionSizeOrDefault returns the real size when entries is a
                        // Collection and 10 otherwise. The value only presizes the list.
                        int expectedSize = CollectionsKt.collectionSizeOrDefault(entries, 10);
                        Collection collection = new ArrayList<>(expectedSize);
                        for (PlaylistFilterSearchEntry entry : (Iterable<PlaylistFilterSearchEntry>) entries) {
                            String title = entry.title;
                            Internal.ProtobufList terms = entry.terms;
                            terms.getClass();
                            // Builds the text that is tokenized for matching: the title, the terms
                            // joined by spaces with no limit, then subtitle, description and owner
                            // text, each separated by one space. For title A, terms b and c,
                            // subtitle S, description D and owner O, this gives A b c S D O.
                            String searchableText = title + " " + CollectionsKt.joinToString(terms, " ", "", "", -1, "...", null) + " "
                                    + entry.subtitle + " " + entry.description + " " + entry.ownerText;
                            String playlistId = entry.playlistId;
                            playlistId.getClass();
                            String displayName = entry.displayName;
                            // Null playlist id or display name throws a NullPointerException here,
                            // which ends up on the failure path.
                            displayName.getClass();
                            // 0x40 marks the optional secondary id as present
                            String secondaryId = (entry.presenceBits & 0x40) != 0 ? entry.secondaryId : null;
                            // secondaryId is null when the presence bit is clear, so PlaylistInfo
                            // carries no secondary id for that entry.
                            PlaylistInfo playlistInfo = new PlaylistInfo(playlistId, displayName, secondaryId);
                            List tokens = PlaylistFilterSearchDataService.tokenize(searchableText);
                            // Pairs each playlist's info with the tokens of its searchable text.
                            collection.add(new SearchablePlaylist(playlistInfo, tokens));
                        }
                        // Results are published as one whole list only after every entry has been
                        // converted. A failure midway leaves the earlier value in place until the
                        // failure path replaces it with the empty list.
                        results.setValue(collection);
                        // Called only after the new results have been set.
                        dataService.loaded.e(Boolean.TRUE);
                        // A successful fetch returns null as the case's result.
                        return null;
                    } catch (CancellationException e) {
                        // Cancellation skips the failure path, so results are not cleared and
                        // nothing is logged.
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Failure path: results are replaced with the empty list, the error is logged as
                // severe with its cause, and the same exception is thrown again.
                Object service = this.first;
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                ((PlaylistFilterSearchDataService) service).results.setValue(emptyList);
                ((GoogleLogger.Api) ((GoogleLogger.Api) PlaylistFilterSearchDataService.logger.atSevere()).withCause(failure).withInjectedLogSite("com/google/android/apps/youtube/music/playlistfiltersearch/PlaylistFilterSearchDataService", "fetchPlaylistMetadata$<anonymous>", 279, "PlaylistFilterSearchDataService.kt")).log("Failed to fetch playlist filter search metadata");
                // sneakyThrow always throws the caught exception as it is, so callers see the
                // original type rather than a wrapper. The outer throw is never reached.
                throw sneakyThrow(failure);
            }
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                // Leaving this block early, when no single notification of the thread is active,
                // skips the refresh and falls through to AuthSuccess.
                refresh: {
                    if (currentLabel == 0) {
                        Logger3 logger = RefreshNotificationTask.LOG;
                        Bundle bundle = (Bundle) this.first;
                        // The retry count comes from the job bundle. It is 0 when the key is
                        // absent, since Bundle.getInt returns 0 for a missing key.
                        long retryCount = bundle.getInt("com.google.android.libraries.notifications.platform.JOB_RETRY_COUNT");
                        CachedBooleanFlags cachedBooleanFlags = FlagRegistry.INSTANCE.flags;
                        Object maxRetryFlag = CachedBooleanFlags.cacheArray.get(4);
                        // The limit is a cached long flag. It is taken from cacheArray and only
                        // built with getOrCreate when that slot is null.
                        maxRetryFlag = maxRetryFlag == null ? CachedBooleanFlags.cache.getOrCreate(4, "45721315", 3L) : maxRetryFlag;
                        // Once the count reaches the flag's value, the job stops for good. For a
                        // limit of 5, counts 0 to 4 go on, and a count of 5 returns an AuthError
                        // with the max retry code without refreshing.
                        if (retryCount >= ((LongFlag) maxRetryFlag).read(null)) {
                            ((GoogleLogger.Api) RefreshNotificationTask.LOGGER.c()).log("Max retry count reached, will not retry.");
                            AuthErrorCode authErrorCode = AuthErrorCode.MAX_NOTIFICATION_REFRESH_RETRY_COUNT_REACHED;
                            return new AuthError("Max retry count reached, will not retry refresh notification job.", authErrorCode);
                        }
                        // The account to refresh for is read from the same job bundle.
                        AccountRequest2 account = JobBundles.accountFrom(bundle);
                        String threadId = bundle.getString("GNP_THREAD_ID_KEY");
                        // A missing or empty thread id also ends the job with a non-retry
                        // AuthError, before any notification is read.
                        if (threadId == null || threadId.length() == 0) {
                            ((GoogleLogger.Api) RefreshNotificationTask.LOGGER.c()).log("Thread ID is empty, will not retry refresh notification job.");
                            AuthErrorCode authErrorCode = AuthErrorCode.REFRESH_NOTIFICATION_JOB_EMPTY_THREAD_ID;
                            return new AuthError("Thread ID is empty, will not retry refresh notification job.", authErrorCode);
                        }
                        String reasonName = bundle.getString("EXTRA_REFRESH_REASON_KEY");
                        if (reasonName == null) {
                            reasonName = "";
                        }
                        // Looks up the refresh reason by comparing each entry's name with the
                        // bundle string. A missing key becomes an empty name, and when no name
                        // matches, the reason falls back to UNKNOWN.
                        Iterator it = new awss((awsv) Scope2.ENTRIES);
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            if (Intrinsics.areEqual(((Scope2) next).name(), reasonName)) {
                                break;
                            }
                        }
                        Scope2 reason = (Scope2) next;
                        if (reason == null) {
                            reason = Scope2.UNKNOWN;
                        }
                        RefreshNotificationTask refreshNotificationTask = (RefreshNotificationTask) this.second;
                        Context context = (Context) refreshNotificationTask.notifier.source;
                        Object systemService = context.getSystemService(NotificationManager.class);
                        // getClass throws a NullPointerException if no NotificationManager service
                        // is returned.
                        systemService.getClass();
                        StatusBarNotification[] activeNotifications = ActiveNotifications.of((NotificationManager) systemService);
                        ArrayList appNotifications = new ArrayList();
                        // Keeps only the active notifications that isFromApp matches against the
                        // notifier's store, in their original order.
                        for (StatusBarNotification statusBarNotification : activeNotifications) {
                            SharedStateHolder sharedStateHolder = refreshNotificationTask.notifier;
                            if (NotificationMatcher.isFromApp(statusBarNotification, (AppInfo3) sharedStateHolder.store)) {
                                appNotifications.add(statusBarNotification);
                            }
                        }
                        // Only a single notification of the thread counts as a match
                        StatusBarNotification threadNotification = null;
                        boolean found = false;
                        // With two matching notifications, the first sets found and the second
                        // clears the choice and stops the loop. Zero matches and several matches
                        // therefore both leave null.
                        for (Object candidate : appNotifications) {
                            StatusBarNotification statusBarNotification = (StatusBarNotification) candidate;
                            NotificationMatcher matcher = NotificationMatcher.INSTANCE;
                            if (NotificationMatcher.matchesThread(statusBarNotification, account, threadId)) {
                                if (found) {
                                    threadNotification = null;
                                    break;
                                }
                                threadNotification = statusBarNotification;
                                found = true;
                            }
                        }
                        // No single match skips the refresh, and the job reports success without
                        // calling refresh.
                        if (threadNotification == null) {
                            break refresh;
                        }
                        NotificationRefresher refresher = refreshNotificationTask.accountStore;
                        DownloadRequest2 request = DownloadRequest2.create();
                        this.label = 1;
                        // Refresh runs for the account, thread and reason with a fresh
                        // DownloadRequest2 and a null fourth argument. Its AuthResult is read
                        // after the block, whether it came back at once or after a resume.
                        result = refresher.refresh(account, threadId, request, null, reason, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    AuthResult authResult = (AuthResult) result;
                    // Index 0 is handled as success and index 1 as failure. Any other index throws
                    // NoWhenBranchMatchedException.
                    int outcomeIndex = SharedHelpers.pesOrNullIndex(authResult);
                    if (outcomeIndex != 0) {
                        if (outcomeIndex != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        AuthFailure authFailure = (AuthFailure) authResult;
                        ((GoogleLogger.Api) RefreshNotificationTask.LOGGER.c()).log("Refresh notification failed with failure: %s", authFailure.getThrowable());
                        // The failure is logged and returned as it is, so the caller sees the
                        // refresh's own failure and not a new error.
                        return authFailure;
                    }
                    ImageLoadingOutcome imageLoadingOutcome = ((RefreshOutcome) ((AuthSuccess) authResult).value).imageOutcome;
                    // A missing image outcome counts as success. An outcome in which not all image
                    // loads succeeded becomes a TransientAuthError instead of success.
                    if (imageLoadingOutcome != null && !imageLoadingOutcome.allOutcomesSucceeded) {
                        AuthErrorCode authErrorCode = AuthErrorCode.REFRESH_NOTIFICATION_JOB_FAILED_TO_LOAD_IMAGES;
                        return new TransientAuthError("Not all images loaded successfully after refreshing the notification.", authErrorCode);
                    }
                }
                // Reached after a refresh with all images loaded, or when no single thread
                // notification was found.
                return new AuthSuccess(Unit.INSTANCE);
            }
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object handler = this.second;
                    Object bundle = this.first;
                    this.label = 1;
                    // Hands the bundle to the handler and returns whatever it produces, unchanged,
                    // either at once or after resuming.
                    result = ((BundleTaskHandler) handler).handle((Bundle) bundle, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object handler = this.second;
                    Object intent = this.first;
                    this.label = 1;
                    // Hands the intent to the handler and returns its result unchanged. A failure
                    // is rethrown by throwOnFailure on resumption.
                    result = ((IntentTaskHandler) handler).handle((Intent) intent, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object processor = this.second;
                    Object bundle = this.first;
                    this.label = 1;
                    // Hands the bundle to the processor and returns its result unchanged.
                    result = ((BundleJobProcessor) processor).handle((Bundle) bundle, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                ResultKt.throwOnFailure(result);
                if (currentLabel == 0) {
                    Object handler = this.second;
                    Object bundle = this.first;
                    this.label = 1;
                    // Hands the bundle to the handler for caseId 20 and any other value outside 0
                    // to 19, and returns its result unchanged.
                    result = ((BundleWorkHandler) handler).handle((Bundle) bundle, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so it does nothing at run time and the original Throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
