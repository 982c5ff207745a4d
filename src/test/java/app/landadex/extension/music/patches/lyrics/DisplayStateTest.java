/*
 * Robolectric tests of DisplayState, which is fed one provider answer at a time through
 * accept(fetch, candidates, earlyExit). It keeps bestResult for display and bestFallback, adds
 * answers to the shared candidate list, and returns true when the search may stop. The first
 * constructor flag, when set, shows only word-timed lyrics. The custom-match-mode tests set the
 * second flag and the static match mode together. high() builds the fetch these tests expect to be
 * picked.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pick among the providers' answers while a lookup runs: what is shown, the fallback, when to stop. */
@RunWith(RobolectricTestRunner.class)
public class DisplayStateTest {
    private final List<LyricsManager.ScoredCandidate> candidates = new ArrayList<>();

    /**
     * A line time of -1 with the synced flag off is plain text.
     */
    private static final Lyrics UNSYNCED = new Lyrics(List.of(new LyricsLine(-1, "plain")), "Genius", false,
            null, null, null, null, null, null, null);
    /**
     * One line timed at 1000 with the synced flag set.
     */
    private static final Lyrics LINE_SYNCED = new Lyrics(List.of(new LyricsLine(1000, "line")), "LRCLIB", true,
            null, null, null, null, null, null, null);
    /**
     * One line from 1000 to 2000 whose two words carry their own times, 1000 to 1500 and 1500 to
     * 2000.
     */
    private static final Lyrics WORD_SYNCED = new Lyrics(List.of(new LyricsLine(1000, 2000, "a b",
            List.of(new Word(1000, 1500, "a "), new Word(1500, 2000, "b")), null, false, false, null)),
            "Apple", true, null, null, null, null, null, null, null);

    private static LyricsManager.ProviderFetch high(Lyrics lyrics) {
        return new LyricsManager.ProviderFetch(lyrics, 4, 0, true, false);
    }

    @After
    public void matchModeOff() {
        // The match mode is static, so it is turned off after every test so that it does not reach
        // the next one.
        LyricsRequests.setCustomMatchMode(false);
    }

    @Test
    public void aLineSyncedMatchIsShownAndEndsTheSearch() {
        DisplayState state = new DisplayState(false, false);

        // Plain lyrics become the best result, but with early exit on the search still goes on.
        assertFalse(state.accept(high(UNSYNCED), candidates, true));
        assertSame(UNSYNCED, state.bestResult);
        assertTrue(state.accept(high(LINE_SYNCED), candidates, true));
        assertSame(LINE_SYNCED, state.bestResult);
        // Both accepted answers are added to the shared candidate list.
        assertEquals(2, candidates.size());
        // Without early exit the search goes on.
        assertFalse(new DisplayState(false, false).accept(high(LINE_SYNCED), candidates, false));
    }

    @Test
    public void withWordSyncOnlyWordTimedLyricsAreShown() {
        DisplayState state = new DisplayState(true, false);

        assertFalse(state.accept(high(LINE_SYNCED), candidates, true));
        assertNull(state.bestResult);
        // With the word-sync flag set, a line-synced match is kept only as the fallback.
        assertSame(LINE_SYNCED, state.bestFallback);
        assertTrue(state.accept(high(WORD_SYNCED), candidates, true));
        assertSame(WORD_SYNCED, state.bestResult);
    }

    @Test
    public void weakMatchesAndCreditOnlyLyricsAreNotPicked() {
        DisplayState state = new DisplayState(false, false);
        // A single line at time 0 with empty text counts as credits only.
        Lyrics creditsOnly = new Lyrics(List.of(new LyricsLine(0, "")), "LRCLIB", true,
                null, null, null, null, null, null, null);

        assertFalse(state.accept(new LyricsManager.ProviderFetch(LINE_SYNCED, 1, 0, false, false), candidates, true));
        assertFalse(state.accept(new LyricsManager.ProviderFetch(LINE_SYNCED, 1, 0, false, true), candidates, true));
        assertFalse(state.accept(high(creditsOnly), candidates, true));
        // A null fetch is accepted without error and picks nothing.
        assertFalse(state.accept(null, candidates, true));
        assertNull(state.bestResult);
        assertNull(state.bestFallback);
        // A blind provider's answer is still a candidate to choose from.
        assertEquals(1, candidates.size());
    }

    @Test
    public void inCustomMatchModeTheBestScoreIsShownAndTheSearchNeverStops() {
        LyricsRequests.setCustomMatchMode(true);
        DisplayState state = new DisplayState(false, true);

        assertFalse(state.accept(new LyricsManager.ProviderFetch(WORD_SYNCED, 2, 0, true, false), candidates, true));
        assertFalse(state.accept(new LyricsManager.ProviderFetch(UNSYNCED, 4, 0, false, true), candidates, true));
        assertSame(WORD_SYNCED, state.bestResult);
        // A later fetch with a higher fourth argument replaces the word-synced result, even though
        // it is only line synced.
        assertFalse(state.accept(new LyricsManager.ProviderFetch(LINE_SYNCED, 4, 5, true, false), candidates, true));
        assertSame(LINE_SYNCED, state.bestResult);
    }
}
