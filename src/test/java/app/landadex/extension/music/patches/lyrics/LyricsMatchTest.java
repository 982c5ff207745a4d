/*
 * Checks three rules in LyricsMatch: the track duration used for matching once skip segments are
 * taken out, the cache bucket a lyrics result is stored under, and which sources count as matched
 * by video id. The duration tests depend on the saved LYRICS_SB_MATCHING setting, so each of them
 * saves it first.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.settings.Settings;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The match rules of a lyrics lookup: the duration without skip segments, the cache bucket, the trusted sources. */
@RunWith(RobolectricTestRunner.class)
public class LyricsMatchTest {
    private static final TrackInfo TRACK = new TrackInfo("Song", "Singer", "Album", 240);
    /**
     * Segments are in milliseconds while the track length is 240 seconds; the first two overlap
     * and the third runs past the end.
     */
    private static final List<SkipSegments.Seg> SEGMENTS = List.of(
            new SkipSegments.Seg(0, 10_000), new SkipSegments.Seg(5_000, 15_000), new SkipSegments.Seg(230_000, 250_000));

    private static Lyrics from(String provider) {
        return new Lyrics(List.of(new LyricsLine(0, "la")), provider, true, null, null, null, null, null, null, null);
    }

    @Test
    public void withSegmentMatchingOnTheTrackIsMatchedWithoutTheSkippedParts() {
        Settings.LYRICS_SB_MATCHING.save(true);

        // Trace: 0–10 s and 5–15 s merge into 15 s, and the last segment counts only from 230 s to
        // 240 s, another 10 s. That is 25 s cut from 240, leaving 215.
        TrackInfo played = LyricsMatch.withEffectiveDuration(TRACK, SEGMENTS);

        // Overlapping segments count once, and a segment past the end only up to the end.
        assertEquals(215, played.durationSeconds());
        assertEquals("Song", played.title());
        assertSame(TRACK, LyricsMatch.withEffectiveDuration(TRACK, List.of()));
        // A segment wholly past the 240 s end removes nothing, and the same instance comes back
        // rather than a new one.
        assertSame(TRACK, LyricsMatch.withEffectiveDuration(TRACK, List.of(new SkipSegments.Seg(250_000, 260_000))));
    }

    @Test
    public void withSegmentMatchingOffTheTrackIsKept() {
        Settings.LYRICS_SB_MATCHING.save(false);

        assertSame(TRACK, LyricsMatch.withEffectiveDuration(TRACK, SEGMENTS));
    }

    @Test
    public void theCacheBucketIsTheProviderThatAnswered() {
        assertEquals("LRCLIB", LyricsMatch.cacheSourceFor(from("LRCLIB")));
        // The parenthesised suffix is dropped, so only the provider name is the bucket.
        assertEquals("Musixmatch", LyricsMatch.cacheSourceFor(from("Musixmatch (word synced)")));
        assertEquals("LunaBeat", LyricsMatch.cacheSourceFor(from("LunaBeat")));
        assertEquals("Lunatic", LyricsMatch.cacheSourceFor(from("Lunatic")));
        assertEquals("", LyricsMatch.cacheSourceFor(null));
    }

    @Test
    public void videoMatchedSourcesAreTrusted() {
        assertTrue(LyricsMatch.isVideoIdMatchedLyrics(from("Captions (en)")));
        assertTrue(LyricsMatch.isVideoIdMatchedLyrics(from("YouTube Music")));
        assertTrue(LyricsMatch.isVideoIdMatchedLyrics(from("Unison")));
        // Matching is on the whole provider name: Unison counts, Unison Plus does not.
        assertFalse(LyricsMatch.isVideoIdMatchedLyrics(from("Unison Plus")));
        assertFalse(LyricsMatch.isVideoIdMatchedLyrics(from("LRCLIB")));
    }
}
