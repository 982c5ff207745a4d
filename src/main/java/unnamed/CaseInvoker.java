/*
 * Packs twelve one-argument callbacks into a single Function1 class. Each instance is a bound
 * function reference whose receiver is the object given at construction, and invoke chooses its
 * branch from the integer id alone. Ids 0 to 9 act directly on their receiver: notifying a Room
 * tracker's observers, awaiting a Deferred, pushing a value into a BehaviorProcessor, or reacting
 * to a sequencer transition. Id 10 and the default branch route player-setting events from a
 * DownloadCoordinator receiver to a component's event streams and listeners. Receiver and argument
 * are cast on every call, so pairing an id with a receiver or argument of another type throws
 * ClassCastException.
 */
package unnamed;
import androidx.room.ObserverWrapper;
import com.google.common.flogger.MetadataKey;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Deferred;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import com.google.common.collect.ImmutableSet;
import dagger.Lazy;

public final class CaseInvoker extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction, this is the only input that steers invoke, whichever constructor
     * recorded the reference metadata.
     */
    private final int $id;

    public CaseInvoker(final Object o, final int $id) {
        // The owner class, name and signature given to FunctionReferenceImpl only describe the
        // reference, for example in equality and toString. InvalidationTracker builds this
        // overload with id 0, so invoke notifies that tracker's observers.
        super(1, o, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0);
        this.$id = $id;
    }

    @Override
    public final Object invoke(final Object arg) {
    switch ($id) {
        // The observer wrappers are copied under observerLock and notified only after unlocking.
        // Other threads adding or removing observers are therefore not blocked while observers
        // run, and map changes made during notification do not disturb this loop.
        case 0: {
            final InvalidationTracker invalidationTracker = (InvalidationTracker)receiver;
            final ReentrantLock observerLock = invalidationTracker.observerLock;
            observerLock.lock();
            final Iterable observers;
            try {
                observers = CollectionsKt.toList(invalidationTracker.observerMap.values());
            }
            finally {
                // Unlocking in finally means a failure while copying cannot leave the lock held.
                observerLock.unlock();
            }
            final Iterator iterator = observers.iterator();
            while (iterator.hasNext()) {
                final ObserverWrapper observer = (ObserverWrapper)iterator.next();
                // The same Set of table ids is handed to every wrapper in map order.
                observer.notifyByTableIds$room_runtime_release((Set)arg);
            }
            return Unit.INSTANCE;
        }
        // await's result is returned unchanged; a COROUTINE_SUSPENDED result while the Deferred is
        // incomplete lets the caller suspend and later resume through the given continuation.
        case 1: {
            final Continuation continuation = (Continuation)arg;
            return ((Deferred)receiver).await(continuation);
        }
        case 2: {
            final String s = (String)arg;
            final Callback4 callback4 = (Callback4)receiver;
            // The string is checked first, so the lazily provided MediaRouteManager is fetched and
            // told to play only for a matching name; any other string returns without touching the
            // provider.
            if (GearheadPackage.INSTANCE.matches(s)) {
                final MetadataKey logTag = LogTags.TAG;
                ((MediaRouteManager)((Lazy)callback4.provider).get()).handlePlay();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            final SequencerTransitionedEvent event = (SequencerTransitionedEvent)arg;
            final QueuePlaybackLoaderNavigator queuePlaybackLoaderNavigator = (QueuePlaybackLoaderNavigator)receiver;
            // With loop-one on, the transition is not loaded here; a coroutine running a
            // DispatchContinuation is launched on the navigator's scope instead.
            if (queuePlaybackLoaderNavigator.isLoopOneEnabled()) {
                BuildersKt.launch(queuePlaybackLoaderNavigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchContinuation(queuePlaybackLoaderNavigator, null, 1));
            }
            else {
                final SequenceItem item = event.item;
                // The item must be a VideoPlaybackItem to be prepared; it is then loaded at the
                // position's major index, and a null position means it is prepared but not loaded.
                final SequenceIndex position = event.position;
                ((VideoPlaybackItem)item).prepare();
                if (position != null) {
                    queuePlaybackLoaderNavigator.loadItem(position.major, item);
                }
            }
            return Unit.INSTANCE;
        }
        case 4: {
            final SequencerTransitionedEvent event = (SequencerTransitionedEvent)arg;
            final SequenceItem item = event.item;
            // Only MusicVideoItem transitions replace the listener's key; any other item, or a
            // null one, leaves the previous key in place.
            if (item instanceof MusicVideoItem) {
                ((SequencerTransitionListener)receiver).key = MusicVideoUtils.createKey((MusicVideoItem)item);
            }
            return Unit.INSTANCE;
        }
        // Casting arg to boolean unboxes it, so a null argument throws NullPointerException here.
        case 5: {
            ((RequestHelper)receiver).setScreenAlwaysOn((boolean)arg);
            return Unit.INSTANCE;
        }
        // Cases 6 to 9 share one receiver type and differ only in which setting type the argument
        // must be before it is emitted.
        case 6: {
            ((BehaviorProcessor)receiver).onNext((MuteSetting)arg);
            return Unit.INSTANCE;
        }
        case 7: {
            ((BehaviorProcessor)receiver).onNext((PlaybackRateSetting)arg);
            return Unit.INSTANCE;
        }
        case 8: {
            ((BehaviorProcessor)receiver).onNext((ToggleSetting)arg);
            return Unit.INSTANCE;
        }
        case 9: {
            ((BehaviorProcessor)receiver).onNext((VideoQualitySetting)arg);
            return Unit.INSTANCE;
        }
        // Works in two passes: it first keeps the changed settings whose condition matches the
        // current playback context, then emits events on the event's component only for those kept
        // settings, in their original order.
        case 10: {
            final DynamicSettingChangedEvent event = (DynamicSettingChangedEvent)arg;
            final DownloadCoordinator downloadCoordinator = (DownloadCoordinator)receiver;
            Objects.toString(event);
            final ArrayList list = new ArrayList();
            // Keep only the settings whose condition holds in the current playback context.
            for (final Object next : event.changedSettings) {
                final PlayerSetting setting = (PlayerSetting)next;
                final Object predicateContext = downloadCoordinator.predicateContext;
                final SettingEvaluationContext context = (SettingEvaluationContext)predicateContext;
                final Object current = ((SettingSource)context.source).current;
                boolean applicable;
                // With no current playback context, no setting passes, so the whole event emits
                // nothing.
                if (current == null) {
                    applicable = false;
                }
                else {
                    // filterKindOf maps 0 to TOGGLE, 1 to QUALITY, 2 to RATE and 3 to MUTE; any
                    // other value throws NoWhenBranchMatchedException before anything has been
                    // emitted.
                    final int kind = SettingKinds.filterKindOf(setting);
                    SettingCondition condition;
                    if (kind != 0) {
                        if (kind != 1) {
                            if (kind != 2) {
                                if (kind != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                condition = SettingConditions.MUTE;
                            }
                            else {
                                condition = SettingConditions.RATE;
                            }
                        }
                        else {
                            condition = SettingConditions.QUALITY;
                        }
                    }
                    else {
                        condition = SettingConditions.TOGGLE;
                    }
                    final Object appConfig = context.appConfig;
                    final PlayerEnvironment environment = (PlayerEnvironment)context.environment;
                    // Each setting is checked against a fresh SettingCheckInput built from the
                    // same current context, app config and environment.
                    applicable = condition.matches(new SettingCheckInput((PlaybackContext)current, (AppConfig2)appConfig, environment));
                }
                if (applicable) {
                    list.add(next);
                }
            }
            for (final PlayerSetting setting : (ArrayList<PlayerSetting>)list) {
                // handlerKindOf, not filterKindOf, decides the emission. Kind 0 sends a
                // ToggleChangedEvent, 1 a video quality request, and 3 a DisplayModeEvent carrying
                // the mute flag; kind 2 sends nothing from here. Any other value throws
                // NoWhenBranchMatchedException after earlier settings' events have already gone
                // out.
                final int kind = SettingKinds.handlerKindOf(setting);
                if (kind != 0) {
                    if (kind != 1) {
                        if (kind != 2) {
                            if (kind != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            final axys displayModeEvents = event.component.displayModeEvents();
                            final boolean muted = ((MuteSetting)setting).muted;
                            displayModeEvents.onNext(new DisplayModeEvent(false, muted));
                        }
                        continue;
                    }
                    final VideoQualitySetting qualitySetting = (VideoQualitySetting)setting;
                    VideoQualityRequest request;
                    // FixedResolution builds a request from its resolution, itag set and quality
                    // ordinal. PresetVideoQuality builds one from its preset with the flag true,
                    // Unset yields no request, and any other subtype throws.
                    if (qualitySetting instanceof FixedResolution) {
                        final FixedResolution fixedResolution = (FixedResolution)qualitySetting;
                        final int resolution = fixedResolution.resolution;
                        final Set qualities = fixedResolution.availableItags;
                        final QualityOrdinal selection = fixedResolution.qualityOrdinal;
                        // copyOf gives the request an immutable set, so later changes to the
                        // setting's own set cannot reach it.
                        final ImmutableSet qualitySet = ImmutableSet.copyOf(qualities);
                        request = new VideoQualityRequest(resolution, qualitySet, selection);
                    }
                    else if (qualitySetting instanceof PresetVideoQuality) {
                        final arol quality = ((PresetVideoQuality)qualitySetting).quality;
                        request = new VideoQualityRequest(quality, true);
                    }
                    else {
                        if (!(qualitySetting instanceof Unset)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        request = null;
                    }
                    // A null request comes only from Unset, which emits no quality event.
                    if (request != null) {
                        event.component.videoQualityEvents().onNext(request);
                    }
                    continue;
                }
                final axys toggleEvents = event.component.toggleEvents();
                final boolean enabled = ((ToggleSetting)setting).enabled;
                toggleEvents.onNext(new ToggleChangedEvent(enabled));
            }
            return Unit.INSTANCE;
        }
        // Used for id 11 and any id not listed above. Changed settings that are not
        // PlaybackRateSetting are skipped. Each rate setting produces up to two RateChanged
        // notifications: one to every listener in the notifier's session, then one on the
        // component's rateChangedEvents.
        default: {
            final ActiveSettingChangedEvent event = (ActiveSettingChangedEvent)arg;
            final DownloadCoordinator downloadCoordinator = (DownloadCoordinator)receiver;
            Objects.toString(event);
            final Iterator iterator = ((ImmutableSet) event.changedSettings).iterator();
            while (iterator.hasNext()) {
                final ChangedSetting changedSetting = (ChangedSetting)iterator.next();
                if (changedSetting instanceof PlaybackRateSetting) {
                    final Object secondaryHolder = downloadCoordinator.secondaryHolder;
                    final PlayerComponent component = event.component;
                    final PlaybackRateSetting rateSetting = (PlaybackRateSetting)changedSetting;
                    final float activeRate = rateSetting.activeRate;
                    final Float requestedRate = rateSetting.requestedModel.rate;
                    final RateChangeNotifier notifier = (RateChangeNotifier)secondaryHolder;
                    final Object target = notifier.target;
                    final PlayerResponse user = component.getUser();
                    ProtoFlagBits flags;
                    // With no user response, the default flags are used; otherwise flags come from
                    // the response's video info and playback state.
                    if (user == null) {
                        flags = AppConfig2.DEFAULT_FLAGS;
                    }
                    else {
                        final VideoInfo videoInfo = user.getVideoInfo();
                        final PlaybackState playbackState = user.getPlaybackState();
                        flags = ((AppConfig2)target).resolveFlags(videoInfo, playbackState);
                    }
                    final boolean flagTwoSet = flags.isFlagTwoSet();
                    final PlayerResponse currentUser = component.getUser();
                    // The listener event carries the flag-two bit and the stream event carries
                    // playbackState.isEnabled. The requested rate stays a boxed Float and is
                    // passed through without unboxing.
                    final RateChanged rateChanged = new RateChanged(flagTwoSet, currentUser, activeRate, requestedRate);
                    // Every listener receives the same RateChanged instance together with the
                    // component's index.
                    final Iterator listeners = ((Set)notifier.session).iterator();
                    while (listeners.hasNext()) {
                        ((RateChangeListener)listeners.next()).onRateChanged(rateChanged, component.getIndex());
                    }
                    // getUser is called again here, so the stream event is skipped when this call
                    // returns null, even if listeners were already notified.
                    final PlayerResponse user2 = component.getUser();
                    if (user2 != null) {
                        final PlaybackState playbackState = user2.getPlaybackState();
                        // A missing playback state counts as not enabled.
                        final boolean enabled = playbackState != null ? playbackState.isEnabled() : false;
                        final axys rateChangedEvents = component.rateChangedEvents();
                        final float rate = rateSetting.activeRate;
                        final Float requested = rateSetting.requestedModel.rate;
                        rateChangedEvents.onNext(new RateChanged(enabled, user2, rate, requested));
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
    }

    public CaseInvoker(final Object o, final int $id, final byte[] bs) {
        // The byte array only selects this overload, which records Deferred.await to match case 1.
        super(1, o, Deferred.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final char[] cs) {
        // The char array only selects this overload, which records Callback4.onPlay to match case
        // 2.
        super(1, o, Callback4.class, "onPlay", "onPlay(Ljava/lang/String;)V", 0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final float[] fs) {
        // The float array only selects this overload, which records BehaviorProcessor.onNext, the
        // receiver type cases 6 to 9 cast to.
        super(1, o, BehaviorProcessor.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final int[] is) {
        // The int array only selects this overload, which records the listener's transition
        // handler to match case 4.
        super(1, o, SequencerTransitionListener.class, "onSequencerTransitionedEvent",
                "onSequencerTransitionedEvent(Lcom/google/android/libraries/youtube/player/event/SequencerTransitionedEvent;)V",
                0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final short[] ss) {
        // The short array only selects this overload, which records the navigator's transition
        // handler to match case 3.
        super(1, o, QueuePlaybackLoaderNavigator.class, "handleSequencerTransitionedEvent",
                "handleSequencerTransitionedEvent(Lcom/google/android/libraries/youtube/player/event/SequencerTransitionedEvent;)V",
                0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final boolean[] zs) {
        // The boolean array only selects this overload, which records setScreenAlwaysOn to match
        // case 5.
        super(1, o, RequestHelper.class, "setScreenAlwaysOn", "setScreenAlwaysOn(Z)V", 0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final int[][] is) {
        // The two-dimensional int array only selects this overload, which records the
        // dynamic-setting handler to match case 10.
        super(1, o, DownloadCoordinator.class, "handleDynamicSettingChangedEvent",
                "handleDynamicSettingChangedEvent(Lcom/google/android/libraries/youtube/player/settings/control/events/PlayerSettingEvent$DynamicSettingChangedEvent;)V",
                0);
        this.$id = $id;
    }

    public CaseInvoker(final Object o, final int $id, final boolean[][] zs) {
        // The two-dimensional boolean array only selects this overload, which records the
        // active-setting handler handled by the default branch.
        super(1, o, DownloadCoordinator.class, "handleActiveSettingChangedEvent",
                "handleActiveSettingChangedEvent(Lcom/google/android/libraries/youtube/player/settings/control/events/PlayerSettingEvent$ActiveSettingChangedEvent;)V",
                0);
        this.$id = $id;
    }
}
