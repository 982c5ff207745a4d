/*
 * Bundles dagger Lazy handles, experiment flags, a pool size and a fresh scratch buffer into one
 * immutable holder whose fields are all public and final. Because each dependency arrives as a
 * Lazy, building the holder creates none of them. The object behind a handle is produced only when
 * a consumer later calls get() on that field. The constructor just copies its arguments, so any
 * ordering rules belong to whoever calls it.
 */
package unnamed;

import dagger.Lazy;

public final class ComponentHolder3 {
    /**
     * Each Lazy field below is assigned once from the constructor argument of the same name. None
     * is checked for null, so a null handle surfaces only when a reader calls get() on it.
     */
    public final Lazy contextProvider;
    public final Lazy prefsProvider;
    public final Lazy clockProvider;
    public final Lazy threadProvider;
    public final Lazy storeProvider;
    public final Lazy eventBusProvider;
    public final Lazy cacheProvider;
    public final Lazy networkProvider;
    public final Lazy accountProvider;
    public final Lazy playerProvider;
    public final Lazy queueProvider;
    public final Lazy logProvider;
    public final Lazy mediaProvider;
    public final Lazy imageProvider;
    public final Lazy downloadProvider;
    public final Lazy searchProvider;
    public final Lazy settingsProvider;
    public final Lazy sessionProvider;
    public final Lazy resolverProvider;
    public final Lazy userProvider;
    public final Lazy viewProvider;
    public final Lazy windowProvider;
    public final Lazy exportProvider;
    public final Lazy youtubeProvider;
    public final Lazy tokenProvider;
    public final Lazy zoneProvider;
    public final Lazy ratingProvider;
    public final Lazy scheduleProvider;
    public final ExperimentFlags experiments;
    public final int poolSize;
    public final ScratchBuffer scratchBuffer;

    /**
     * Arguments are positional. resolverProvider comes before sessionProvider here, the reverse of
     * the field order above, so callers must follow this parameter list rather than the field
     * list.
     */
    public ComponentHolder3(final Lazy contextProvider, final Lazy prefsProvider, final Lazy clockProvider, final Lazy threadProvider, final Lazy storeProvider, final Lazy eventBusProvider, final Lazy cacheProvider, final Lazy networkProvider, final Lazy accountProvider, final Lazy playerProvider, final Lazy queueProvider, final Lazy logProvider, final Lazy mediaProvider, final Lazy imageProvider, final Lazy downloadProvider, final Lazy searchProvider, final Lazy settingsProvider, final Lazy resolverProvider, final Lazy sessionProvider, final Lazy userProvider, final Lazy viewProvider, final Lazy windowProvider, final Lazy exportProvider, final Lazy youtubeProvider, final Lazy tokenProvider, final Lazy zoneProvider, final Lazy ratingProvider, final Lazy scheduleProvider, final ExperimentFlags experiments, final int poolSize) {
        // The caller never supplies the buffer; each holder gets its own, built with 0.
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
        this.poolSize = poolSize;
        this.experiments = experiments;
    }
}
