/*
 * Holds the seventeen javax.inject providers that ReelRequesterFactory reads to build each
 * ReelPlaybackRequester. Three constructors take the same providers in different orders, and two
 * of them end with extra byte[] parameters. Each constructor calls getClass() on a different
 * subset of providers, which throws NullPointerException at once for a null provider in that
 * subset. The other providers are stored unchecked, so a null one fails only later, when the
 * factory calls get() on it. executorProvider is the only provider that every constructor checks.
 */
package unnamed;

import javax.inject.Provider;

public final class ReelPlaybackRequesterDependencies {
    public final Provider reelCacheProvider;
    public final Provider requesterProvider;
    public final Provider delegateProvider;
    public final Provider experimentsProvider;
    public final Provider streamingFetcherProvider;
    public final Provider watchStateProvider;
    public final Provider extractorProvider;
    public final Provider playbackSinkProvider;
    public final Provider lifecycleProvider;
    public final Provider sequenceProvider;
    public final Provider playerComponentProvider;
    public final Provider watchResponseSinkProvider;
    public final Provider executorProvider;
    public final Provider idKeyProvider;
    public final Provider dispatcherProvider;
    public final Provider eventHandlerProvider;
    public final Provider fallbackProvider;

    /**
     * Null-checks twelve providers; the watch state, player component, event handler, extractor
     * and streaming fetcher providers are stored without a check.
     */
    public ReelPlaybackRequesterDependencies(Provider watchStateProvider, Provider delegateProvider, Provider playerComponentProvider, Provider dispatcherProvider, Provider lifecycleProvider, Provider executorProvider, Provider watchResponseSinkProvider, Provider experimentsProvider, Provider reelCacheProvider, Provider eventHandlerProvider, Provider requesterProvider, Provider playbackSinkProvider, Provider extractorProvider, Provider idKeyProvider, Provider sequenceProvider, Provider streamingFetcherProvider, Provider fallbackProvider, byte[] overloadTag) {
        this.watchStateProvider = watchStateProvider;
        delegateProvider.getClass();
        this.delegateProvider = delegateProvider;
        this.playerComponentProvider = playerComponentProvider;
        dispatcherProvider.getClass();
        this.dispatcherProvider = dispatcherProvider;
        lifecycleProvider.getClass();
        this.lifecycleProvider = lifecycleProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        watchResponseSinkProvider.getClass();
        this.watchResponseSinkProvider = watchResponseSinkProvider;
        experimentsProvider.getClass();
        this.experimentsProvider = experimentsProvider;
        reelCacheProvider.getClass();
        this.reelCacheProvider = reelCacheProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        requesterProvider.getClass();
        this.requesterProvider = requesterProvider;
        playbackSinkProvider.getClass();
        this.playbackSinkProvider = playbackSinkProvider;
        this.extractorProvider = extractorProvider;
        idKeyProvider.getClass();
        this.idKeyProvider = idKeyProvider;
        sequenceProvider.getClass();
        this.sequenceProvider = sequenceProvider;
        this.streamingFetcherProvider = streamingFetcherProvider;
        fallbackProvider.getClass();
        this.fallbackProvider = fallbackProvider;
    }

    /**
     * Checks only seven providers: fallback, requester, player component, playback sink, executor,
     * reel cache and extractor. The other ten are stored as given, so a null among them reaches
     * the factory.
     */
    public ReelPlaybackRequesterDependencies(Provider watchResponseSinkProvider, Provider experimentsProvider, Provider eventHandlerProvider, Provider sequenceProvider, Provider fallbackProvider, Provider lifecycleProvider, Provider idKeyProvider, Provider dispatcherProvider, Provider requesterProvider, Provider playerComponentProvider, Provider playbackSinkProvider, Provider executorProvider, Provider reelCacheProvider, Provider streamingFetcherProvider, Provider delegateProvider, Provider watchStateProvider, Provider extractorProvider, byte[] overloadTag, byte[] overloadTag2) {
        this.watchResponseSinkProvider = watchResponseSinkProvider;
        this.experimentsProvider = experimentsProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.sequenceProvider = sequenceProvider;
        fallbackProvider.getClass();
        this.fallbackProvider = fallbackProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.idKeyProvider = idKeyProvider;
        this.dispatcherProvider = dispatcherProvider;
        requesterProvider.getClass();
        this.requesterProvider = requesterProvider;
        playerComponentProvider.getClass();
        this.playerComponentProvider = playerComponentProvider;
        playbackSinkProvider.getClass();
        this.playbackSinkProvider = playbackSinkProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        reelCacheProvider.getClass();
        this.reelCacheProvider = reelCacheProvider;
        this.streamingFetcherProvider = streamingFetcherProvider;
        this.delegateProvider = delegateProvider;
        this.watchStateProvider = watchStateProvider;
        extractorProvider.getClass();
        this.extractorProvider = extractorProvider;
    }

    /**
     * Parameters follow the field declaration order. Seven providers are checked: experiments,
     * sequence, player component, watch response sink, executor, id key and event handler.
     */
    public ReelPlaybackRequesterDependencies(Provider reelCacheProvider, Provider requesterProvider, Provider delegateProvider, Provider experimentsProvider, Provider streamingFetcherProvider, Provider watchStateProvider, Provider extractorProvider, Provider playbackSinkProvider, Provider lifecycleProvider, Provider sequenceProvider, Provider playerComponentProvider, Provider watchResponseSinkProvider, Provider executorProvider, Provider idKeyProvider, Provider dispatcherProvider, Provider eventHandlerProvider, Provider fallbackProvider) {
        this.reelCacheProvider = reelCacheProvider;
        this.requesterProvider = requesterProvider;
        this.delegateProvider = delegateProvider;
        experimentsProvider.getClass();
        this.experimentsProvider = experimentsProvider;
        this.streamingFetcherProvider = streamingFetcherProvider;
        this.watchStateProvider = watchStateProvider;
        this.extractorProvider = extractorProvider;
        this.playbackSinkProvider = playbackSinkProvider;
        this.lifecycleProvider = lifecycleProvider;
        sequenceProvider.getClass();
        this.sequenceProvider = sequenceProvider;
        playerComponentProvider.getClass();
        this.playerComponentProvider = playerComponentProvider;
        watchResponseSinkProvider.getClass();
        this.watchResponseSinkProvider = watchResponseSinkProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        idKeyProvider.getClass();
        this.idKeyProvider = idKeyProvider;
        this.dispatcherProvider = dispatcherProvider;
        eventHandlerProvider.getClass();
        this.eventHandlerProvider = eventHandlerProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
