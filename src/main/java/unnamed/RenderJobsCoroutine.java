/*
 * Runs a renderer's background work as sibling coroutines in the receiving scope and tears them
 * all down once the main job ends. invokeSuspend launches one job per entry of renderer.d, then a
 * state job, the main job and a watcher job that is given the main job, and it joins only the main
 * job. It then cancels and joins the watcher, the state job and the entry jobs in that order, the
 * reverse of their launch. It does this whether the join ended normally or threw. The step field
 * and three reused Object slots carry the live locals across each suspension.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Two-argument coroutine body: the first argument is the CoroutineScope its jobs are launched in,
 * the second the continuation.
 */
final class RenderJobsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume slot: holds the watcher job while the main job is joined (step 1) and the caught
     * failure while the watcher is cancelled on the failure path (step 5). It is set to null when
     * neither is needed.
     */
    Object pendingError;
    /**
     * Resume point, 0 on first entry. Step 1 joins the main job. Steps 2, 3 and 4 cancel the
     * watcher, the state job and each entry job after a normal join. Steps 5, 6 and 7 (the default
     * case) do the same after a failure.
     */
    int step;
    /**
     * Holds the receiving scope until the jobs are launched. It is then reused for the entry job
     * list, the entry iterator (step 4) or the failure (step 7).
     */
    private Object coroutineScope;
    final dzl renderer;
    /**
     * Holds the state job through steps 1, 2 and 5, the failure at step 6 and the entry iterator
     * at step 7.
     */
    Object pendingJob;
    final androidx.lifecycle.Lifecycle player;
    final ebt scope;

    public RenderJobsCoroutine(dzl renderer, androidx.lifecycle.Lifecycle player, ebt scope, Continuation continuation) {
        super(2, continuation);
        this.renderer = renderer;
        this.player = player;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenderJobsCoroutine renderJobsCoroutine = new RenderJobsCoroutine(this.renderer, this.player, this.scope, continuation);
        renderJobsCoroutine.coroutineScope = obj;
        return renderJobsCoroutine;
    }

    // Waits for the main job, then cancels and joins the other jobs, also when the wait fails.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Iterator iterator;
            awaitEntryJobs: {
                List entryJobs;
                startIteration: {
                    Job stateJob;
                    joinStateJob: {
                        Job watcherJob;
                        joinWatcherJob: {
                            Iterator failIterator;
                            Throwable failure;
                            failAwaitEntryJobs: {
                                failStartIteration: {
                                    failJoinStateJob: {
                                        // Each case restores the locals saved before its
                                        // suspension and jumps with a labeled break to the code
                                        // that follows that suspension. An unlabeled break leaves
                                        // the switch onto the failure cleanup, which starts by
                                        // cancelling the watcher.
                                        switch (step) {
                                            case 0: {
                                                // A failed first resume aborts before any job is
                                                // launched, so there is nothing to clean up.
                                                ResultKt.throwOnFailure(obj);
                                                CoroutineScope launchScope = (CoroutineScope) this.coroutineScope;
                                                dzl riveRenderer = this.renderer;
                                                Iterable entries = riveRenderer.d;
                                                // The list is sized to the entry count when entries
                                                // is a Collection, else to 10. It keeps launch
                                                // order, which both cleanup loops follow.
                                                entryJobs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                                                for (eaf entry : (Iterable<eaf>) entries) {
                                                    entryJobs.add(BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new dzf(entry, riveRenderer, null, 2)));
                                                }
                                                stateJob = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new deu(riveRenderer, null, 9));
                                                // The main job gets the lifecycle and scope as well
                                                // as the renderer; its completion is what starts the
                                                // teardown.
                                                Job mainJob = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new eaz(this.player, this.scope, riveRenderer, null, 1));
                                                // The watcher receives the main job object, so it
                                                // can only be launched after the main job exists.
                                                watcherJob = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new dzf(riveRenderer, mainJob, null, 0));
                                                try {
                                                    // The three jobs are saved before join can suspend;
                                                    // case 1 reads them back from these slots on resume.
                                                    this.coroutineScope = entryJobs;
                                                    this.pendingJob = stateJob;
                                                    this.pendingError = watcherJob;
                                                    this.step = 1;
                                                    // A join that completes without suspending goes
                                                    // straight to the normal cleanup. A throw from join,
                                                    // here or on resume at step 1, goes to the failure
                                                    // cleanup instead.
                                                    if (mainJob.join(this) != suspended) {
                                                        break joinWatcherJob;
                                                    }
                                                    return suspended;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                            }
                                            case 1:
                                                watcherJob = (Job) this.pendingError;
                                                stateJob = (Job) this.pendingJob;
                                                entryJobs = (List) this.coroutineScope;
                                                try {
                                                    // If this coroutine resumes with an exception, for
                                                    // instance a cancellation, this throws and diverts
                                                    // to the failure cleanup.
                                                    ResultKt.throwOnFailure(obj);
                                                    break joinWatcherJob;
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break;
                                                }
                                            case 2:
                                                stateJob = (Job) this.pendingJob;
                                                entryJobs = (List) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break joinStateJob;
                                            case 3:
                                                entryJobs = (List) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break startIteration;
                                            case 4:
                                                iterator = (Iterator) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break awaitEntryJobs;
                                            case 5:
                                                failure = (Throwable) this.pendingError;
                                                stateJob = (Job) this.pendingJob;
                                                entryJobs = (List) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break failJoinStateJob;
                                            case 6:
                                                failure = (Throwable) this.pendingJob;
                                                entryJobs = (List) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break failStartIteration;
                                            default:
                                                failIterator = (Iterator) this.pendingJob;
                                                failure = (Throwable) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break failAwaitEntryJobs;
                                        }
                                        // Failure path: the watcher is cancelled first, and the
                                        // failure is stored so it can be rethrown once every job
                                        // has stopped.
                                        this.coroutineScope = entryJobs;
                                        this.pendingJob = stateJob;
                                        this.pendingError = failure;
                                        this.step = 5;
                                        if (JobKt.cancelAndJoin(watcherJob, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // Next the state job is cancelled. The watcher no longer needs
                                    // a slot, so pendingJob now carries the failure.
                                    this.coroutineScope = entryJobs;
                                    this.pendingJob = failure;
                                    this.pendingError = null;
                                    this.step = 6;
                                    if (JobKt.cancelAndJoin(stateJob, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                failIterator = entryJobs.iterator();
                            }
                            Job failedEntryJob;
                            // Cancels each entry job in launch order. Each iteration saves the
                            // iterator, so a resume at step 7 continues with the next job. The
                            // original failure is thrown only when the iterator runs out, so
                            // callers see it after every job has stopped. With no entries it is
                            // thrown at once.
                            do {
                                if (!failIterator.hasNext()) {
                                    throw failure;
                                }
                                failedEntryJob = (Job) failIterator.next();
                                this.coroutineScope = failure;
                                this.pendingJob = failIterator;
                                this.step = 7;
                            } while (JobKt.cancelAndJoin(failedEntryJob, this) != suspended);
                            return suspended;
                        }
                        // Normal path: the main job has finished, so the watcher is cancelled
                        // first.
                        this.coroutineScope = entryJobs;
                        this.pendingJob = stateJob;
                        this.pendingError = null;
                        this.step = 2;
                        if (JobKt.cancelAndJoin(watcherJob, this) == suspended) {
                            return suspended;
                        }
                    }
                    this.coroutineScope = entryJobs;
                    this.pendingJob = null;
                    this.step = 3;
                    // Then the state job is cancelled. entryJobs is the only local still needed,
                    // so pendingJob is cleared.
                    if (JobKt.cancelAndJoin(stateJob, this) == suspended) {
                        return suspended;
                    }
                }
                iterator = entryJobs.iterator();
            }
            // Example: with two entry jobs that each suspend on cancelAndJoin, the coroutine
            // passes step 4 twice and then returns Unit. With an empty entry list it returns right
            // after the state job.
            while (iterator.hasNext()) {
                Job entryJob = (Job) iterator.next();
                this.coroutineScope = iterator;
                this.step = 4;
                if (JobKt.cancelAndJoin(entryJob, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Both the stored failure and any other throwable leave through sneakyThrow unchanged,
            // so invokeSuspend needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given scope and starts it at step 0 with
        // Unit as the resume value. The result is Unit or COROUTINE_SUSPENDED.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        return ((RenderJobsCoroutine) create).invokeSuspend(unitValue);
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
