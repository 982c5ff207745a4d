package app.landadex.extension.music.patches.lyrics.requests;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One source of lyrics. A provider is built fresh for each lookup and does its network work
 * only when asked, on the caller's thread.
 */
public interface LyricsProvider {

    /**
     * What a provider found for a track: the lyrics and the song it matched them to.
     *
     * @param lyrics      the lyrics, or {@link Lyrics#NOT_FOUND}
     * @param title       title of the matched song
     * @param artist      artist of the matched song
     * @param durationSec duration of the matched song in seconds, or 0 when unknown
     * @param query       the track that was looked up
     */
    record FetchResult(Lyrics lyrics, String title, String artist, long durationSec,
                       @Nullable TrackInfo query) {

        public static FetchResult of(Lyrics lyrics, String title, String artist, long durationSec,
                                     @Nullable TrackInfo query) {
            return new FetchResult(lyrics, title, artist, durationSec, query);
        }

        /** A result matched to the looked-up track itself. */
        public static FetchResult of(Lyrics lyrics, TrackInfo track) {
            return new FetchResult(lyrics, track.title(), track.artist(), track.durationSeconds(), track);
        }
    }

    /** The provider's id, as listed in the lyrics source setting. */
    String name();

    /** The best lyrics for the track, or null when none were found. */
    @Nullable
    FetchResult fetch(TrackInfo track) throws Exception;

    /** The best lyrics found by searching the track's title and artist. */
    @Nullable
    default FetchResult fetchBySearch(TrackInfo track) throws Exception {
        return fetch(track);
    }

    /** Whether {@link #fetchCandidates} can offer more than the single best result. */
    default boolean hasCandidates() {
        return false;
    }

    /** All candidates for the track with their match scores, best first. */
    default List<Lyrics.ScoredLyrics> fetchCandidates(TrackInfo track) throws Exception {
        List<Lyrics.ScoredLyrics> out = new ArrayList<>(1);
        FetchResult result = fetch(track);
        if (result != null && result.lyrics() != null && result.lyrics() != Lyrics.NOT_FOUND) {
            out.add(new Lyrics.ScoredLyrics(LyricsRequests.scoreLyricsCandidate(result.title(),
                    result.artist(), (int) result.durationSec(), result.lyrics(), track), result.lyrics()));
        }
        return out;
    }
}
