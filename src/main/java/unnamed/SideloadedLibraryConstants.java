/*
 * Holds the shared constants for browsing audio stored on the device. They are protobuf extension
 * keys for the library root and the albums, artists, playlists and tracks endpoints, the column
 * projections used for media queries, four browse ids, a map from reload continuation tokens to
 * those ids, and a UriMatcher for media URIs and two paths on a second authority. All of them are
 * built once, in the static block, when the class is first loaded.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import android.content.UriMatcher;
import com.google.protobuf.GeneratedMessageLite;

public final class SideloadedLibraryConstants {
    /**
     * Assigned in its declaration, which runs before the static block below because static
     * initializers run in source order.
     */
    public static final GeneratedMessageLite.GeneratedExtension libraryRootKey = LibraryRootEndpoint.EXTENSION;
    public static final GeneratedMessageLite.GeneratedExtension albumsKey;
    public static final GeneratedMessageLite.GeneratedExtension artistsKey;
    public static final GeneratedMessageLite.GeneratedExtension playlistsKey;
    public static final GeneratedMessageLite.GeneratedExtension tracksKey;
    /**
     * Projections are arrays of column names held in public fields, so writing into one changes it
     * for every user.
     */
    public static final String[] trackProjection;
    public static final String[] trackDetailProjection;
    public static final String[] audioProjection;
    public static final String[] albumProjection;
    public static final String[] albumArtProjection;
    public static final String[] playlistProjection;
    public static final String[] artistProjection;
    public static final String[] idOnlyProjection;
    public static final String[] artistIdOnlyProjection;
    /**
     * Its four ids are exactly the four values of continuationTokenMap, so every reload token maps
     * to a member of this set.
     */
    public static final ImmutableSet sideloadedBrowseIds;
    public static final ImmutableMap continuationTokenMap;
    public static final UriMatcher sideloadedUriMatcher;

    static {
        // These reads only make sure the message classes are initialized.
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
        NamedValue valueDefaultInstance = NamedValue.DEFAULT_INSTANCE;
        TitledText extensionDefaultInstance = TitledText.DEFAULT_INSTANCE;
        albumsKey = AlbumsEndpoint.EXTENSION;
        KeyedValue keyedValueInstance = KeyedValue.DEFAULT_INSTANCE;
        artistsKey = ArtistsEndpoint.EXTENSION;
        playlistsKey = PlaylistsEndpoint.EXTENSION;
        tracksKey = TracksEndpoint.EXTENSION;
        trackProjection = new String[]{"_id", "title", "artist", "duration", "track", "album_id"};
        // The same columns as trackProjection, with audio_id added second.
        trackDetailProjection = new String[]{"_id", "audio_id", "title", "artist", "duration", "track", "album_id"};
        audioProjection = new String[]{"audio_id", "title", "artist", "duration", "_data"};
        albumProjection = new String[]{"_id", "album", "artist", "numsongs", "maxyear", "album_art"};
        albumArtProjection = new String[]{"_id", "album_art"};
        playlistProjection = new String[]{"_id", "name"};
        artistProjection = new String[]{"_id", "artist", "number_of_tracks"};
        idOnlyProjection = new String[]{"_id"};
        artistIdOnlyProjection = new String[]{"_id"};
        // ImmutableSet keeps insertion order when iterated.
        sideloadedBrowseIds = ImmutableSet.of("FEmusic_library_sideloaded_releases", "FEmusic_library_sideloaded_artists", "FEmusic_library_sideloaded_playlists", "FEmusic_library_sideloaded_tracks");
        // Guava's builder throws when build() finds the same key put twice, so each token can
        // appear only once.
        ImmutableMap.Builder tokenMapBuilder = ImmutableMap.builder();
        tokenMapBuilder.put(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_TRACKS, "FEmusic_library_sideloaded_tracks");
        tokenMapBuilder.put(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ALBUMS, "FEmusic_library_sideloaded_releases");
        tokenMapBuilder.put(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS, "FEmusic_library_sideloaded_playlists");
        tokenMapBuilder.put(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_ARTISTS, "FEmusic_library_sideloaded_artists");
        continuationTokenMap = tokenMapBuilder.build();
        sideloadedUriMatcher = new UriMatcher(-1);
        sideloadedUriMatcher.addURI("media", "*/audio/media/#", 1);
        sideloadedUriMatcher.addURI("media", "*/audio/albums/#", 2);
        sideloadedUriMatcher.addURI("media", "*/audio/playlists/#", 3);
        sideloadedUriMatcher.addURI("media", "*/audio/artists/#", 4);
        // Codes 5 and 6 use a different authority: sideloaded/play takes no id, while the internal
        // playlists path needs a numeric one.
        sideloadedUriMatcher.addURI("music.youtube.com", "sideloaded/play", 5);
        sideloadedUriMatcher.addURI("music.youtube.com", "sideloaded/internal/playlists/#", 6);
    }
}
