/*
 * Holds the collaborators for building queue items offline. IndexedMapper cases 0 and 1 read
 * itemFactory and LOG from an instance of this class, while requestVideoItem converts one playlist
 * item into a renderer through the private requestBuilder.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class OfflineQueueItemRequester {
    /**
     * Shared logger that IndexedMapper case 1 uses to warn about null renderers.
     */
    public static final GoogleLogger LOG =
            GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/requester/OfflineQueueItemRequester");
    public final ValueHolder7 itemFactory;
    private final SideloadedPlaylistHelper requestBuilder;
    public final PlaylistDataLoader playlistRepository;
    public final PlayabilityResolver downloadStore;
    public final EntityProvider offlineStore;

    public OfflineQueueItemRequester(PlaylistDataLoader playlistRepository, PlayabilityResolver downloadStore,
                                     EntityProvider offlineStore,
                                     ValueHolder7 itemFactory,
                                     SideloadedPlaylistHelper requestBuilder) {
        this.playlistRepository = playlistRepository;
        this.downloadStore = downloadStore;
        this.offlineStore = offlineStore;
        this.itemFactory = itemFactory;
        this.requestBuilder = requestBuilder;
    }

    /**
     * Builds a parameter map with display theme 2, the given index and an empty container id, then
     * dispatches the conversion asynchronously. The returned future completes with the
     * RendererItem for playlistItem. Unlike IndexedMapper case 4, the index comes from the caller
     * rather than from a running counter.
     */
    public ListenableFuture requestVideoItem(EligibilityInfo playlistItem, int index) {
        DisplayContextBuilder displayContextBuilder = new DisplayContextBuilder(null, null);
        displayContextBuilder.effectiveTheme = 2;
        DisplayContext displayContext = displayContextBuilder.build();
        PlaylistPanelVideoContextBuilder contextBuilder = PlaylistPanelVideoContext.newSentinel();
        contextBuilder.setIndex(index);
        contextBuilder.setContainerId("");
        ImmutableMap params = ImmutableMap.of(
                "display_context", displayContext,
                "playlist_panel_video_context", contextBuilder.build());
        return this.requestBuilder.dispatchAsync(EligibilityInfo.class, RendererItem.class, playlistItem, params);
    }
}
