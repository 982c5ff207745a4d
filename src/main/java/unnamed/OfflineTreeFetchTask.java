/*
 * Prepares a local media tree's offline content for one playlist id as an async step. Under the
 * tree's state lock, when the content-store setting is enabled and useCache is false, the
 * playlist's URIs are granted in the offline store and the returned future is already complete
 * with TRUE. Otherwise a warning is logged and the offline store's items are transformed on the
 * tree's async executor by an OfflineTreeBuilder built from the tree, the callback and the
 * playlist id.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

public final class OfflineTreeFetchTask implements AsyncCallable {
    public final LocalMediaTree owner;
    public final boolean useCache;
    public final String playlistId;
    public final MediaClientName callback;
    
    public OfflineTreeFetchTask(LocalMediaTree tree, boolean useCache, String playlistId, MediaClientName callback) {
        this.owner = tree;
        this.useCache = useCache;
        this.playlistId = playlistId;
        this.callback = callback;
    }
    
    @Override
    public final ListenableFuture call() {
        LocalMediaTree localMediaTree = this.owner;
        String str;
        // The lock covers only the setting read and the grant; the fetch below runs outside it.
        synchronized (localMediaTree.stateLock) {
            boolean enabled = ((FeatureSettings) localMediaTree.contentStoreProvider.get()).isEnabled(PreferenceKeys.firstValue);
            str = this.playlistId;
            if (enabled && !useCache) {
                ((OfflineStore) localMediaTree.storeProvider.get()).grantToGrantedUris(str);
                return Futures.immediateFuture(Boolean.TRUE);
            }
        }
        MediaClientName callback = this.callback;
        ((GoogleLogger.Api) ((GoogleLogger.Api) LocalMediaTree.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentFetcher", "prepareOfflineTreeAsync", 495, "LocalContentFetcher.java")).log("Start fetching offline media items.");
        // The returned future fails if getOfflineItems fails or the builder throws.
        return Futures.transform(((OfflineStore) localMediaTree.storeProvider.get()).getOfflineItems(), new OfflineTreeBuilder((Object) localMediaTree, (Object) callback, (Object) str, 2, (byte[]) null), localMediaTree.asyncExecutor);
    }
}
