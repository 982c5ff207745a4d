/*
 * Looks up saved playlists in the offline database and turns them into request objects. The
 * database helper is reached through the coordinator's `preferences` object. A nonzero `caseId`
 * treats `key` as one playlist id: it returns an `Optional` holding a request built by the IPC
 * client (when `primary`) or the request helper, or `Optional.empty()`. `caseId` 0 treats `key` as
 * a collection. It builds one map of every stored playlist and maps each key through
 * `ItemLookupFunction` into a new list. All fields are set once in the constructor and only read
 * in `call`.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class GroupLookupCallable implements Callable {
    /**
     * Selects the branch in `call`: 0 means `key` is a collection of ids; any other value,
     * including negatives, means `key` is a single `String` id.
     */
    private final int caseId;
    public final OfflineSyncCoordinator holder;
    public final Object key;
    public final boolean primary;
    public final boolean includeMetadata;

    public GroupLookupCallable(OfflineSyncCoordinator holder, Object key, boolean primary, boolean includeMetadata, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.key = key;
        this.primary = primary;
        this.includeMetadata = includeMetadata;
    }

    @Override
    public final Object call() {
        int i = caseId;
        OfflineSyncCoordinator holder = this.holder;
        Object o;
        if (i != 0) {
            OfflineDbHelper dbHelper = ((AccountComponent) holder.preferences).getDatabaseComponent().getDbHelper();
            // Throws `NullPointerException` right away if the component returned no helper, before
            // any lookup runs.
            dbHelper.getClass();
            String videoId = (String) key;
            CacheRequest playlist = dbHelper.getPlaylist(videoId);
            if (playlist != null) {
                // A playlist passes only when its offline-availability result equals `primary`. So
                // `primary=true` keeps offline-available playlists and `false` keeps the others.
                boolean available = ValueHolder7.isAvailableOffline(playlist) == primary;
                if (available) {
                    boolean prefs = includeMetadata;
                    List videoIds = dbHelper.findVideoIds(videoId);
                    if (prefs) {
                        // With `includeMetadata` set, the request also carries the saved format
                        // type and the saved timestamp, read for the same id.
                        OfflineRequestSource formatType = dbHelper.getOfflineFormatType(videoId);
                        long timestamp = dbHelper.getPlaylistSavedTimestamp(videoId);
                        Object offlineRequest = primary ? ((IpcClient) holder.settingsStore).sendRequest(playlist, videoIds, timestamp, formatType) : ((RequestHelper) holder.downloadStore).buildOfflineRequest(playlist, videoIds, timestamp, formatType);
                        o = Optional.of(offlineRequest);
                        return o;
                    }
                    Object download = primary ? ((IpcClient) holder.settingsStore).sendDownload(playlist, videoIds) : ((RequestHelper) holder.downloadStore).createPlaylistRequest(playlist, videoIds);
                    o = Optional.of(download);
                    return o;
                }
            }
            // Reached both when no playlist is stored under the id and when the availability check
            // does not match `primary`.
            o = Optional.empty();
        } else {
            OfflineDbHelper dbHelper = ((AccountComponent) holder.preferences).getDatabaseComponent().getDbHelper();
            dbHelper.getClass();
            // Reads every stored playlist once and builds a map from them with `Collectors.toMap`.
            // The key, value, merge and map-supplier functions come from small selector objects;
            // the merge operator decides which value wins when two playlists give the same key.
            Map map = (Map) dbHelper.getAllPlaylists().stream().collect(Collectors.toMap(new SwitchFunction4(15), new SwitchFunction4(16), new MergeOperator(6), new DefaultCollectionSupplier(12)));
            Object keySet = key;
            boolean prefs2 = includeMetadata;
            boolean primary = this.primary;
            // Every key in the collection is resolved against the same prebuilt map, so the
            // database is read once per batch rather than once per key.
            o = (List) ((Collection) keySet).stream().map(new ItemLookupFunction(holder, map, primary, dbHelper, prefs2)).collect(Collectors.toCollection(new DefaultCollectionSupplier(13)));
        }
        return o;
    }
}
