/*
 * Builds a new ReelPlaybackRequester on every create call from the providers held in
 * ReelPlaybackRequesterDependencies. Each dependency is fetched once per call and null-checked
 * through getClass(), so a provider yielding null fails creation with NullPointerException before
 * the requester is constructed. The provider names differ from the requester's field names:
 * lifecycleProvider feeds listenerRegistry, watchResponseSinkProvider feeds responseSink,
 * idKeyProvider feeds videoIdSource, and dispatcherProvider feeds responseDispatcher.
 */
package unnamed;

import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class ReelRequesterFactory implements PlaybackRequesterFactory {
    public final ReelPlaybackRequesterDependencies dependencies;

    public ReelRequesterFactory(ReelPlaybackRequesterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PlaybackRequester create(PlaybackStartDescriptor descriptor) {
        ReelPlaybackRequesterDependencies dependencies = this.dependencies;
        Provider reelCacheProvider = dependencies.reelCacheProvider;
        // Touches ReelPlaybackRequester so its static state is initialised first.
        Object logger = ReelPlaybackRequester.logger;
        ReelCallbacks reelCache = (ReelCallbacks) reelCacheProvider.get();
        reelCache.getClass();
        PlayerService requester = (PlayerService) dependencies.requesterProvider.get();
        requester.getClass();
        PlaybackViewHolder delegate = (PlaybackViewHolder) dependencies.delegateProvider.get();
        delegate.getClass();
        AutoOfflineController experiments = (AutoOfflineController) dependencies.experimentsProvider.get();
        experiments.getClass();
        ReelStreamingRequester streamingFetcher = (ReelStreamingRequester) dependencies.streamingFetcherProvider.get();
        streamingFetcher.getClass();
        ReelRequestConfig watchState = (ReelRequestConfig) dependencies.watchStateProvider.get();
        watchState.getClass();
        ReelInlineResponseExtractor extractor = (ReelInlineResponseExtractor) dependencies.extractorProvider.get();
        extractor.getClass();
        ((SourceMapFactory) dependencies.playbackSinkProvider.get()).getClass();
        PlayerResponseCache lifecycle = (PlayerResponseCache) dependencies.lifecycleProvider.get();
        lifecycle.getClass();
        SequenceDelegate sequenceDelegate = (SequenceDelegate) dependencies.sequenceProvider.get();
        sequenceDelegate.getClass();
        CloseConfirmationHost playerComponent = (CloseConfirmationHost) dependencies.playerComponentProvider.get();
        playerComponent.getClass();
        ReelCommandDispatcher reelCommandDispatcher = (ReelCommandDispatcher) dependencies.watchResponseSinkProvider.get();
        reelCommandDispatcher.getClass();
        Executor executor = (Executor) dependencies.executorProvider.get();
        executor.getClass();
        RandomTokenGenerator idKeyProvider = (RandomTokenGenerator) dependencies.idKeyProvider.get();
        idKeyProvider.getClass();
        PrefetchCache dispatcher = (PrefetchCache) dependencies.dispatcherProvider.get();
        dispatcher.getClass();
        PlaybackSinkHolder eventHandler = (PlaybackSinkHolder) dependencies.eventHandlerProvider.get();
        eventHandler.getClass();
        FutureHolder fallbackProvider = (FutureHolder) dependencies.fallbackProvider.get();
        fallbackProvider.getClass();
        // Arguments follow the requester constructor's order, which differs from the order of the
        // get() calls above.
        return new ReelPlaybackRequester(reelCache, requester, delegate, experiments, streamingFetcher, watchState, extractor, lifecycle, sequenceDelegate, playerComponent, reelCommandDispatcher, executor, idKeyProvider, dispatcher, eventHandler, fallbackProvider);
    }
}
