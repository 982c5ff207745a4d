/*
 * Holds the inputs for building a RequestFactory6, either as reactive pipelines or as injected
 * providers. The Observable constructor picks a callback source from PlaybackFlags and derives
 * each field by running distinct() and a DispatchFunction7 over a numbered DispatchingFunction2.
 * It stores either the mapped stream or its shared, IndexFunction-transformed, cached form. The
 * Provider4 constructor stores ready-made providers with null checks. createRequest later reads
 * every field as a provider, null-checks most results, and passes a subset, plus the caller's
 * supplier and flag, to RequestFactory6.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.util.Set;
import io.reactivex.Observable;

/**
 * Holds the streams and providers used to build a {@link RequestFactory6}.
 */
public final class PlaybackStateHolder {

    public final Object bufferState;
    public final Object cachedArgs;
    public final Object errorState;
    public final Object loadState;
    public final Object navigationState;
    public final Object playbackState;
    public final Object playerEvents;
    private final Object policyState;
    public final Object prefetchState;
    public final Object progressState;
    public final Object queueSource;
    public final Object queueState;
    public final Object rootState;
    public final Object routingState;
    public final Object sabrState;
    public final Object sequencerState;
    public final Object sessionState;
    public final Object statsState;
    public final Object timerState;
    public final Object trackState;
    public final Object videoState;
    public final Object cacheState;

