/*
 * Navigates the playback queue to the item matching a NavigationRequest, as a suspending state
 * machine keyed by label. State 0 finds the item's index and awaits isValidIndex. State 1 checks
 * that answer, completes the playback start parameters and latency logging, then awaits
 * queueState.loadItemAt. The final state hands the loaded items to the navigator and commits the
 * chosen item. Locals needed after a suspension are copied into fields before each suspend and
 * restored on resume, and create/invoke start a fresh instance with the same navigator and
 * request.
 */
package unnamed;

import kotlin.ResultKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class NavigateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields carry locals across suspensions; they are written just before label advances
     * and read back when invokeSuspend resumes.
     */
    int index;
    Object startParams;
    Object tracker;
    boolean shuffled;
    int label;
    final QueuePlaybackLoaderNavigator navigator;
    final NavigationRequest params;
    
    public NavigateContinuation(QueuePlaybackLoaderNavigator navigator1, NavigationRequest params1, Continuation completion) {
        super(2, completion);
        navigator = navigator1;
        params = params1;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateContinuation(navigator, params, completion);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // queue starts as the suspension marker; when an awaited call returns that marker, the
        // coroutine has paused and this method must return it unchanged.
        Object queue = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int i = 0;
        boolean shuffled;
        int index;
        Object tracker;
        Object startParams;
        l1: {
            // A label of 0 is a fresh start and 1 resumes after isValidIndex. Any other value
            // resumes after loadItemAt with all four saved fields restored, and breaks out to the
            // post-load steps.
            if (label != 0) {
                if (label != 1) {
                    shuffled = this.shuffled;
                    index = this.index;
                    tracker = this.tracker;
                    startParams = this.startParams;
                    // throwOnFailure rethrows if the awaited call failed, so the code after it
                    // only ever sees a successful result.
                    ResultKt.throwOnFailure(result);
                    break l1;
                }
                index = this.index;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                QueuePlaybackLoaderNavigator navigator = this.navigator;
                // The index is stored and label set to 1 before suspending, so a resumption
                // re-enters at the validity check with the same index.
                index = ((QueueController) navigator.playerProvider.get()).getQueueView().findIndex(this.params);
                this.index = index;
                this.label = 1;
                result = navigator.isValidIndex(index, this);
                if (result == queue) {
                    return queue;
                }
            }
            // A false result logs and ends the navigation; nothing is loaded or committed.
            if (!((Boolean) result)) {
                ((GoogleLogger.Api) QueuePlaybackLoaderNavigator.LOGGER.atSevere()
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/sequence/QueuePlaybackLoaderNavigator",
                        "navigate$<anonymous>", 155, "QueuePlaybackLoaderNavigator.kt"))
                        .log("navigate, invalid arguments, indexOfItemToNavigateTo=%d", index);
                return Unit.INSTANCE;
            }
            QueuePlaybackLoaderNavigator navigator = this.navigator;
            navigator.itemFactory.loading = false;
            NavigationRequest params = this.params;
            PlaybackStartParameters parameters = params.parameters;
            // With no parameters, a new set is built whose videoSource comes from buildEvent for
            // this trigger. With parameters present, videoSource is replaced only when the
            // experiment flag is on and no latency logger is attached yet.
            if (parameters == null) {
                ParameterHandler logger = navigator.latencyFactory;
                ConfigAccessor flags = navigator.experimentFlags;
                NavigationTrigger trigger = params.navigationSource;
                PlaybackStartSettingsBuilder builder = PlaybackStartParameters.newBuilder();
                builder.videoSource = PlayerWarmupController.buildEvent(logger, flags, trigger);
                parameters = builder.build();
            } else {
                ConfigAccessor flags = navigator.experimentFlags;
                if (flags.getBooleanFlagSafe(94, 45770052L, false) && parameters.latencyActionLogger == null) {
                    PlaybackStartSettingsBuilder builder = PlaybackStartParameters.toBuilder(parameters);
                    builder.videoSource = PlayerWarmupController.buildEvent(navigator.latencyFactory, flags, params.navigationSource);
                    parameters = builder.build();
                }
            }
            NavigationTrigger trigger = params.navigationSource;
            // An automatic advance (AUTOPLAY or AUTONAV) marks the existing latency logger. Under
            // the same flag it also logs a client event with the auto-advance operation type. With
            // no logger, nothing is recorded.
            if (trigger == NavigationTrigger.AUTOPLAY || trigger == NavigationTrigger.AUTONAV) {
                ActionLoggerInstance logger1 = parameters.latencyActionLogger;
                if (logger1 != null) {
                    logger1.markAutoAdvance();
                }
                if (navigator.experimentFlags.getBooleanFlagSafe(94, 45770052L, false) && logger1 != null) {
                    // Reports the automatic advance as the player set operation type
                    GeneratedMessageLite.Builder builder = ClientEvent.DEFAULT_INSTANCE.newBuilderForType();
                    builder.getClass();
                    ProtoDslSupport.wrapBuilder(builder);
                    GeneratedMessageLite.Builder builder1 = CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    builder1.getClass();
                    ProtoDslSupport.setOperationType(LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV, builder1);
                    ProtoDslSupport.setCommand(ProtoDslSupport.buildCommand(builder1), builder);
                    logger1.logClientEvent(ProtoDslSupport.buildClientEvent(builder));
                }
            }
            PlaybackStartDescriptor descriptor = params.descriptor;
            // The rebuilt request keeps the original trigger, descriptor and extras but carries
            // the possibly replaced parameters, and it is the request loadItemAt receives.
            NavigationRequest params1 = new NavigationRequest(trigger, descriptor, parameters, params.getExtras());
            startParams = params1;
            // The local named shuffled holds isLoopOneEnabled(); it is passed to loadItemAt and
            // later decides which list element is committed.
            shuffled = navigator.isLoopOneEnabled();
            PlaybackStartParameters parameters1 = params1.parameters;
            if (parameters1 == null) {
                throw new IllegalArgumentException("PlaybackStartParameters cannot be null for navigation");
            }
            ActionLoggerInstance logger2 = parameters1.latencyActionLogger;
            tracker = logger2;
            // The sgs and sge ticks bracket the loadItemAt call on the latency logger, only when
            // one exists.
            if (tracker != null) {
                logger2.logTick("sgs");
            }
            QueueSequencerDataProvider queueState = navigator.queueState;
            // All four locals are saved and label set to 2 before suspending, because the resume
            // path reads them back from these fields.
            this.startParams = startParams;
            this.tracker = tracker;
            this.index = index;
            this.shuffled = shuffled;
            this.label = 2;
            result = queueState.loadItemAt(index, params1, shuffled, this);
            if (result == queue) {
                return queue;
            }
        }
        List list = (List) result;
        if (tracker != null) {
            ((ActionLoggerInstance) tracker).logTick("sge");
        }
        // With loop-one on, i stays 0; otherwise i is the queue index. For example, index 5 with
        // loop-one off dispatches and commits list.get(5), and with it on uses list.get(0), while
        // commitItemAt still receives 5.
        if (true != shuffled) {
            i = index;
        }
        NavigationTrigger trigger = ((NavigationRequest) startParams).navigationSource;
        int size = list.size();
        new Integer(size);
        new Integer(index);
        QueuePlaybackLoaderNavigator navigator = this.navigator;
        PrefetchPolicy prefetchPolicy = navigator.queueState.buildRepeatConfig();
        BadgeEntry badgeEntry = PlaybackStartRequest.defaultBuilder();
        badgeEntry.setIndexValue(i);
        // The trigger's ordinal picks the navigation type: 0 is NEXT, 1 PREV, 2 and 3 AUTOPLAY, 4
        // and 5 JUMP. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = trigger.ordinal();
        NavType queueStore;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4 && ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    queueStore = NavType.JUMP;
                } else {
                    queueStore = NavType.AUTOPLAY;
                }
            } else {
                queueStore = NavType.PREV;
            }
        } else {
            queueStore = NavType.NEXT;
        }
        badgeEntry.badgeType = queueStore;
        navigator.dispatchItems(list, prefetchPolicy, badgeEntry.build());
        QueueSequencerUpdater sequencer = navigator.settingsListener;
        // The updater's queue and current-item listeners are detached during the commit, so
        // callbacks fired meanwhile do not reach it and schedule a rebuild. The finally block
        // reattaches them even if commitItemAt throws.
        sequencer.unregisterListeners();
        try {
            navigator.commitItemAt(index, (SequenceItem) list.get(i));
        } finally {
            sequencer.registerListeners();
        }
        queue = Unit.INSTANCE;
        return queue;
    }
    
    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke builds a fresh instance for the scope and runs it from label 0, with Unit as the
        // initial result.
        Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((NavigateContinuation) continuation).invokeSuspend(unit);
    }
}
