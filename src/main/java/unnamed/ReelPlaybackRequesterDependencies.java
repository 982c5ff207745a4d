package unnamed;

/**
 * Holds one provider for each ReelPlaybackRequester dependency; the factory resolves them on every
 * create. The three constructors differ in parameter order and in which providers are
 * null-checked. The byte[] tags only tell the overloads apart and are never stored. Each
 * getClass() call throws NullPointerException on a null provider.
 */
public final class ReelPlaybackRequesterDependencies {
    public final awrv reelCacheProvider;
    public final awrv requesterProvider;
    public final awrv delegateProvider;
    public final awrv experimentsProvider;
    public final awrv streamingFetcherProvider;
    public final awrv watchStateProvider;
    public final awrv extractorProvider;
    public final awrv playbackSinkProvider;
    public final awrv lifecycleProvider;
    public final awrv sequenceProvider;
    public final awrv playerComponentProvider;
    public final awrv watchResponseSinkProvider;
    public final awrv executorProvider;
    public final awrv idKeyProvider;
    public final awrv dispatcherProvider;
    public final awrv eventHandlerProvider;
    public final awrv fallbackProvider;

    /**
     * Not checked for null here: watchState, playerComponent, eventHandler, extractor and
     * streamingFetcher.
     */
    public ReelPlaybackRequesterDependencies(awrv watchStateProvider, awrv delegateProvider, awrv playerComponentProvider, awrv dispatcherProvider, awrv lifecycleProvider, awrv executorProvider, awrv watchResponseSinkProvider, awrv experimentsProvider, awrv reelCacheProvider, awrv eventHandlerProvider, awrv requesterProvider, awrv playbackSinkProvider, awrv extractorProvider, awrv idKeyProvider, awrv sequenceProvider, awrv streamingFetcherProvider, awrv fallbackProvider, byte[] overloadTag) {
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
     * Only fallback, requester, playerComponent, playbackSink, executor, reelCache and extractor
     * are checked for null here.
     */
    public ReelPlaybackRequesterDependencies(awrv watchResponseSinkProvider, awrv experimentsProvider, awrv eventHandlerProvider, awrv sequenceProvider, awrv fallbackProvider, awrv lifecycleProvider, awrv idKeyProvider, awrv dispatcherProvider, awrv requesterProvider, awrv playerComponentProvider, awrv playbackSinkProvider, awrv executorProvider, awrv reelCacheProvider, awrv streamingFetcherProvider, awrv delegateProvider, awrv watchStateProvider, awrv extractorProvider, byte[] overloadTag, byte[] overloadTag2) {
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
     * Not checked for null here: reelCache, requester, delegate, streamingFetcher, watchState,
     * extractor, playbackSink, lifecycle, dispatcher and fallback.
     */
    public ReelPlaybackRequesterDependencies(awrv reelCacheProvider, awrv requesterProvider, awrv delegateProvider, awrv experimentsProvider, awrv streamingFetcherProvider, awrv watchStateProvider, awrv extractorProvider, awrv playbackSinkProvider, awrv lifecycleProvider, awrv sequenceProvider, awrv playerComponentProvider, awrv watchResponseSinkProvider, awrv executorProvider, awrv idKeyProvider, awrv dispatcherProvider, awrv eventHandlerProvider, awrv fallbackProvider) {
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
