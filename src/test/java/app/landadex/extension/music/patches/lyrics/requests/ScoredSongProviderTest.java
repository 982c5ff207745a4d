/*
 * Tests the fetch and fetchCandidates that ScoredSongProvider builds on top of fetchScoredSongs,
 * using a stub that returns fixed songs. fetch turns the first song into a FetchResult that
 * carries that song's own title, artist and duration together with the track that was asked for.
 * fetchCandidates maps the songs to ScoredLyrics in the same order, keeping their scores. An empty
 * song list makes fetch return null and fetchCandidates return an empty list.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** A provider that scores its search hits: the first hit is the answer, all hits are the candidates. */
public class ScoredSongProviderTest {

    private static final TrackInfo TRACK = new TrackInfo("Song", "Band", "", 200);
    /**
     * FIRST and SECOND differ only in their boolean flag, so assertSame can tell which song a
     * result came from.
     */
    private static final Lyrics FIRST = new Lyrics(null, "p", false, null, null, null, null, null, null, null);
    private static final Lyrics SECOND = new Lyrics(null, "p", true, null, null, null, null, null, null, null);

    // A provider whose search found the given songs, in the order given.
    private static ScoredSongProvider provider(ScoredSongProvider.ScoredSong... songs) {
        return new ScoredSongProvider() {
            @Override
            public String name() {
                return "p";
            }

            @Override
            public List<ScoredSong> fetchScoredSongs(TrackInfo track) {
                // A fresh mutable copy on each call, so whatever is done to a returned list cannot
                // change what a later call gets.
                return new ArrayList<>(Arrays.asList(songs));
            }
        };
    }

    @Test
    public void firstSongIsTheResultWithItsOwnTitleArtistAndDuration() throws Exception {
        // The higher score sits second, so a fetch that sorted by score would return SECOND; list
        // order alone decides.
        ScoredSongProvider provider = provider(
                new ScoredSongProvider.ScoredSong(40, FIRST, "Song (Live)", "Band & Co", 210),
                new ScoredSongProvider.ScoredSong(90, SECOND, "Song", "Band", 200));

        LyricsProvider.FetchResult result = provider.fetch(TRACK);

        // No sorting: the first song wins even with the lower score.
        assertSame(FIRST, result.lyrics());
        assertEquals("Song (Live)", result.title());
        assertEquals("Band & Co", result.artist());
        assertEquals(210, result.durationSec());
        // The query is the very track passed in, not one rebuilt from the winning song's fields.
        assertSame(TRACK, result.query());
    }

    @Test
    public void candidatesKeepOrderAndScoresAndNoSongIsNoResult() throws Exception {
        ScoredSongProvider provider = provider(
                new ScoredSongProvider.ScoredSong(40, FIRST, "a", "b", 1),
                new ScoredSongProvider.ScoredSong(90, SECOND, "c", "d", 2));

        assertTrue(provider.hasCandidates());
        List<Lyrics.ScoredLyrics> candidates = provider.fetchCandidates(TRACK);
        // Each score stays paired with its own lyrics: 40 with FIRST and 90 with SECOND.
        assertEquals(Arrays.asList(new Lyrics.ScoredLyrics(40, FIRST), new Lyrics.ScoredLyrics(90, SECOND)), candidates);

        // provider() with no songs: an empty search gives null rather than a result without
        // lyrics.
        assertNull(provider().fetch(TRACK));
        assertEquals(Collections.emptyList(), provider().fetchCandidates(TRACK));
    }
}
