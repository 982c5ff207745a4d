/*
 * Runs the pin work of MusicLibraryPinCommandResolver for one FeedbackRequest and AnyMutation as a
 * Kotlin suspend lambda, with label recording where execution resumes. It first applies an
 * optimistic PinStatusEntity mutation on the IO dispatcher, then submits the request to the pin
 * store and awaits its future, then has the resolver apply the response against the snapshot the
 * mutation produced. savedValue carries the scope, the snapshot or a cancellation across each
 * suspension. A failure in the first step is logged and reported; later failures go to
 * handleErrorResponse, and a later cancellation triggers rollbackOptimisticMutation and is then
 * rethrown.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

final class PinStatusMutationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 at start, 1 after the mutation, 2 after the store call, 3 after applying
     * updates, 4 after a rollback on cancellation, 5 after error handling.
     */
    int label;

    /**
     * State kept across suspensions: the CoroutineScope at labels 0 and 1, the PinMutationSnapshot
     * at 2 and 3, the CancellationException at 4, and null at 5.
     */
    private Object savedValue;

    final MusicLibraryPinCommandResolver resolver;
    final FeedbackRequest request;
    final AnyMutation mutation;

    public PinStatusMutationContinuation(MusicLibraryPinCommandResolver resolver, FeedbackRequest request, AnyMutation mutation, Continuation continuation) {
        this.resolver = resolver;
        this.request = request;
        this.mutation = mutation;
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
    }

    /**
     * Builds a fresh instance for each run, copying the resolver, request and mutation and storing
     * the incoming scope in savedValue, so each run keeps its own label and state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PinStatusMutationContinuation continuation2 = new PinStatusMutationContinuation(this.resolver, this.request, this.mutation, continuation);
        continuation2.savedValue = value;
        return continuation2;
    }

    /**
     * Each call resumes at label with value holding the outcome of the step that suspended;
     * throwOnFailure rethrows that step's exception so it reaches the same catch blocks as a
     * failure thrown directly. Returning COROUTINE_SUSPENDED hands control back until the awaited
     * work resumes this continuation.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            CancellationException cancellation;
            PinMutationSnapshot snapshot;
            l2: {
                Exception failure;
                l3: {
                    l4: {
                        CoroutineScope scope;
                        Exception exception;
                        CancellationException cancellation2;
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        // Label 4: the rollback has finished, so the cancellation
                                        // saved before it is rethrown; if the rollback itself
                                        // failed, that failure is thrown instead.
                                        if (label == 4) {
                                            cancellation = (CancellationException) this.savedValue;
                                            ResultKt.throwOnFailure(value);
                                            throw cancellation;
                                        }
                                        // Label 5 and any unexpected label finish normally once a
                                        // failure from the last step has been surfaced.
                                        ResultKt.throwOnFailure(value);
                                        break l1;
                                    }
                                    // Label 3: applyPinUpdates has finished; a failure from it
                                    // goes to rollback if it is a cancellation, or to
                                    // handleErrorResponse otherwise, using the saved snapshot.
                                    snapshot = (PinMutationSnapshot) this.savedValue;
                                    try {
                                        ResultKt.throwOnFailure(value);
                                        break l1;
                                    } catch (CancellationException ex) {
                                        cancellation = ex;
                                        break l2;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break l3;
                                    }
                                }
                                // Label 2: the store's future has completed; on success control
                                // moves on to the update step with the response in value.
                                snapshot = (PinMutationSnapshot) this.savedValue;
                                try {
                                    ResultKt.throwOnFailure(value);
                                    break l4;
                                } catch (CancellationException ex) {
                                    cancellation = ex;
                                    break l2;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break l3;
                                }
                            }
                            // Label 1: the optimistic mutation has completed; a failure from it is
                            // logged and reported, and the lambda ends without touching the store.
                            scope = (CoroutineScope) this.savedValue;
                            try {
                                ResultKt.throwOnFailure(value);
                            } catch (CancellationException ex) {
                                cancellation2 = ex;
                                throw cancellation2;
                            } catch (Exception ex) {
                                exception = ex;
                                GoogleLogger.Api record2 = (GoogleLogger.Api) ((GoogleLogger.Api) MusicLibraryPinCommandResolver.logger.atWarning())
                                        .withCause(exception)
                                        .withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "resolve$<anonymous>", 93, "MusicLibraryPinCommandResolver.kt");
                                record2.log("Failed to apply optimistic PinStatusEntity mutation.");
                                this.resolver.reportError(exception);
                                return Unit.INSTANCE;
                            }
                        } else {
                            // Label 0: first entry, with the scope taken from create.
                            ResultKt.throwOnFailure(value);
                            scope = (CoroutineScope) this.savedValue;
                            try {
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                // The mutation runs on the IO dispatcher, off the caller's thread;
                                // its result becomes the snapshot later used for updates or
                                // rollback.
                                IndexedSuspendLambda task = new IndexedSuspendLambda(this.resolver, this.mutation, null, 9);
                                // Scope and label are saved before the call, so a resume after
                                // suspension lands in the label 1 branch.
                                this.savedValue = scope;
                                this.label = 1;
                                value = BuildersKt.withContext(dispatcher, task, this);
                                if (value == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException ex) {
                                // Cancellation at this step is rethrown without rollback, since no
                                // snapshot exists yet.
                                cancellation2 = ex;
                                throw cancellation2;
                            } catch (Exception ex) {
                                // Any other failure at this step ends the lambda with Unit after a
                                // warning and reportError, without rethrowing.
                                exception = ex;
                                GoogleLogger.Api record2 = (GoogleLogger.Api) ((GoogleLogger.Api) MusicLibraryPinCommandResolver.logger.atWarning())
                                        .withCause(exception)
                                        .withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "resolve$<anonymous>", 93, "MusicLibraryPinCommandResolver.kt");
                                record2.log("Failed to apply optimistic PinStatusEntity mutation.");
                                this.resolver.reportError(exception);
                                return Unit.INSTANCE;
                            }
                        }
                        try {
                            // A null snapshot throws NullPointerException here and is handled like
                            // a failed mutation.
                            value.getClass();
                            snapshot = (PinMutationSnapshot) value;
                        } catch (CancellationException ex) {
                            cancellation2 = ex;
                            throw cancellation2;
                        } catch (Exception ex) {
                            exception = ex;
                            GoogleLogger.Api record2 = (GoogleLogger.Api) ((GoogleLogger.Api) MusicLibraryPinCommandResolver.logger.atWarning())
                                    .withCause(exception)
                                    .withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicLibraryPinCommandResolver", "resolve$<anonymous>", 93, "MusicLibraryPinCommandResolver.kt");
                            record2.log("Failed to apply optimistic PinStatusEntity mutation.");
                            this.resolver.reportError(exception);
                            return Unit.INSTANCE;
                        }
                        try {
                            // ensureActive throws CancellationException if the scope was cancelled
                            // during the mutation, which sends control to the rollback before the
                            // store request is submitted.
                            AwaitUnit.ensureActive(scope);
                            // From here on a snapshot exists, so a cancellation leads to rollback
                            // and any other exception to handleErrorResponse.
                            ListenableFuture future = this.resolver.musicLibraryPinStore.submit(this.request);
                            this.savedValue = snapshot;
                            this.label = 2;
                            value = FutureAwaits.await(future, this);
                            if (value == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException ex) {
                            cancellation = ex;
                            break l2;
                        } catch (Exception ex) {
                            failure = ex;
                            break l3;
                        }
                    }
                    try {
                        // The store's response must be a non-null PlaybackRequest; a null throws
                        // and goes to handleErrorResponse.
                        value.getClass();
                        PlaybackRequest request = (PlaybackRequest) value;
                        MusicLibraryPinCommandResolver resolver = this.resolver;
                        this.savedValue = snapshot;
                        this.label = 3;
                        // Suspends while the resolver applies the response against the snapshot,
                        // resuming at label 3.
                        if (resolver.applyPinUpdates(request, snapshot, this) == suspended) {
                            return suspended;
                        }
                        break l1;
                    } catch (CancellationException ex) {
                        cancellation = ex;
                        break l2;
                    } catch (Exception ex) {
                        failure = ex;
                    }
                }
                // Failures after the mutation that are not cancellations: savedValue is cleared
                // because label 5 needs no state, and the resolver handles the failure with the
                // snapshot.
                MusicLibraryPinCommandResolver resolver = this.resolver;
                this.savedValue = null;
                this.label = 5;
                if (resolver.handleErrorResponse(failure, snapshot, this) != suspended) {
                    break l1;
                }
                return suspended;
            }
            // Cancellation after the mutation: the exception is saved so it can be rethrown at
            // label 4 once the rollback finishes; if the rollback completes without suspending, it
            // is rethrown at once.
            MusicLibraryPinCommandResolver resolver = this.resolver;
            this.savedValue = cancellation;
            this.label = 4;
            if (resolver.rollbackOptimisticMutation(snapshot, this) != suspended) {
                throw cancellation;
            }
            return suspended;
        }
        // Normal completion returns Unit.
        suspended = Unit.INSTANCE;
        return suspended;
    }

    /**
     * Starts a run: create makes a new instance bound to the scope, and invokeSuspend begins at
     * label 0 with Unit as the initial value.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation continuation1 = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((PinStatusMutationContinuation) continuation1).invokeSuspend(unit);
    }
}
