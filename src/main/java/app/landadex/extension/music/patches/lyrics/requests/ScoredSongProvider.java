/*
 * Adapts a subclass's list of scored songs to the LyricsProvider calls. fetch takes the first song
 * as the best match, while fetchCandidates keeps the score and lyrics of every song. Each call
 * runs fetchScoredSongs again.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;

import java.util.ArrayList;
import java.util.List;

abstract class ScoredSongProvider implements LyricsProvider {

    public record ScoredSong(int score, Lyrics lyrics, String title, String artist, long durationSec) {}

    @Override
    public FetchResult fetch(TrackInfo track) throws Exception {
        List<ScoredSong> candidates = fetchScoredSongs(track);
        // An empty list yields null, not an exception, so callers must check for null.
        if (candidates.isEmpty()) {
            return null;
        }

        // Nothing is sorted here, so the subclass's list order decides the best match.
        final ScoredSong best = candidates.get(0);
        return FetchResult.of(best.lyrics(), best.title(), best.artist(), best.durationSec(), track);
    }

    @Override
    public boolean hasCandidates() {
        return true;
    }

    @Override
    public List<Lyrics.ScoredLyrics> fetchCandidates(TrackInfo track) throws Exception {
        List<Lyrics.ScoredLyrics> result = new ArrayList<>();
        // Title, artist and duration are dropped in this conversion.
        for (ScoredSong candidate : fetchScoredSongs(track)) {
            result.add(new Lyrics.ScoredLyrics(candidate.score(), candidate.lyrics()));
        }
        return result;
    }

    /**
     * Return all scored candidates; the first one is used as the best match.
     */
    public abstract List<ScoredSong> fetchScoredSongs(TrackInfo track) throws Exception;
}
