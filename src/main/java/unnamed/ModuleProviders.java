/*
 * Static provider methods that resolve dependencies in four ways. They return an optional override
 * or a built-in default, or pick between two implementations by a flag or experiment value. Others
 * pull an object out of a component, or build composite objects: a cached URI fetcher, a
 * notification data store and a combined observable. Most methods call getClass() on their
 * arguments or result as a null check, so a missing dependency fails with NullPointerException at
 * the provider instead of later at use. The instance get() always throws.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Observable;

import com.google.common.primitives.Ints;
import android.content.Context;
import android.net.Uri;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import javax.inject.Provider;
import dagger.Lazy;

public final class ModuleProviders implements SingletonProvider {
    public static FlagProvider3 provideFlags(Optional optional) {
        // Optional.orElse evaluates its argument eagerly, so a DefaultFlagProvider2 is constructed
        // even when an override is present.
        FlagProvider3 res = (FlagProvider3) optional.orElse(new DefaultFlagProvider2());
        res.getClass();
        return res;
    }

    public static PlaybackCallbacks5 provideDefaultSink(PlaybackController9 c) {
        ResolvingSession res = c.session;
        res.getClass();
        return res;
    }

    public static EnabledCheck provideEnabledCheck(Optional optional) {
        EnabledCheck res = (EnabledCheck) optional.orElse(new DefaultEnabledCheck2());
        res.getClass();
        return res;
    }

    /**
     * Only the chosen provider's get() is called: primary when the flag store returns true for the
     * fixed key, fallback otherwise.
     */
    public static NavigationStore selectByFlag(Provider primary, Provider fallback, FlagBufferStore flags) {
        primary.getClass();
        fallback.getClass();
        flags.getClass();

        int id = FeatureFlags6.baseValue;
        Provider selected = true != flags.getBoolean(1073830460) ? fallback : primary;
        Object res = selected.get();
        res.getClass();
        return (NavigationStore) res;
    }

    public static void validate(TopicSubscriptionListener listener) {
        listener.getClass();
    }

    public static CacheConfig provideCacheConfig() {
        CacheConfig res = MediaCacheProvider.cacheConfig;
        res.getClass();
        return res;
    }

    public static AbstractAppSearchIncrementalIndexer provideIndexer(Optional optional, DefaultIndexer defaultIndexer) {
        AbstractAppSearchIncrementalIndexer res = ( AbstractAppSearchIncrementalIndexer) optional.orElse(defaultIndexer);
        res.getClass();
        return res;
    }

    /**
     * All three arguments are null-checked even though only one is returned; the new provider wins
     * only when the experiment flag is true.
     */
    public static SnapshotProvider selectByExperiment(ExperimentFlags studioFlags, OfflineClientStateProvider newFlags, LegacyOfflineClientStateProvider oldFlags) {
        studioFlags.getClass();
        newFlags.getClass();
        oldFlags.getClass();

        Object o = oldFlags;
        if(studioFlags.getBooleanFlagFromProvider(160, 45654411L)) {
            o = newFlags;
        }
        return (SnapshotProvider) o;
    }

    /** @return UriFetcher */
    public static UriFetcher buildTimeoutStream(Clock5 clock, Executor executor, RequestHandler httpRequestHandler, WeakReferenceCache weakReferenceCache, ExperimentFlags studioFlags) {
        // Builds a loader that runs fetches on the executor through a fallback fetcher with two
        // HTTP requesters. Each requester gets its own buffer, passed in both buffer positions.
        // The loader is backed by a cache and given 1800000 ms (30 minutes). weakReferenceCache is
        // not null-checked and fails only when used.
        clock.getClass();
        executor.getClass();
        httpRequestHandler.getClass();
        studioFlags.getClass();
        // Defaults to 0 when the flag is unset, which selects the fixed-size cache below.
        long cacheDuration = studioFlags.getLongFlag(9, 45867368L, 0L);


        ResponseBuffer responseBuffer = new ResponseBuffer();
        ErrorBuffer errorBuffer = new ErrorBuffer();

        FallbackUriFetcher fallbackUriFetcher = new FallbackUriFetcher(new HttpRequester(httpRequestHandler, responseBuffer, responseBuffer), new HttpRequester(httpRequestHandler, errorBuffer, errorBuffer));
        ExecutorLoader wrappedUriFetcher = new ExecutorLoader(executor, fallbackUriFetcher);

        Cache cache;
        // A positive value sizes a weighed cache; Ints.checkedCast throws IllegalArgumentException
        // if the value exceeds the int range. Zero or negative values give a cache of 100 entries.
        if (cacheDuration > 0) {
            SizeEstimator sizeEstimator = new SizeEstimator(1);
            cache = weakReferenceCache.newWeighedEntry(Ints.checkedCast(cacheDuration), sizeEstimator);
        } else {
            cache = weakReferenceCache.newEntry(100);
        }

        return LoaderFactory.create(cache, wrappedUriFetcher, clock, 1800000L);
    }

    public static StringResolver provideSessionInfo(AccountComponent accountComponent) {
        StringResolver resolver = accountComponent.getSessionSource().getResolver();
        resolver.getClass();
        return resolver;
    }

    /**
     * Returns the optional override if present, otherwise {@code playbackService}.
     */
    public static PlaybackController4 providePlaybackController(
            Optional optionalPlaybackService, PlaybackService playbackService) {
        PlaybackController4 res = (PlaybackController4) optionalPlaybackService.orElse(playbackService);
        res.getClass();
        return res;
    }

    /**
     * Returns {@code playbackSequencer} when the feature flag is set, otherwise
     * {@code legacyPlaybackSequencer}.
     */
    public static PlaybackDispatcher selectByRoute(
            PlaybackServiceFeatures flags,
            PlaybackSequencer playbackSequencer,
            LegacyPlaybackSequencer legacyPlaybackSequencer) {

        PlaybackDispatcher dispatcher = playbackSequencer;
        if(true != flags.enableSequencerV2) {
            dispatcher = legacyPlaybackSequencer;
        }

        dispatcher.getClass();

        return dispatcher;
    }

    /**
     * Returns the optional listener if present, otherwise the default one.
     */
    public static BitrateListener provideBitrateListener(
            Optional optionalDS) {
        BitrateListener res = (BitrateListener) optionalDS.orElse(BitrateListener.DEFAULT);
        res.getClass();
        return res;
    }

    /**
     * Throws {@link java.lang.NullPointerException} if {@code playQueue} or {@code context} is null.
     */
    public static void checkArgs(Context context, BehaviorProcessor playQueue) {
        context.getClass();
        playQueue.getClass();
    }

    public static  PageEvent providePageEvent(Optional optional) {
        PageEvent pageEvent =  (PageEvent) optional.orElse(new PageEvent(false, null, 4));
        pageEvent.getClass();
        return pageEvent;
    }

    /**
     * Builds the store URI from a module name and file name, wraps it in a spec of the default
     * kind, and lets the registry return the existing store for that spec or create one.
     */
    public static Task2 createNotificationStorage(Context context, DataStoreRegistry registry) {
        Pattern pattern = StorePatterns.DEFAULT;
        StorePathBuilder builder = new StorePathBuilder(context);
        builder.setModule("notification_storage_module");
        builder.setFileName("notification_payload.pb");
        Uri uri = builder.build();

        RequestBuilder4 androidStoreSpecBuilder = Request2.newBuilder();
        androidStoreSpecBuilder.setKind(StoreKind.DEFAULT);
        androidStoreSpecBuilder.setUri(uri);
        Task2 task = registry.getOrCreateStore(androidStoreSpecBuilder.build());

        task.getClass();

        return task;
    }

    /**
     * share() lets downstream subscribers reuse a single upstream subscription per source.
     * combineLatest emits once both sources have emitted and then on every later emission. The
     * pair is mapped and flat-mapped, and distinctUntilChanged drops results equal to the previous
     * one. playbackHolder.service must be an Observable.
     */
    public static Observable combineLatest(Observable source, PlaybackHolder playbackHolder){

        Defaults defaultsHolder = DefaultsHolder.defaults;

        Object service = playbackHolder.service;
        Observable combined = Observable.combineLatest(source.share(), ((Observable) service).share(), new CombinerFunction(1));

        Observable mapped = combined.map(new PlaybackPredicate(8));
        Observable flattened = mapped.flatMap(new ResultMapper2(6));

        return flattened.distinctUntilChanged();
    }

    /**
     * Both arguments are null-checked; the Lazy is stored unresolved.
     */
    public static ProviderPair pairWith(ActionDispatcher dispatcher, Lazy provider) {
        dispatcher.getClass();
        provider.getClass();
        return new ProviderPair(dispatcher, provider);
    }


    /**
     * Chooses one of the following values in order:
     * <ul>
     * <li><b>Primary</b>, if the first check on <code>provider</code> passes
     * <li><b>NoOp</b>, if the second check on <code>provider</code> passes
     * <li><b>Fallback</b>
     * </ul>
     */
    public static SearchListener selectSearchListener(Clock3 provider, Lazy fallback, Lazy primary) {
        // Only the chosen branch resolves its Lazy, so the other listener is never created.
        Object searchListener;
        if (provider.isPrimaryAvailable()) {
            searchListener = primary.get();
        } else if (provider.isDisabled()) {
            searchListener = new NoOpSearchListener();
        } else {
            searchListener = fallback.get();
        }



        ((SearchListener) searchListener).getClass();
        return (SearchListener) searchListener;
    }

    public static LegacyPlaybackSequencer provideLegacySequencer(ValueHolder7 holder) {
        // holder.value must be a PlayerComponent; the cast fails otherwise.
        LegacyPlaybackSequencer sequencer = ((PlayerComponent)holder.value).getStateHolder();
        sequencer.getClass();
        return sequencer;
    }

    public static DownloadDialog provideDownloadDialog(ValueHolder7 entryPoint) {
        // entryPoint.value must be a ServiceComponent; the provider is resolved on each call.
        DownloadDialog res = (DownloadDialog) ((ServiceComponent) entryPoint.value).settingsProvider.get();
        res.getClass();
        return res;
    }

    @Override
    public final Object get() {
        // throw null raises NullPointerException, so this instance method cannot be used to obtain
        // a value.
        throw null;
    }
}
