/*
 * Declares the operations that MusicPlayerServiceProxy dispatches to by identifier. There are
 * nineteen getters: some take a parsed request message, some take none, and each returns a message
 * that the proxy turns back into bytes.
 */
package unnamed;

/**
 * A null return from any method makes the proxy's toByteArray call throw NullPointerException, and
 * that exception is not converted to IllegalArgumentException.
 */
public interface MusicPlayerService {
    EmptyMessage getPlaybackState(PlaybackStateRequest request);

    EmptyMessage getTrackInfo(TrackInfoRequest request);

    EmptyMessage getCurrentTrack();

    LibraryResponse getLibrary();

    EmptyMessage getUserProfile();

    EmptyMessage getAlbumInfo(AlbumInfoRequest request);

    EmptyMessage getPlaylistInfo(PlaylistInfoRequest request);

    QueueResponse getQueue();

    HistoryResponse getHistory();

    EmptyMessage getQueueItem(QueueItemRequest request);

    RecommendationsResponse getRecommendations();

    EmptyMessage getSearchResults(SearchResultsRequest request);

    SettingsResponse getSettings();

    EmptyMessage getRelatedItems(RelatedItemsRequest request);

    EmptyMessage getLyrics(LyricsRequest request);

    EmptyMessage getArtistInfo(ArtistInfoRequest request);

    SessionResponse getSession();

    EmptyMessage getStatus();

    EmptyMessage getNowPlaying();
}
