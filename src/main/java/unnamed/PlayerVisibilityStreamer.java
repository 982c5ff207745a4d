/*
 * Bridges two RxJava streams from the session to native ResultObserver writers. One carries
 * player-state updates: each state is mapped, then switched to the newest inner stream. The other
 * carries network-monitor events, with consecutive duplicates dropped. The static visibilityMap
 * links PlayerMode values to the PlayerVisibility values used in these messages.
 */
package unnamed;
import io.reactivex.Observable;


import java.util.HashMap;
import java.util.Map;

public final class PlayerVisibilityStreamer implements VisibilityStreamApi {
    public final BlockClientFactory registry;
    public final PlayerComponents session;
    /**
     * Unmodifiable map from PlayerMode to PlayerVisibility. A mode that is not listed has no
     * entry, so get returns null for it.
     */
    public static final Map visibilityMap;

    public PlayerVisibilityStreamer(BlockClientFactory registry, PlayerComponents session) {
        this.registry = registry;
        this.session = session;
    }

    static {
        HashMap tempMap = new HashMap<>();
        tempMap.put(PlayerMode.DEFAULT, PlayerVisibility.PLAYER_VISIBILITY_DEFAULT);
        tempMap.put(PlayerMode.MINIMIZED, PlayerVisibility.PLAYER_VISIBILITY_MINIMIZED);
        tempMap.put(PlayerMode.FULLSCREEN, PlayerVisibility.PLAYER_VISIBILITY_FULLSCREEN);
        tempMap.put(PlayerMode.BACKGROUND, PlayerVisibility.PLAYER_VISIBILITY_BACKGROUND);
        tempMap.put(PlayerMode.REMOTE, PlayerVisibility.PLAYER_VISIBILITY_REMOTE);
        tempMap.put(PlayerMode.INLINE_IN_FEED, PlayerVisibility.PLAYER_VISIBILITY_INLINE);
        tempMap.put(PlayerMode.VIRTUAL_REALITY, PlayerVisibility.PLAYER_VISIBILITY_VR);
        tempMap.put(PlayerMode.PICTURE_IN_PICTURE, PlayerVisibility.PLAYER_VISIBILITY_PICTURE_IN_PICTURE);
        visibilityMap = java.util.Collections.unmodifiableMap(tempMap);
    }

    @Override
    public final void streamUpdates(ResultObserver writer) {
        Observable models = session.getPlayerStateStream();
        SwitchFunction updateStream = new SwitchFunction(this, 9);
        Observable validModels = models.map(updateStream);

        SwitchFunction activeFuture = new SwitchFunction(this, 10);
        // With switchMap, each new mapped state disposes the previous inner stream, so only the
        // latest state's updates reach the writer.
        Observable activeModels = validModels.switchMap(activeFuture);

        StreamBridge.writeToNativeStream(activeModels, writer);
    }

    @Override
    public final void streamEvents(ResultObserver writer) {
        Observable networkMonitor = session.getNetworkMonitor().observe();
        ResultMapper2 mapper = new ResultMapper2(15);
        Observable filteredFuture = networkMonitor.map(mapper);

        // Duplicates are compared after the first mapping. A run of equal mapped values is sent
        // once, and the final mapper runs only on changes.
        Observable throttledFuture = filteredFuture.distinctUntilChanged();

        ResultMapper2 finalMapper = new ResultMapper2(16);
        Observable throttledAndMapped = throttledFuture.map(finalMapper);

        StreamBridge.writeToNativeStream(throttledAndMapped, writer);
    }
}
