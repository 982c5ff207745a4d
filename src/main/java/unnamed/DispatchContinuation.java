/*
 * Runs one of three suspendable bodies as a coroutine state machine. The body is picked by
 * dispatchId, which is fixed at construction: 0 loads playback and crossfade settings from a
 * provider's prefs store, 1 rebuilds a queue's sequence, and 2 refreshes the screens for an active
 * remote session. invoke calls create to build a fresh instance with the same id and receiver,
 * then starts it with Unit. invokeSuspend is re-entered after each suspension: label records the
 * resume point, and result carries the local that must survive the suspension. Returning
 * COROUTINE_SUSPENDED means the awaited call will resume this instance later with its value.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class DispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the local needed after a suspension, such as the session, the survey state, the queue
     * or the prefs store; it is set to null once nothing more needs restoring.
     */
    Object result;
    /**
     * Resume point of the state machine; 0 means the body has not started yet.
     */
    int label;
    // Selects which of the merged coroutine bodies this instance runs
    private final int dispatchId;
    /**
     * The object the body works on; invokeSuspend casts it to the type that matches dispatchId.
     */
    final Object receiver;
    
    public DispatchContinuation(QueuePlaybackLoaderNavigator navigator, Continuation completion, int i) {
        super(2, completion);
        dispatchId = i;
        receiver = navigator;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Id 0 and id 1 keep their receiver type; any other id is rebuilt as id 2 with a
        // RemoteScreenClient receiver.
        int i = dispatchId;
        DispatchContinuation continuation;
        if (i != 0) {
            Object receiver = this.receiver;
            continuation = i != 1 ? new DispatchContinuation((RemoteScreenClient) receiver, completion, 2) : new DispatchContinuation((QueuePlaybackLoaderNavigator) receiver, completion, 1);
        } else {
            Object receiver = this.receiver;
            continuation = new DispatchContinuation((QueueSequencerDataProvider) receiver, completion, 0);
        }
        return continuation;
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        int i = dispatchId;
        Object list;
        if (i != 0) {
            // Every id other than 0 and 1 runs the remote screen body.
            if (i != 1) {
                list = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                SurveyState state;
                l1: {
                    MdxSession session;
                    // Label 1 resumes after fetchDeviceInfo, with value holding the response.
                    // Label 2 resumes after updateScreensForSession. Any other nonzero label
                    // resumes after dispatchScreens and only finishes with Unit.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                ResultKt.throwOnFailure(value);
                                return Unit.INSTANCE;
                            }
                            state = (SurveyState) this.result;
                            ResultKt.throwOnFailure(value);
                            break l1;
                        }
                        session = (MdxSession) this.result;
                        ResultKt.throwOnFailure(value);
                    } else {
                        ResultKt.throwOnFailure(value);
                        RemoteScreenClient client = (RemoteScreenClient) this.receiver;
                        session = client.currentState().session;
                        // The body continues only for a session whose state is 0 or 1; a null
                        // session or any other state ends it at once without a fetch.
                        if (session == null || session.getState() != 1 && session.getState() != 0) {
                            return Unit.INSTANCE;
                        }
                        // The session is stored before the call, because a suspended call resumes
                        // at label 1 and reads it back from result.
                        this.result = session;
                        this.label = 1;
                        value = client.fetchDeviceInfo(null, null, this);
                        if (value == list) {
                            return list;
                        }
                    }
                    // Reached either straight after a fetch that did not suspend or on a label 1
                    // resume; in both cases value is the response.
                    state = ((GADResponse) value).getActiveDevicesResponse;
                    Object receiver = this.receiver;
                    this.result = state;
                    this.label = 2;
                    if (((RemoteScreenClient) receiver).updateScreensForSession(state, session, this) == list) {
                        return list;
                    }
                }
                Object receiver = this.receiver;
                // result is set to null before the last suspension because nothing is read back
                // after dispatchScreens.
                this.result = null;
                this.label = 3;
                if (((RemoteScreenClient) receiver).dispatchScreens(state, this) == list) {
                    return list;
                }
                return Unit.INSTANCE;
            }
            // Id 1: on first entry the navigator's queue is saved and the sequence items are
            // requested; a resume at any nonzero label reads the queue back from result.
            list = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object result;
            if (this.label != 0) {
                result = this.result;
                ResultKt.throwOnFailure(value);
            } else {
                ResultKt.throwOnFailure(value);
                QueuePlaybackLoaderNavigator navigator = (QueuePlaybackLoaderNavigator) this.receiver;
                result = navigator.queue;
                this.result = result;
                this.label = 1;
                value = navigator.queueState.buildSequenceItems(true, null, this);
                if (value == list) {
                    return list;
                }
            }
            Object receiver = this.receiver;
            List list2 = (List) value;
            QueueSequencerDataProvider loader = ((QueuePlaybackLoaderNavigator) receiver).queueState;
            PrefetchPolicy prefetchPolicy = loader.buildRepeatConfig();
            BadgeEntry badgeEntry = PlaybackStartRequest.defaultBuilder();
            // The start request carries the provider's item count as its index and NavType.NONE,
            // and is passed to setSequence together with the repeat configuration and the built
            // items.
            badgeEntry.setIndexValue(loader.getItemCount(true));
            badgeEntry.badgeType = NavType.NONE;
            PlaybackStartRequest request = badgeEntry.build();
            ((SequencerWrapper) result).setSequence(list2, prefetchPolicy, request, true, false);
            list = Unit.INSTANCE;
        } else {
            // Id 0: the result is null when the experiment flag is off, when the prefs store is
            // missing, or when the loaded playback setting is false.
            list = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            l2: {
                Object result;
                if (label != 0) {
                    // Label 2 resumes after the crossfade settings future, so value is the number
                    // it produced.
                    if (label != 1) {
                        ResultKt.throwOnFailure(value);
                        // getClass throws a NullPointerException on a null result before the
                        // number is unboxed.
                        value.getClass();
                        return ahuh.G(((Number) value).intValue());
                    }
                    result = this.result;
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    QueueSequencerDataProvider provider = (QueueSequencerDataProvider) this.receiver;
                    if (!provider.experiments.getBooleanFlagSafe(97, 45785173L, false)) {
                        break l2;
                    }
                    PlaybackPrefsStore store = provider.sequencer;
                    result = store;
                    if (result == null) {
                        break l2;
                    }
                    ListenableFuture future = store.loadPlaybackSettings();
                    this.result = result;
                    this.label = 1;
                    // The awaited playback settings value is read as a Boolean once the body
                    // resumes.
                    value = FutureAwaiter.await(future, this);
                    if (value == list) {
                        return list;
                    }
                }
                // Only a true setting goes on to load the crossfade settings. Their int value is
                // passed to ahuh.G, and that value is returned.
                if ((Boolean) value) {
                    ListenableFuture future = ((PlaybackPrefsStore) result).loadCrossfadeSettings();
                    this.result = null;
                    this.label = 2;
                    value = FutureAwaiter.await(future, this);
                    if (value == list) {
                        return list;
                    }
                    value.getClass();
                    return ahuh.G(((Number) value).intValue());
                }
            }
            list = null;
        }
        return list;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        // The three branches are identical: each casts value to a CoroutineScope, creates a fresh
        // instance bound to completion and starts it with Unit.
        int i = dispatchId;
        Object item;
        if (i != 0) {
            if (i != 1) {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                item = ((DispatchContinuation) continuation).invokeSuspend(unit);
            } else {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                item = ((DispatchContinuation) continuation).invokeSuspend(unit);
            }
        } else {
            Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            item = ((DispatchContinuation) continuation).invokeSuspend(unit);
        }
        return item;
    }
    
    public DispatchContinuation(QueueSequencerDataProvider provider, Continuation completion, int i) {
        super(2, completion);
        dispatchId = i;
        receiver = provider;
    }
    
    public DispatchContinuation(RemoteScreenClient client, Continuation completion, int i) {
        super(2, completion);
        dispatchId = i;
        receiver = client;
    }
}
