/*
 * Keeps per-video ad state for playback and fans playback events out to listeners. Lookups by
 * video id read three maps: slotsByKey, which register fills, cueSources and commentSources.
 * dispatch applies one Consumer first to a fixed group of injected listeners and then to every
 * listener added through addListener, so notifyStatus, notifyName and onAdEvent differ mainly in
 * which fixed group they pass. start() wires the injected components, playback flows and pending
 * flows into CueEventListener, ObservationDispatcher and PlayerStateConsumer callbacks, choosing
 * unified or legacy streams from PlayerFlags. No event stream is observed until start() runs.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import io.reactivex.Observable;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class CueManager implements PlaybackCache2 {
    public MediaTrackInfo mediaTrack;
    public Optional pendingState;
    public Boolean pendingFlag;
    public String currentKey;
    public Boolean started = Boolean.FALSE;
    public final PlaybackListener3 adOverlayListener;
    public final ExperimentFlags experimentFlags;
    public final PlaybackListener3 adPositionProvider;
    public final PlaybackListener3 playStateProvider;
    public final PlaybackListener3 trackSource;
    public final PlaybackListener3 pingFallbackRegistrar;
    public final PlaybackListener3 cuePointListener;
    public final PlaybackListener3 videoTriggerAdapter;
    public final PlaybackListener3 adBreakListener;
    public final PlaybackListener3 triggerBinder;
    public final PlaybackListener3 pingResolverRegistry;
    public final PlaybackListener3 listenerBinder;
    public final PlaybackListener3 stateBinder;
    public final PlaybackListener3 constantStringProvider;
    public final PlaybackListener3 defaultValueProvider;
    public final PlaybackListener3 surfaceTypeProvider;
    public final PlaybackListener3 playbackBinder;
    public final PlaybackListener3 sessionBinder;
    public final PlaybackListener3 adapterBinder;
    public final PlaybackListener3 playerStateEventTriggerAdapter;
    public final AdSlotController adSlotController;
    public final PlaybackListener3 videoStageEventTriggerAdapter;
    public final PlaybackListener3 adEventSink;
    public final PlaybackListener3 triggerSource;
    public final PlaybackListener3 adProgressListener;
    public final PlaybackListener3 adStateListener;
    public final PlaybackListener3 adLoggingListener;
    public final PlaybackListener3 adErrorListener;
    public final PlaybackListener3 adQueueListener;
    public final PlaybackListener3 adVisibilityListener;
    /**
     * start() subscribes to each element these three lists hold when it runs, so elements added
     * afterwards are not observed by that call.
     */
    private final List pendingFlows;
    private final List playbackFlows;
    private final List components;
    /**
     * CopyOnWriteArrayList lets dispatch iterate a snapshot while other threads add or remove
     * listeners, so a listener removed during a dispatch may still receive that one event.
     */
    final CopyOnWriteArrayList listeners;
    public final CachedEntityStore settingsHolder;
    private final ConfigSource4 configSource;
    public final PlayerFlags playerFlags;
    private final InteractionTracker interactionTracker;
    /**
     * Plain HashMap filled by register, unlike the concurrent maps below; a later slot for the
     * same mediaId replaces the earlier one.
     */
    public final Map slotsByKey;
    /**
     * Read once from ClientSettings in the constructor; it decides both the members of
     * compositeDispatcher and, in start(), the timer-mode-3 route to the media event stream.
     */
    private final boolean fastPathEnabled;
    /**
     * Holds videoTriggerAdapter, plus adPositionProvider when fastPathEnabled; as an ImmutableSet
     * its members are fixed at construction.
     */
    public final ImmutableSet compositeDispatcher;
    /**
     * Both keyed by video id and read by getCueSource and getPlayerResponse; ConcurrentHashMap.get
     * throws NullPointerException for a null id.
     */
    public final Map cueSources;
    public final Map commentSources;
    /**
     * Set view backed by a ConcurrentHashMap: it accepts concurrent adds and removes but rejects
     * null elements.
     */
    public final Set activeKeys;

    public CueManager(
            AdOverlayListener adOverlayListener,
            AdPositionProvider adPositionProvider,
            PlayStateProvider playStateProvider,
            TrackSource trackSource,
            PingFallbackRegistrar pingFallbackRegistrar,
            CuePointListener cuePointListener,
            VideoTriggerAdapter videoTriggerAdapter,
            AdBreakListener adBreakListener,
            TriggerBinder triggerBinder,
            PingResolverRegistry pingResolverRegistry,
            ListenerBinder listenerBinder,
            StateBinder stateBinder,
            ConstantStringProvider constantStringProvider,
            DefaultValueProvider defaultValueProvider,
            SurfaceTypeProvider surfaceTypeProvider,
            PlaybackBinder playbackBinder,
            SessionBinder sessionBinder,
            AdapterBinder adapterBinder,
            PlayerStateEventTriggerAdapter playerStateEventTriggerAdapter,
            AdSlotController adSlotController,
            VideoStageEventTriggerAdapter videoStageEventTriggerAdapter,
            AdEventSink adEventSink,
            TriggerSource triggerSource,
            AdProgressListener adProgressListener,
            AdStateListener adStateListener,
            AdLoggingListener adLoggingListener,
            AdErrorListener adErrorListener,
            AdQueueListener adQueueListener,
            AdVisibilityListener adVisibilityListener,
            List pendingFlows,
            List playbackFlows,
            List components,
            CachedEntityStore settingsHolder,
            ConfigSource4 configSource,
            PlayerFlags playerFlags,
            InteractionTracker interactionTracker,
            ExperimentFlags experimentFlags) {
        this.adOverlayListener = adOverlayListener;
        this.experimentFlags = experimentFlags;
        this.adPositionProvider = adPositionProvider;
        this.playStateProvider = playStateProvider;
        this.trackSource = trackSource;
        this.pingFallbackRegistrar = pingFallbackRegistrar;
        this.cuePointListener = cuePointListener;
        this.videoTriggerAdapter = videoTriggerAdapter;
        this.adBreakListener = adBreakListener;
        this.triggerBinder = triggerBinder;
        this.pingResolverRegistry = pingResolverRegistry;
        this.listenerBinder = listenerBinder;
        this.stateBinder = stateBinder;
        this.constantStringProvider = constantStringProvider;
        this.defaultValueProvider = defaultValueProvider;
        this.surfaceTypeProvider = surfaceTypeProvider;
        this.playbackBinder = playbackBinder;
        this.sessionBinder = sessionBinder;
        this.adapterBinder = adapterBinder;
        this.playerStateEventTriggerAdapter = playerStateEventTriggerAdapter;
        this.adSlotController = adSlotController;
        this.videoStageEventTriggerAdapter = videoStageEventTriggerAdapter;
        this.adEventSink = adEventSink;
        this.triggerSource = triggerSource;
        this.adProgressListener = adProgressListener;
        this.adStateListener = adStateListener;
        this.adLoggingListener = adLoggingListener;
        this.adErrorListener = adErrorListener;
        this.adQueueListener = adQueueListener;
        this.adVisibilityListener = adVisibilityListener;
        this.pendingFlows = pendingFlows;
        this.playbackFlows = playbackFlows;
        this.components = components;
        // The injected listener fields are not added here; they reach dispatch only through the
        // fixed groups each notify method passes.
        this.listeners = new CopyOnWriteArrayList<>();
        this.settingsHolder = settingsHolder;
        this.configSource = configSource;
        this.playerFlags = playerFlags;
        this.interactionTracker = interactionTracker;
        this.slotsByKey = new HashMap<>();

        // Settings are read once here and fastPathEnabled is cached, so later settings changes do
        // not alter compositeDispatcher.
        ClientSettings value = SettingsAccessor.get(settingsHolder);
        boolean fastPath = this.fastPathEnabled = value.fastPathEnabled;

        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        builder.add(videoTriggerAdapter);
        if (fastPath) {
            builder.add(adPositionProvider);
        }
        this.compositeDispatcher = builder.build();

        this.cueSources = new ConcurrentHashMap<>();
        this.commentSources = new ConcurrentHashMap<>();
        this.activeKeys = ConcurrentHashMap.newKeySet();
    }

    /**
     * Requires a non-null next whose type and duration are both known (neither -1). next is then
     * significant when previous is null, when the ids differ, or when the ids match,
     * previous.trackType does not exceed next's, and either endMillis moved by more than 50 or,
     * for types 0 to 2 only, the duration did. Example: same id, both type 1, durations 10000 and
     * 10030, same end, gives false; durations 10000 and 10100 give true. For type 3 only the end
     * difference counts. A previous of type 2 with the same id as a type-1 next always gives
     * false.
     */
    public static boolean isSignificantChange(MediaTrackInfo previous, MediaTrackInfo next) {
        int trackType = next.trackType;
        return trackType != -1 && next.getDuration() != -1L && (previous == null || !next.matchesId(previous)
                || next.matchesId(previous) && previous.trackType <= trackType && ((trackType == 0
                || trackType == 1 || trackType == 2) && Math.abs(next.getDuration() - previous.getDuration()) > 50L
                || Math.abs(next.endMillis - previous.endMillis) > 50L));
    }

    /**
     * Returns null when there is no entry; the value comes from commentSources, not from
     * cueSources.
     */
    @Override // PlaybackCache2
    public final PlayerResponse getPlayerResponse(String videoId) {
        return (PlayerResponse) this.commentSources.get(videoId);
    }

    @Override // PlaybackCache2
    public final CueSource getCueSource(String videoId) {
        return (CueSource) this.cueSources.get(videoId);
    }

    /**
     * An unregistered id yields Optional.empty() rather than null.
     */
    @Override // PlaybackCache2
    public final Optional getSlot(String videoId) {
        return Optional.ofNullable((CuePointEvent) this.slotsByKey.get(videoId));
    }

    @Override // PlaybackCache2
    public final String getCurrentKey() {
        return this.currentKey;
    }

    @Override // PlaybackCache2
    public final void addListener(PlaybackListener3 listener) {
        this.listeners.add(listener);
    }

    /**
     * Each call subscribes again to every source, so a second call doubles every callback.
     */
    @Override // PlaybackCache2
    public final void start() {
        PlayerFlags playerFlags = this.playerFlags;
        // Interaction state is observed when either the main flag or the
        // interactionTrackingEnabled setting is on.
        if (playerFlags.mainFlags.getBooleanFlagSafe(327, 45754676L, false)
                || SettingsAccessor.get(this.settingsHolder).interactionTrackingEnabled) {
            this.interactionTracker.stateSubject.subscribe(new ObservationDispatcher(this, 4));
        }

        // Per component, seven streams are subscribed in a fixed order (state, network changes,
        // progress, state changes, video, error and load), each ending in a CueEventListener with
        // its own case number.
        for (PlaybackComponent component : (List<PlaybackComponent>) this.components) {
            Observable f;
            if (playerFlags.useUnifiedEvents()) {
                f = (Observable) component.getEventSources().stateEvents;
            } else {
                f = (Observable) component.getEventSources().legacyStateEvents;
            }
            f.subscribe(new CueEventListener(this, 3), new ErrorHandlingConsumer(4));

            // The network, state-change, error and load subscriptions pass no error handler, so an
            // error on them goes to RxJava's global error handler rather than to
            // ErrorHandlingConsumer.
            component.getNetworkMonitor().getChanges().subscribe(new CueEventListener(this, 5));
            if (playerFlags.useUnifiedEvents()) {
                f = (Observable) component.getEventSources().progressEvents;
            } else {
                f = (Observable) component.getEventSources().legacyProgressEvents;
            }
            f.subscribe(new CueEventListener(this, 6), new ErrorHandlingConsumer(4));

            component.getStateChanges().subscribe(new CueEventListener(this, 7));
            Observable source;
            if (playerFlags.useUnifiedEvents()) {
                source = (Observable) component.getEventSources().videoEvents;
            } else {
                source = (Observable) component.getEventSources().legacyVideoEvents;
            }
            // The filter only narrows which video events reach the same EventMapper-wrapped case-8
            // listener; otherwise both branches subscribe identically.
            ClientSettings value = SettingsAccessor.get(this.settingsHolder);
            if (value != null && value.eventFilterEnabled) {
                FilterPredicate6 predicate = new FilterPredicate6(19);
                Observable filtered = source.filter(predicate);
                CueEventListener action = new CueEventListener(this, 8);
                filtered.subscribe(new EventMapper(action, "BDEA", 0));
            } else {
                CueEventListener listener = new CueEventListener(this, 8);
                EventMapper mapper = new EventMapper(listener, "BDEA", 0);
                source.subscribe(mapper);
            }

            component.getErrorEvents().subscribe(new CueEventListener(this, 9));

            component.getLoadEvents().subscribe(new CueEventListener(this, 4));
            // The media event stream is subscribed only for MediaComponent instances, and only
            // when media client ads are on or when the fast path is on and the component's timer
            // is in mode 3; a null timer fails the fast-path test.
            boolean mediaClientAds = AdFeatureFlags.getAdsConfig(this.configSource).mediaClientAdsEnabled;
            boolean cigarAds = false;
            if (this.fastPathEnabled && component.getTimer() != null && component.getTimer().mode == 3) {
                cigarAds = true;
            }
            if (mediaClientAds || cigarAds) {
                if (component instanceof MediaComponent) {
                    Observable stream = ((EventStreamSource) ((MediaComponent) component).eventSourceProvider.get())
                            .getEventStream();
                    MultiCallback callback = new MultiCallback(this, component, 4, null);
                    stream.subscribe(callback, new ErrorHandlingConsumer(4));
                }
            }
        }

        // Unified path: share() lets the three downstream chains use one upstream subscription to
        // f, and each chain sees a value only when the case-0 mapping of f's value changes.
        for (Observable f : (List<Observable>) this.playbackFlows) {
            if (playerFlags.useUnifiedEvents()) {
                FlowMapper2 extractTrack = new FlowMapper2(0);
                FlowMapper2 extractPlayer = new FlowMapper2(2);
                FlowMapper2 extractPing = new FlowMapper2(3);
                Observable distinctTrack = f.distinctUntilChanged().map(extractTrack).distinctUntilChanged().share();
                distinctTrack.subscribe(new ObservationDispatcher(this, 5));
                distinctTrack.map(extractPlayer).subscribe(new CueEventListener(this, 11), new ErrorHandlingConsumer(4));
                distinctTrack.map(extractPing).subscribe(new ObservationDispatcher(this, 6));
            } else {
                // Legacy path: each of the three chains calls distinctUntilChanged on f
                // separately, so f is subscribed three times and each chain drops repeats on its
                // own.
                f.distinctUntilChanged().subscribe(new CueEventListener(this, 12));
                Observable playerFlow = f.distinctUntilChanged().map(new PropertyExtractor(18));
                CueEventListener listener = new CueEventListener(this, 11);
                ErrorHandlingConsumer errorHandler = new ErrorHandlingConsumer(4);
                playerFlow.subscribe(listener, errorHandler);
                Observable stateFlow = f.distinctUntilChanged().map(new PropertyExtractor(17));
                CueEventListener listener2 = new CueEventListener(this, 10);
                stateFlow.subscribe(listener2);
            }
        }

        // Every pending flow feeds six chains, or seven when stateFilterEnabled, each with its own
        // distinctUntilChanged.
        for (Observable f : (List<Observable>) this.pendingFlows) {
            Observable muted = f.distinctUntilChanged().map(new SourceFunction(this, 11));
            PlayerStateConsumer handler = new PlayerStateConsumer(this, 20);
            muted.subscribe(new EventMapper(handler, "BDEA", 1));

            Observable adResponse = f.distinctUntilChanged().map(new PropertyExtractor(14));
            adResponse.subscribe(new CueEventListener(this, 1));
            Observable state = f.distinctUntilChanged().map(new PropertyExtractor(15));
            // Read per pending flow. When it is on, state feeds two filtered chains, one
            // dispatched to this manager and one built on cuePointListener; otherwise it feeds a
            // single SeekHandler-filtered chain.
            if (SettingsAccessor.get(this.settingsHolder).stateFilterEnabled) {
                state.filter(new SwitchingPredicate(this, 20)).subscribe(new ObservationDispatcher(this, 7));
                ItemMatcher filter = new ItemMatcher(this, 1);
                state.filter(filter).subscribe(new ObservationDispatcher(this.cuePointListener, 8));
            } else {
                SeekHandler filter = new SeekHandler(this, 2);
                state.filter(filter).subscribe(new PlayerStateConsumer(this, 18));
            }

            f.distinctUntilChanged().subscribe(new CueEventListener(this, 0));

            // A new RetryCounter is built for each pending flow and wrapped by DispatchFunction7,
            // so flows do not share it.
            RetryCounter filter2 = new RetryCounter(3);

            DispatchFunction7 predicate2 = new DispatchFunction7(filter2, 8);
            CueEventListener listener = new CueEventListener(this, 2);
            f.distinctUntilChanged().map(predicate2).subscribe(listener);
            Observable hashmap = f.distinctUntilChanged().map(new PropertyExtractor(16));
            RoutePredicate predicate3 = new RoutePredicate(9);
            hashmap.filter(predicate3).subscribe(new PlayerStateConsumer(this, 19));
        }
    }

    /**
     * Delivers through ForwardingConsumer case 19 to whatever EmptyCodecs.EMPTY yields as the
     * fixed group, then to the registered listeners.
     */
    @Override // PlaybackCache2
    public final void onAdEvent(CpnHolder event) {
        this.dispatch(new ForwardingConsumer(event, 19), EmptyCodecs.EMPTY);
    }

    @Override // PlaybackCache2
    public final void removeListener(PlaybackListener3 listener) {
        this.listeners.remove(listener);
    }

    /**
     * Applies action to every element of backend, then to every registered listener, in that
     * order. Each element is cast to PlaybackListener3, so backend may hold only listeners. An
     * exception thrown by one listener stops delivery to all later ones.
     */
    public final void dispatch(Consumer action, Iterable backend) {
        for (PlaybackListener3 v : (Iterable<PlaybackListener3>) backend) {
            action.accept(v);
        }
        for (PlaybackListener3 v : (CopyOnWriteArrayList<PlaybackListener3>) this.listeners) {
            action.accept(v);
        }
    }

    /**
     * The fixed group is the play-state provider and the trigger, state and playback binders;
     * SwitchConsumer10 case 1 carries videoId and status to each.
     */
    public final void notifyStatus(String videoId, int status) {
        Iterable state = ListenerRegistry.of(
                this.playStateProvider,
                this.triggerBinder,
                this.stateBinder,
                this.playbackBinder);
        this.dispatch(new SwitchConsumer10(videoId, status, 1), state);
    }

    /**
     * Same pattern, with the overlay listener and the listener binder as the fixed group.
     */
    public final void notifyName(String pingName) {
        Iterable destinations = ListenerRegistry.of(this.adOverlayListener, this.listenerBinder);
        java.util.function.Consumer action = new ForwardingConsumer(pingName, 18);

        this.dispatch(action, destinations);
    }

    /**
     * Stores slot under its track's mediaId only when the track has a known type and duration
     * (neither -1), and returns whether it did. For example, a type-0 track with duration -1 is
     * rejected and false is returned. A null mediaId is accepted as a HashMap key.
     */
    public final boolean register(CuePointEvent slot) {
        MediaTrackInfo mt = slot.track;
        boolean added = false;
        if (mt.trackType != -1) {
            long endMs = mt.getDuration();
            if (endMs != -1L) {
                Map map = this.slotsByKey;
                String mediaId = mt.mediaId;
                map.put(mediaId, slot);
                added = true;
            }
        }
        return added;
    }
}
