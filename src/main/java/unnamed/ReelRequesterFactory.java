package unnamed;

import java.util.concurrent.Executor;

public final class ReelRequesterFactory implements PlaybackRequesterFactory {
    public final ReelPlaybackRequesterDependencies dependencies;

    public ReelRequesterFactory(ReelPlaybackRequesterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PlaybackRequester create(PlaybackStartDescriptor descriptor) {
        ReelPlaybackRequesterDependencies dependencies = this.dependencies;
        awrv reelCacheProvider = dependencies.reelCacheProvider;
        // Touches ReelPlaybackRequester so its static state is initialised first.
        Object logger = ReelPlaybackRequester.logger;
        ReelCallbacks reelCache = (ReelCallbacks) reelCacheProvider.iI();
        reelCache.getClass();
        PlayerService requester = (PlayerService) dependencies.requesterProvider.iI();
        requester.getClass();
        PlaybackViewHolder delegate = (PlaybackViewHolder) dependencies.delegateProvider.iI();
        delegate.getClass();
        AutoOfflineController experiments = (AutoOfflineController) dependencies.experimentsProvider.iI();
        experiments.getClass();
        ReelStreamingRequester streamingFetcher = (ReelStreamingRequester) dependencies.streamingFetcherProvider.iI();
        streamingFetcher.getClass();
        ReelRequestConfig watchState = (ReelRequestConfig) dependencies.watchStateProvider.iI();
        watchState.getClass();
        ReelInlineResponseExtractor extractor = (ReelInlineResponseExtractor) dependencies.extractorProvider.iI();
        extractor.getClass();
        ((SourceMapFactory) dependencies.playbackSinkProvider.iI()).getClass();
        PlayerResponseCache lifecycle = (PlayerResponseCache) dependencies.lifecycleProvider.iI();
        lifecycle.getClass();
        SequenceDelegate sequenceDelegate = (SequenceDelegate) dependencies.sequenceProvider.iI();
        sequenceDelegate.getClass();
        CloseConfirmationHost playerComponent = (CloseConfirmationHost) dependencies.playerComponentProvider.iI();
        playerComponent.getClass();
        ReelCommandDispatcher reelCommandDispatcher = (ReelCommandDispatcher) dependencies.watchResponseSinkProvider.iI();
        reelCommandDispatcher.getClass();
        Executor executor = (Executor) dependencies.executorProvider.iI();
        executor.getClass();
        RandomTokenGenerator idKeyProvider = (RandomTokenGenerator) dependencies.idKeyProvider.iI();
        idKeyProvider.getClass();
        PrefetchCache dispatcher = (PrefetchCache) dependencies.dispatcherProvider.iI();
        dispatcher.getClass();
        PlaybackSinkHolder eventHandler = (PlaybackSinkHolder) dependencies.eventHandlerProvider.iI();
        eventHandler.getClass();
        FutureHolder fallbackProvider = (FutureHolder) dependencies.fallbackProvider.iI();
        fallbackProvider.getClass();
        return new ReelPlaybackRequester(reelCache, requester, delegate, experiments, streamingFetcher, watchState, extractor, lifecycle, sequenceDelegate, playerComponent, reelCommandDispatcher, executor, idKeyProvider, dispatcher, eventHandler, fallbackProvider);
    }
}
