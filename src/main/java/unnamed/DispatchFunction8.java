/*
 * Packs many small callbacks into one Function1. caseIndex picks which body runs, and captured
 * holds the object that body acts on, so the same class serves connectivity events, player and
 * element-state streams, subscription bookkeeping and paused-session reloads. Each case casts arg
 * and captured to the types it expects, so a mismatched index and captured object fails with
 * ClassCastException. Some cases build further instances of this class with another index to feed
 * stream operators: case 2 creates case 3, and case 12 creates case 13. Side-effect cases return
 * Unit.INSTANCE, and the others return a stream, a Boolean or a created object.
 */
package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class DispatchFunction8 implements Function1 {
    /**
     * Receiver for the selected case; its expected type differs per caseIndex, for example a
     * NetworkQualityMonitor for 0 or an AtomicBoolean for 15.
     */
    public final Object captured;
    /**
     * Values 0 to 19 each have their own case; any other value falls to default, which checks
     * element states against a CachedSession.
     */
    private final int caseIndex;

    public DispatchFunction8(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke(final Object arg) {
        switch (caseIndex) {
            case 0: {
                boolean connected = ((ConnectivityStatus) arg).connected;
                NetworkQualityMonitor networkQualityMonitor = (NetworkQualityMonitor) captured;
                // The handle is read when the status arrives, so the event carries whichever
                // network handle the monitor reports at that moment.
                long handle = networkQualityMonitor.getNetworkStateMonitor().currentHandle();
                networkQualityMonitor.onEvent(new NetworkChangedEvent(handle, connected));
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentNavigator fragmentNavigator = (FragmentNavigator) arg;
                // getClass() acts only as a null check: a null argument throws
                // NullPointerException here, before any listener runs.
                fragmentNavigator.getClass();
                // Passes the navigator to every Function1 in the controller's guard list, in list
                // order.
                Iterator iterator = ((List) ((SessionController2) captured).guard).iterator();
                while (iterator.hasNext()) {
                    ((Function1) iterator.next()).invoke(fragmentNavigator);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Flowable source = (Flowable) arg;
                source.getClass();
                DispatchingFunction8 dispatchingFunction = new DispatchingFunction8(17);
                // Maps each source item to a key and drops consecutive repeats, so the switchMap
                // below restarts its inner stream only when the key actually changes.
                Flowable distinct = source.map(new SwitchFunction(dispatchingFunction, 8)).distinctUntilChanged();
                Object target = captured;
                DispatchFunction8 dispatchFunction = new DispatchFunction8(target, 3);
                // Inner streams come from case 3 with the same captured object; switchMap drops
                // the previous inner stream each time a new key arrives.
                Flowable switched = distinct.switchMap(new SwitchFunction(dispatchFunction, 6));
                switched.getClass();
                // Pairs the latest source item with the latest switched value; nothing is emitted
                // until both streams have produced at least once.
                return Flowable.combineLatest(source, switched, new FunctionDispatcher3(target, 3));
            }
            case 3: {
                Boolean bool = (Boolean) arg;
                bool.getClass();
                // True yields the controller's de-duplicated state changes delivered on its
                // scheduler; false yields a single ComponentMode.NONE.
                if (bool) {
                    StateController stateController = ((BackgroundAudioHardeningSink) captured).stateController;
                    Flowable states = Flowable.create(new StateEmitter(stateController, 0), BackpressureMode.LATEST).distinctUntilChanged();
                    Scheduler scheduler = (Scheduler) stateController.scheduler;
                    Flowable observed = states.observeOn(scheduler);
                    ScheduledStream scheduledStream = new ScheduledStream(observed, scheduler);
                    AssemblyHook hook = StreamPlugins.onAssembly;
                    return scheduledStream;
                }
                return Flowable.just(ComponentMode.NONE);
            }
            case 4: {
                arg.getClass();
                // A null result from the captured function becomes an empty OptionalStream; any
                // other result becomes a one-item stream.
                Object result = ((Function1) captured).invoke(arg);
                if (result != null) {
                    return OptionalStream.just(result);
                }
                return OptionalStream.empty();
            }
            case 5: {
                // Stores the event's player on the controller even when it is null, replacing
                // whatever player was held before.
                PlayerInstance player = ((PlayerEvent) arg).player;
                ((PlaybackSessionController) captured).player = player;
                return Unit.INSTANCE;
            }
            case 6: {
                PlayerEvent playerEvent = (PlayerEvent) arg;
                playerEvent.getClass();
                PlayerInstance player = playerEvent.player;
                // With no player, a single PlaybackReset is emitted and no player stream is
                // subscribed.
                if (player == null) {
                    return Observable.just(PlaybackReset.INSTANCE);
                }
                Object target = captured;
                Observable started = Observable.just(new VideoStarted(player));
                Observable stateChanges = player.stateChanges();
                stateChanges.getClass();
                Observable stateEvents = PlaybackSessionController.mapEvents(stateChanges, new DispatchingFunction8(18));
                Observable progressChanges = player.progressChanges();
                progressChanges.getClass();
                Observable progressEvents = PlaybackSessionController.mapEvents(progressChanges, new DispatchingFunction8(19));
                Observable metricsChanges = player.metricsChanges();
                metricsChanges.getClass();
                // Merges the start marker with the mapped state, progress and metrics streams;
                // maxConcurrency 4 covers all four sources, and because the just-source is
                // subscribed first, VideoStarted is emitted before any player event.
                return Observable.fromArray(new ObservableSource[]{started, stateEvents, progressEvents, PlaybackSessionController.mapEvents(metricsChanges, new FunctionReferenceAdapter(target, 18, (float[][][]) null))}).flatMap(FutureTransformer.IDENTITY, 4);
            }
            case 7: {
                PlayerEvent playerEvent = (PlayerEvent) arg;
                ((ConcurrentHashMap) ((Identity) captured).entries).clear();
                return Unit.INSTANCE;
            }
            case 8: {
                ActiveStateTracker tracker = (ActiveStateTracker) captured;
                ConcurrentHashMap subscriptions = tracker.subscriptions;
                PlayerEvent playerEvent = (PlayerEvent) arg;
                // Disposes every per-id subscription before clearing both maps, so no activity
                // listener from the previous player keeps running.
                for (Object value : subscriptions.values()) {
                    value.getClass();
                    ((Disposable) value).dispose();
                }
                subscriptions.clear();
                tracker.trackedIds.clear();
                // Points root and activeId at the new player, or sets both to null when the event
                // carries no player.
                PlayerInstance player = playerEvent.player;
                if (player == null) {
                    tracker.root = null;
                    tracker.activeId = null;
                } else {
                    tracker.root = player.getRoot();
                    tracker.activeId = player.getId();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable error = (Throwable) arg;
                // Reports failures of the root-change subscription; the message text tells them
                // apart from the errors logged in case 11.
                ActiveStateTracker.logError((ActiveStateTracker) captured, "Error in rootChangedObservable subscription", error, null, 4);
                return Unit.INSTANCE;
            }
            case 10: {
                PlayerInstance player = ((PlayerEvent) arg).player;
                if (player != null) {
                    Object target = captured;
                    ActiveStateTracker tracker = (ActiveStateTracker) target;
                    // Only players whose id is already tracked get an active-state subscription;
                    // others are ignored.
                    if (tracker.trackedIds.containsKey(player.getId())) {
                        String id = player.getId();
                        ConcurrentHashMap subscriptions = tracker.subscriptions;
                        // Subscribe at most once per tracked id.
                        if (!subscriptions.containsKey(id)) {
                            Observable activeChanges = player.activeChanges();
                            // Activation events go to ActionHandlerFunction variant 4 and errors
                            // to variant 3, both bound to this tracker and id; the returned
                            // Disposable is stored under the id so that case 8 can dispose it
                            // later.
                            ActionHandlerFunction onActivation = new ActionHandlerFunction(target, id, 4);
                            Consumer2 consumer2 = new Consumer2(onActivation, 17);
                            ActionHandlerFunction onActivationError = new ActionHandlerFunction(target, id, 3);
                            subscriptions.put(id, activeChanges.subscribe(consumer2, new Consumer2(onActivationError, 12)));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable error = (Throwable) arg;
                ActiveStateTracker.logError((ActiveStateTracker) captured, "Error in activeChangedObservable subscription", error, null, 4);
                return Unit.INSTANCE;
            }
            case 12: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) arg;
                stateEvent.getClass();
                String id = stateEvent.id;
                int state = stateEvent.state;
                Object target = captured;
                // State 2 emits an active ActivityEvent at once, then whatever the first matching
                // element state maps to; any other state emits a single inactive event.
                if (state == 2) {
                    ActivityMonitor monitor = (ActivityMonitor) target;
                    // useAlternate chooses which of the source's two state streams to watch.
                    Object states = monitor.useAlternate ? monitor.source.alternateStates : monitor.source.states;
                    states.getClass();
                    DispatchFunction8 matcher = new DispatchFunction8(id, 13);
                    // The case 13 matcher keeps only states for this id, and take(1) completes the
                    // stream after the first match.
                    Observable mapped = ((Observable) states).filter(new ItemMatcher(matcher, 12)).take(1L).map(new SwitchFunction(new DispatchingFunction8(20), 15));
                    // A null id becomes the empty string, and the timestamp comes from the
                    // monitor's clock.
                    return mapped.startWith(new ActivityEvent(id == null ? "" : id, true, monitor.clock.now()));
                }
                return Observable.just(new ActivityEvent(id == null ? "" : id, false, ((ActivityMonitor) target).clock.now()));
            }
            case 13: {
                ElementState elementState = (ElementState) arg;
                Object target = captured;
                Duration duration = ActivityMonitor.WINDOW;
                elementState.getClass();
                // Intrinsics.areEqual treats two nulls as equal, so a null captured id matches
                // states whose id is also null.
                return Intrinsics.areEqual(elementState.id, target);
            }
            case 14: {
                DeleteResult deleteResult = (DeleteResult) arg;
                deleteResult.getClass();
                // Unknown response numbers fall back to the UNKNOWN reason, so the membership test
                // below never receives null.
                PingReasons reasons2 = PingReasons.forNumber(deleteResult.responseType);
                if (reasons2 == null) {
                    reasons2 = PingReasons.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
                }
                return Boolean.valueOf(((ConfigSource) captured).types.contains(reasons2));
            }
            case 15: {
                DeleteResult deleteResult2 = (DeleteResult) arg;
                deleteResult2.getClass();
                // Latches the flag once a complete result arrives; later incomplete results never
                // clear it.
                if (deleteResult2.complete) {
                    ((AtomicBoolean) captured).set(true);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                DeleteResult deleteResult3 = (DeleteResult) arg;
                deleteResult3.getClass();
                ConfigSource configSource = (ConfigSource) captured;
                // The converted message is null-checked before it is handed to the config source,
                // and handle's return value is passed back unchanged.
                MessageLite lite = configSource.converter.convert(deleteResult3);
                lite.getClass();
                return configSource.handle(lite);
            }
            case 17: {
                Object context = ((ActionDispatcherHolder) captured).context;
                AccountId accountId = (AccountId) arg;
                // Looks up the account's ClientSettingsHolder entry point through the captured
                // Android context and returns what its create() produces.
                return ((ClientSettingsHolder) EntryPointLookup.get((Context) context, ClientSettingsHolder.class, accountId)).create();
            }
            case 18: {
                AppRequest appRequest = (AppRequest) arg;
                ((CachedSession) captured).markPaused();
                return Unit.INSTANCE;
            }
            case 19: {
                YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) arg;
                stateEvent.getClass();
                int state = stateEvent.state;
                Object target = captured;
                // State 3 records a pause, state 2 decides whether to reload after a pause, and
                // any other state does nothing.
                if (state == 3) {
                    ((CachedSession) target).markPaused();
                } else if (state == 2) {
                    CachedSession cachedSession = (CachedSession) target;
                    Clock5 clock = cachedSession.clock;
                    CachedEntityStore cachedEntityStore = cachedSession.entityStore;
                    long now = clock.now();
                    ClientSettings clientSettings = cachedEntityStore.get().clientSettings;
                    // Missing settings or a missing policy fall back to defaults, so a timeout
                    // value is always available.
                    if (clientSettings == null) {
                        clientSettings = ClientSettings.defaultInstance;
                    }
                    RequestPolicy requestPolicy = clientSettings.requestPolicy;
                    if (requestPolicy == null) {
                        requestPolicy = RequestPolicy.DEFAULT;
                    }
                    // For example, 30 seconds gives 30000 ms; the int product overflows only for
                    // timeouts above 2147483 seconds.
                    int durationMillis = requestPolicy.timeoutSeconds * 1000;
                    long pausedAt = cachedSession.pausedAt;
                    // Reload when the pause lasted longer than the configured timeout.
                    if (pausedAt != -1L && durationMillis > 0 && now - pausedAt > durationMillis) {
                        cachedSession.reload();
                    }
                    // The pause marker is cleared whether or not a reload happened, so the next
                    // resume compares against a freshly recorded pause.
                    cachedSession.pausedAt = -1L;
                }
                return Unit.INSTANCE;
            }
            default: {
                ElementState elementState = (ElementState) arg;
                elementState.getClass();
                // Only playing elements of an enabled session are checked.
                if (elementState.playing) {
                    CachedSession cachedSession = (CachedSession) captured;
                    if (cachedSession.enabled) {
                        long position = elementState.positionMs;
                        // For example, rate 1.5 with endMs 10000 and position 9600 leaves 400 ms,
                        // under the 500 ms threshold, so the session reloads; a rate of exactly
                        // 1.0 never triggers a reload.
                        float rate = cachedSession.playback.rate;
                        // Near the end when playing fast, or near the start when playing slowly.
                        if (rate > 1.0F && elementState.endMs - position < 500L || rate < 1.0F && position - elementState.startMs < 500L) {
                            cachedSession.reload();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