    /**
     * Most fields derive from source2 or the chosen callback source. source3 feeds only
     * queueSource, and source1 is merged into sessionState besides being the fallback callback
     * source.
     */
    public PlaybackStateHolder(Observable source1, Observable source2, Observable source3, Observable source4, PlaybackFlags flags) {
        // source4 replaces source1 only when flags is non-null and trim or unified mode is on; a
        // null flags object falls back to source1 rather than failing.
        Observable callbackObservable = (flags != null && (flags.isTrimEnabled() || flags.isUnifiedEnabled())) ? source4 : source1;

        // playbackState keeps the mapped stream and playerEvents its shared, cached
        // IndexFunction(1) form. queueState/trackState, sequencerState/bufferState and
        // sabrState/progressState repeat this shape on the callback source with codes 16, 17 and
        // 18.
        this.playbackState = source2.distinct().map(new DispatchFunction7(new DispatchingFunction2(13), 9));
        this.playerEvents = ((Observable) this.playbackState).share().transform(new IndexFunction(1)).cache();

        // Uses the same code 13 as playbackState but reads the callback source instead of source2,
        // so the two streams differ only in their input.
        this.navigationState = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(13), 9));
        ((Observable) this.navigationState).share().transform(new IndexFunction(1)).cache();

        // cachedArgs and prefetchState store only the cached form, built from source2 with codes
        // 16 and 19.
        this.cachedArgs = source2.distinct().map(new DispatchFunction7(new DispatchingFunction2(16), 9)).share().transform(new IndexFunction(1)).cache();
        this.prefetchState = source2.distinct().map(new DispatchFunction7(new DispatchingFunction2(19), 9)).share().transform(new IndexFunction(1)).cache();

        this.queueState = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(16), 9));
        this.trackState = ((Observable) this.queueState).share().transform(new IndexFunction(1)).cache();

        this.sequencerState = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(17), 9));
        this.bufferState = ((Observable) this.sequencerState).share().transform(new IndexFunction(1)).cache();

        this.routingState = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(20), 9));
        ((Observable) this.routingState).share().transform(new IndexFunction(1)).cache();

        // sessionState is the unfiltered merge of source2 and source1, so items from both pass,
        // repeats included; rootState maps it without distinct() while queueSource de-duplicates
        // first.
        this.sessionState = Observable.merge(source2, source1);
        // queueSource merges the de-duplicated, SelectFunction(1)-mapped session stream with raw
        // source3; videoState is its cached form.
        this.queueSource = Observable.merge(
                ((Observable) this.sessionState).distinct().map(new DispatchFunction7(new SelectFunction(1), 9)),
                source3);
        this.videoState = ((Observable) this.queueSource).share().transform(new IndexFunction(1)).cache();

        this.rootState = ((Observable) this.sessionState).map(new MapFunction(3)).cache();
        this.sabrState = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(18), 9));
        this.progressState = ((Observable) this.sabrState).share().transform(new IndexFunction(1)).cache();

        // loadState merges two maps of the callback source with codes 14 and 15, each
        // de-duplicated separately, so every distinct source item yields one value from each
        // branch.
        Observable loadActions = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(14), 9));
        Observable loadActionsAlt = callbackObservable.distinct().map(new DispatchFunction7(new DispatchingFunction2(15), 9));
        this.loadState = Observable.merge(loadActions, loadActionsAlt);
        ((Observable) this.loadState).share().transform(new IndexFunction(1)).cache();

        // errorState flatMaps each distinct source2 item through MapFunction(4), so one input may
        // emit zero or many values.
        this.errorState = source2.distinct().flatMap(new MapFunction(4));
        ((Observable) this.errorState).share().transform(new IndexFunction(1)).cache();

        // The last four fields go through CommandUtil.selectFrom on the callback source with codes
        // 13, 16, 17 and 18 instead of the distinct/map chain.
        this.policyState = CommandUtil.selectFrom(callbackObservable, new DispatchingFunction2(13));
        ((Observable) this.policyState).share().transform(new IndexFunction(1)).cache();

        this.timerState = CommandUtil.selectFrom(callbackObservable, new DispatchingFunction2(16));
        ((Observable) this.timerState).share().transform(new IndexFunction(1)).cache();

        this.statsState = CommandUtil.selectFrom(callbackObservable, new DispatchingFunction2(17));
        ((Observable) this.statsState).share().transform(new IndexFunction(1)).cache();

        this.cacheState = CommandUtil.selectFrom(callbackObservable, new DispatchingFunction2(18));
        ((Observable) this.cacheState).share().transform(new IndexFunction(1)).cache();
    }

    /**
     * Every field is cast to Provider4, except videoState and playerEvents, which must be
     * InstanceProvider instances read through value; a field of another type makes the cast throw
     * ClassCastException. Every provider is resolved here in this fixed order. Each result except
     * those of rootState and queueSource is null-checked through getClass(), so a single null
     * aborts the whole call with NullPointerException.
     */
    public final RequestFactory6 createRequest(Supplier supplier, boolean flag) {
        SessionFactory3 sessionFactory = (SessionFactory3) ((Provider4) this.rootState).get();
        Set set1 = (Set) ((Provider4) this.bufferState).get();
        set1.getClass();
        Set set2 = (Set) ((InstanceProvider) this.videoState).value;
        set2.getClass();

        Set set3 = (Set) ((Provider4) this.sessionState).get();
        set3.getClass();
        ExperimentFlags experimentFlags = (ExperimentFlags) ((Provider4) this.cacheState).get();
        experimentFlags.getClass();

        ProtoDataStoreEnvironment environment = (ProtoDataStoreEnvironment) ((Provider4) this.loadState).get();
        environment.getClass();

        Placeholder4 placeholder = (Placeholder4) ((Provider4) this.timerState).get();
        placeholder.getClass();

        NetworkTask networkTask = (NetworkTask) ((InstanceProvider) this.playerEvents).value;
        networkTask.getClass();

        ConfigSource4 configSource = (ConfigSource4) ((Provider4) this.queueState).get();
        configSource.getClass();

        EventLogger4 eventLogger = (EventLogger4) ((Provider4) this.policyState).get();
        eventLogger.getClass();

        Clock5 clock = (Clock5) ((Provider4) this.trackState).get();
        clock.getClass();

        BufferedRangeUtil bufferedRangeUtil = (BufferedRangeUtil) ((Provider4) this.errorState).get();
        bufferedRangeUtil.getClass();

        CachedEntityStore settingsHolder = (CachedEntityStore) ((Provider4) this.sequencerState).get();
        settingsHolder.getClass();

        ServiceRegistry commandRouter = (ServiceRegistry) ((Provider4) this.playbackState).get();
        commandRouter.getClass();

        SettingsLoader settingsLoader = (SettingsLoader) ((Provider4) this.statsState).get();
        settingsLoader.getClass();

        ExperimentFlags flags1 = (ExperimentFlags) ((Provider4) this.routingState).get();
        flags1.getClass();

        ExperimentFlags flags2 = (ExperimentFlags) ((Provider4) this.sabrState).get();
        flags2.getClass();

        GzipSupport gzipFlags = (GzipSupport) ((Provider4) this.navigationState).get();
        gzipFlags.getClass();

        ImageLoaderFactory factory = (ImageLoaderFactory) ((Provider4) this.prefetchState).get();
        factory.getClass();

        Lifecycle4 componentFactory = (Lifecycle4) ((Provider4) this.queueSource).get();
        Environment2 environment2 = (Environment2) ((Provider4) this.progressState).get();
        environment2.getClass();

        // cachedArgs is passed as the provider itself, not a resolved value, so RequestFactory6
        // decides when it is read. componentFactory may be null because it was never checked.
        return new RequestFactory6(set1, set2, set3, environment, settingsHolder,
                flags1, flags2, (Provider4) this.cachedArgs, factory, componentFactory, environment2, supplier, flag);
    }

    /**
     * rootState, loadState and timerState are stored without a null check. Every other parameter
     * must be non-null, or getClass() throws NullPointerException before the remaining fields are
     * set.
     */
    public PlaybackStateHolder(
            Provider4 rootState, Provider4 bufferState, Provider4 videoState, Provider4 sessionState,
            Provider4 cacheState, Provider4 loadState, Provider4 timerState, Provider4 playerEvents,
            Provider4 queueState, Provider4 policyState, Provider4 trackState, Provider4 errorState,
            Provider4 sequencerState, Provider4 playbackState, Provider4 unusedProvider1, Provider4 statsState,
            Provider4 unusedProvider2, Provider4 unusedProvider3, Provider4 routingState, Provider4 sabrState,
            Provider4 navigationState, Provider4 unusedProvider4, Provider4 unusedProvider5, Provider4 cachedArgs,
            Provider4 prefetchState, Provider4 queueSource, Provider4 progressState) {
        this.rootState = rootState;
        bufferState.getClass();
        this.bufferState = bufferState;
        videoState.getClass();
        this.videoState = videoState;
        sessionState.getClass();
        this.sessionState = sessionState;
        cacheState.getClass();
        this.cacheState = cacheState;
        this.loadState = loadState;
        this.timerState = timerState;
        playerEvents.getClass();
        this.playerEvents = playerEvents;
        queueState.getClass();
        this.queueState = queueState;
        policyState.getClass();
        this.policyState = policyState;
        trackState.getClass();
        this.trackState = trackState;
        errorState.getClass();
        this.errorState = errorState;
        sequencerState.getClass();
        this.sequencerState = sequencerState;
        playbackState.getClass();
        this.playbackState = playbackState;
        unusedProvider1.getClass();
        statsState.getClass();
        this.statsState = statsState;
        unusedProvider2.getClass();
        unusedProvider3.getClass();
        routingState.getClass();
        this.routingState = routingState;
        sabrState.getClass();
        this.sabrState = sabrState;
        navigationState.getClass();
        this.navigationState = navigationState;
        unusedProvider4.getClass();
        unusedProvider5.getClass();
        cachedArgs.getClass();
        this.cachedArgs = cachedArgs;
        prefetchState.getClass();
        this.prefetchState = prefetchState;
        queueSource.getClass();
        this.queueSource = queueSource;
        progressState.getClass();
        this.progressState = progressState;
    }
}
