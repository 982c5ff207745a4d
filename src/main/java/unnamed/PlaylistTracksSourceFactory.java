/*
 * Builds a new PlaylistTracksSource on each create call from values freshly obtained from the
 * injected providers, so sources never share a cached result. Providers are null-checked at
 * construction, and every obtained value and both arguments are null-checked at creation.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PlaylistTracksSourceFactory implements TracksSourceFactory {
    private final Provider contextProvider;
    private final Provider executorProvider;
    private final Provider configProvider;
    private final Provider localStoreProvider;
    private final Provider storeProvider;
    private final Provider mediaStoreProvider;
    private final Provider settingsProvider;

    public PlaylistTracksSourceFactory(Provider contextProvider, Provider storeProvider, Provider mediaStoreProvider, Provider localStoreProvider, Provider configProvider, Provider executorProvider, Provider settingsProvider) {
        // Each getClass call throws NullPointerException for a null provider, so a missing binding
        // fails here rather than at create. settingsProvider is stored without this check.
        contextProvider.getClass();
        this.contextProvider = contextProvider;
        storeProvider.getClass();
        this.storeProvider = storeProvider;
        mediaStoreProvider.getClass();
        this.mediaStoreProvider = mediaStoreProvider;
        localStoreProvider.getClass();
        this.localStoreProvider = localStoreProvider;
        configProvider.getClass();
        this.configProvider = configProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final TracksSource create(String str, String str2) {
        // Every provided value and both string arguments are checked the same way before the
        // source is built, so create throws NullPointerException instead of building a source with
        // a null dependency.
        Context context = (Context) this.contextProvider.get();
        context.getClass();
        DownloadsLibrary downloadsLibrary = (DownloadsLibrary) this.storeProvider.get();
        downloadsLibrary.getClass();
        PlayabilityResolver playabilityResolver = (PlayabilityResolver) this.mediaStoreProvider.get();
        playabilityResolver.getClass();
        EntityProvider entityProvider = (EntityProvider) this.localStoreProvider.get();
        entityProvider.getClass();
        WebLoginHelper webLoginHelper = (WebLoginHelper) this.configProvider.get();
        webLoginHelper.getClass();
        Executor executor = (Executor) this.executorProvider.get();
        executor.getClass();
        SubtitleProvider subtitleProvider = (SubtitleProvider) this.settingsProvider.get();
        subtitleProvider.getClass();
        str.getClass();
        str2.getClass();
        // The downloads library becomes the source's offline store and the entity provider its
        // local store. Each call returns a separate instance with its own empty cache.
        return new PlaylistTracksSource(context, downloadsLibrary, playabilityResolver, entityProvider, webLoginHelper, executor, subtitleProvider);
    }
}
