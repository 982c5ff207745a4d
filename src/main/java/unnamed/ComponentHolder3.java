package unnamed;

/**
 * Plain holder for the providers, experiment flags and pool size given at construction. No
 * provider is called here, so nothing is resolved until a consumer asks.
 */
public final class ComponentHolder3 {
    public final Provider2 contextProvider;
    public final Provider2 prefsProvider;
    public final Provider2 clockProvider;
    public final Provider2 threadProvider;
    public final Provider2 storeProvider;
    public final Provider2 eventBusProvider;
    public final Provider2 cacheProvider;
    public final Provider2 networkProvider;
    public final Provider2 accountProvider;
    public final Provider2 playerProvider;
    public final Provider2 queueProvider;
    public final Provider2 logProvider;
    public final Provider2 mediaProvider;
    public final Provider2 imageProvider;
    public final Provider2 downloadProvider;
    public final Provider2 searchProvider;
    public final Provider2 settingsProvider;
    public final Provider2 sessionProvider;
    public final Provider2 resolverProvider;
    public final Provider2 userProvider;
    public final Provider2 viewProvider;
    public final Provider2 windowProvider;
    public final Provider2 exportProvider;
    public final Provider2 youtubeProvider;
    public final Provider2 tokenProvider;
    public final Provider2 zoneProvider;
    public final Provider2 ratingProvider;
    public final Provider2 scheduleProvider;
    public final ExperimentFlags experiments;
    public final int poolSize;
    public final ScratchBuffer scratchBuffer;

    /**
     * Parameter order differs from field order: resolverProvider comes before sessionProvider.
     * Both are Provider2, so positional callers that swap them still compile and silently get the
     * wrong provider.
     */
    public ComponentHolder3(final Provider2 contextProvider, final Provider2 prefsProvider, final Provider2 clockProvider, final Provider2 threadProvider, final Provider2 storeProvider, final Provider2 eventBusProvider, final Provider2 cacheProvider, final Provider2 networkProvider, final Provider2 accountProvider, final Provider2 playerProvider, final Provider2 queueProvider, final Provider2 logProvider, final Provider2 mediaProvider, final Provider2 imageProvider, final Provider2 downloadProvider, final Provider2 searchProvider, final Provider2 settingsProvider, final Provider2 resolverProvider, final Provider2 sessionProvider, final Provider2 userProvider, final Provider2 viewProvider, final Provider2 windowProvider, final Provider2 exportProvider, final Provider2 youtubeProvider, final Provider2 tokenProvider, final Provider2 zoneProvider, final Provider2 ratingProvider, final Provider2 scheduleProvider, final ExperimentFlags experiments, final int poolSize) {
        // scratchBuffer is not a parameter. Each holder creates its own, starting from
        // ScratchBuffer(0).
        this.scratchBuffer = new ScratchBuffer(0);
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.clockProvider = clockProvider;
        this.threadProvider = threadProvider;
        this.storeProvider = storeProvider;
        this.eventBusProvider = eventBusProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.accountProvider = accountProvider;
        this.playerProvider = playerProvider;
        this.queueProvider = queueProvider;
        this.logProvider = logProvider;
        this.mediaProvider = mediaProvider;
        this.imageProvider = imageProvider;
        this.downloadProvider = downloadProvider;
        this.searchProvider = searchProvider;
        this.settingsProvider = settingsProvider;
        this.resolverProvider = resolverProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.viewProvider = viewProvider;
        this.windowProvider = windowProvider;
        this.exportProvider = exportProvider;
        this.youtubeProvider = youtubeProvider;
        this.tokenProvider = tokenProvider;
        this.zoneProvider = zoneProvider;
        this.ratingProvider = ratingProvider;
        this.scheduleProvider = scheduleProvider;
        // poolSize is stored as given without a range check, so zero or negative values pass
        // through.
        this.poolSize = poolSize;
        this.experiments = experiments;
    }
}
