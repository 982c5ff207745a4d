/*
 * Holds groups of feature-page id strings as immutable constants, plus small helpers that match or
 * derive ids. allLibraryPages is the union of four of the groups. It is built when the class
 * initializes.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import java.util.stream.Stream;

public final class FeatureIds {
    public static final ImmutableList explorePages = ImmutableList.of("FEmusic_explore", "FEmusic_new_releases", "FEmusic_new_releases_albums", "FEmusic_new_releases_videos", "FEmusic_moods_and_genres", "FEmusic_moods_and_genres_category", "FEmusic_charts", "FEmusic_non_music_audio", "FEmusic_top_non_music_audio_episodes", "FEmusic_top_non_music_audio_shows");
    public static final ImmutableList hashtagPages = ImmutableList.of("FEmusic_hashtag", "FEmusic_hashtag_playlists", "FEmusic_hashtag_videos");
    public static final ImmutableList offlinePages = ImmutableList.of("FEmusic_offline", "FEmusic_offline_songs", "FEmusic_offline_playlists", "FEmusic_offline_releases", "FEmusic_offline_nma");
    public static final ImmutableSet libraryPages = ImmutableSet.of("FEmusic_library_landing", "FEmusic_library_corpus_artists", "FEmusic_library_non_music_audio_list");
    public static final ImmutableSet sideloadedPages = ImmutableSet.of("FEmusic_library_sideloaded_tracks", "FEmusic_library_sideloaded_playlists", "FEmusic_library_sideloaded_releases", "FEmusic_library_sideloaded_artists");
    public static final ImmutableSet privatelyOwnedPages = ImmutableSet.of("FEmusic_library_privately_owned_landing", "FEmusic_library_privately_owned_tracks", "FEmusic_library_privately_owned_releases", "FEmusic_library_privately_owned_artists");
    public static final ImmutableSet offlineLibraryPages = ImmutableSet.of("FEmusic_library_landing", "FEmusic_offline", "FEmusic_library_privately_owned_landing", "FEmusic_library_sideloaded_tracks");
    /**
     * Must stay below the four groups it reads, because static fields initialize in declaration
     * order. SwitchedFunction case 0 turns each group into a stream, and flatMap merges the
     * streams. toImmutableSet drops duplicates and keeps first-seen order. offlineLibraryPages is
     * not part of this union.
     */
    public static final ImmutableSet allLibraryPages = ((ImmutableSet) Stream.of(libraryPages, privatelyOwnedPages, offlinePages, sideloadedPages).flatMap(new SwitchedFunction(0)).collect(ImmutableSet.toImmutableSet()));

    public static String toInnerKey(String key) {
        // String.valueOf turns a null key into "null", so a null key gives "null__INNER" and does
        // not throw. For example, "abc" becomes "abc__INNER".
        String valueOf = String.valueOf(key);
        String str = "__INNER";
        return valueOf.concat(str);
    }

    public static boolean isConnectionsPage(String feature) {
        // TextUtils.equals treats null safely, so a null feature gives false.
        return TextUtils.equals(feature, "FEconnections_inbox") || TextUtils.equals(feature, "FEconnections_conversation");
    }

    public static boolean isDownloadsSearch(String feature) {
        // Compares against the enum key, so the downloads id lives in one place.
        return TextUtils.equals(feature, MusicSearchSource.MUSIC_SEARCH_DOWNLOADS.key);
    }
}
