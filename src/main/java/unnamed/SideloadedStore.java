/*
 * Declares the operations of a sideloaded music library: reads of tracks, albums, artists and
 * playlists, playlist creation, deletion, renaming and track edits, and refresh. Every method
 * except isSyncing returns a ListenableFuture, so callers receive results or failures
 * asynchronously.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface SideloadedStore {

    ListenableFuture addTrackAfter(Uri sourceUri, Uri targetUri);

    ListenableFuture addTracksToPlaylist(Uri playlistUri, List trackUris);

    ListenableFuture createPlaylist(String title);

    ListenableFuture deletePlaylist(Uri playlistUri);

    ListenableFuture fetchPageAt(int pageNumber);

    ListenableFuture getAlbumTracks(Uri albumUri);

    ListenableFuture getAlbums();

    ListenableFuture getAllTracks();

    ListenableFuture getArtists();

    ListenableFuture getPlaylistItems(Uri playlistUri);

    ListenableFuture getPlaylistTracks(Uri playlistUri);

    ListenableFuture getPlaylists();

    ListenableFuture getTracksForUris(List uris);

    ListenableFuture loadAlbumsByUri(List albumUris);

    ListenableFuture loadPlaylist(Uri playlistUri);

    ListenableFuture loadPlaylistWithArt(Uri playlistUri);

    ListenableFuture loadPlaylists(List playlistUris);

    ListenableFuture moveUri(Uri sourceUri, Uri targetUri);

    ListenableFuture refreshAll();

    ListenableFuture refreshCache(boolean force);

    ListenableFuture removeTrack(Uri playlistUri, Uri trackUri);

    ListenableFuture replaceTrack(Uri playlistUri, Uri trackUri);

    ListenableFuture replaceUris(Uri newUri, Uri oldUri1, Uri oldUri2);

    /**
     * The only synchronous member; it answers at once with a boolean rather than a future.
     */
    boolean isSyncing();

    ListenableFuture updateTitle(Uri playlistUri, String newTitle);
}
