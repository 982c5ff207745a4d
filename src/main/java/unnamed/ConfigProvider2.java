/*
 * Supplies a new MediaPlayerBridge on each get call, built around the DownloadPaths that the
 * injected DependencyProvider returns at that moment.
 */
package unnamed;

public final class ConfigProvider2 implements SingletonProvider {
    private final DependencyProvider source;

    public ConfigProvider2(DependencyProvider dependencyProviderFactory) {
        this.source = dependencyProviderFactory;
    }

    @Override // unnamed.SingletonProvider
    public final MediaPlayerBridge get() {
        DownloadPaths downloadPaths = (DownloadPaths) this.source.provide();
        return new MediaPlayerBridge(downloadPaths);
    }
}
