/*
 * Covers song-section labels on lyrics lines. detect answers from LyricsCache when the track and
 * provider already have labels, running on a worker and posting its result to the main looper, so
 * the helper drains that looper before reading what the callback got. applySections maps labels to
 * lines by index, clearing a line on a skip label or a missing label, and returns null when
 * nothing would change. needsDetection is true only for non-empty lyrics with no section at all.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.storage.LyricsCache;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** Song sections: when to detect them, the detect call (cache first) and how the labels reach the lines. */
@RunWith(RobolectricTestRunner.class)
public class SectionDetectorTest {
    /**
     * Shared by every test because cached sections are stored and looked up per track together
     * with the provider name.
     */
    private static final TrackInfo TRACK = new TrackInfo("Song", "Singer", "Album", 200);

    private static Lyrics lyrics(String... texts) {
        List<LyricsLine> lines = new ArrayList<>();
        // Lines start one second apart, from 0 ms.
        for (int i = 0; i < texts.length; i++) lines.add(new LyricsLine(i * 1000L, texts[i]));
        // The provider name must match the one the cache is seeded under, or detect would miss the
        // cache.
        return new Lyrics(lines, "LRCLIB", true, null, null, null, null, null, "lrc", null);
    }

    // Runs detect and returns what its callback got on the main thread.
    private static List<String> detect(Lyrics lyrics, boolean shouldRun) {
        List<List<String>> got = new ArrayList<>();
        boolean[] called = {false};
        // The assertion inside the callback runs on the thread the result is delivered on, proving
        // it is the main looper.
        SectionDetector.detect(TRACK, lyrics, () -> shouldRun, sections -> {
            assertTrue(Looper.getMainLooper().isCurrentThread());
            got.add(sections);
            called[0] = true;
        });
        // Waits for the worker's post to the main looper; the bound only guards a hung worker.
        ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(10_000);
        shadowOf(Looper.getMainLooper()).idle();
        // Fails here, rather than at get(0), if the worker never posted.
        assertTrue(called[0]);
        return got.get(0);
    }

    @Test
    public void cachedSectionsAreAnsweredOnTheMainThreadAndApplied() {
        Lyrics lyrics = lyrics("first", "second", "third");
        // Seeding the cache with the same line texts lets detect answer without any network call.
        LyricsCache.putSectionAI(TRACK, "LRCLIB", Arrays.asList("first", "second", "third"),
                Arrays.asList("Verse", "SKIP", " Chorus "));

        List<String> sections = detect(lyrics, true);
        Lyrics applied = SectionDetector.applySections(lyrics, sections);

        assertEquals("Verse", applied.lines().get(0).songPart());
        assertNull(applied.lines().get(1).songPart());
        assertEquals("Chorus", applied.lines().get(2).songPart());
        // Text and provider are carried over unchanged.
        assertEquals("third", applied.lines().get(2).text());
        assertEquals("LRCLIB", applied.providerName());
    }

    @Test
    public void aDetectNoLongerWantedAnswersNull() {
        Lyrics lyrics = lyrics("one", "two");
        LyricsCache.putSectionAI(TRACK, "LRCLIB", Arrays.asList("one", "two"), Arrays.asList("Verse", "Chorus"));

        // The cache holds labels, yet a request that should no longer run answers null.
        assertNull(detect(lyrics, false));
    }

    @Test
    public void skipRepliesAndMissingLabelsClearALine() {
        Lyrics lyrics = lyrics("a", "b", "c", "d");
        Lyrics labelled = SectionDetector.applySections(lyrics, Arrays.asList("Intro", "Verse", "Bridge", "Outro"));

        Lyrics applied = SectionDetector.applySections(labelled,
                Arrays.asList("skip", "SKIP (not a section)", "SKIPPED"));

        assertNull(applied.lines().get(0).songPart());
        assertNull(applied.lines().get(1).songPart());
        assertEquals("SKIPPED", applied.lines().get(2).songPart());
        assertNull(applied.lines().get(3).songPart());
        assertTrue(SectionDetector.isSkipLabel("Skip\tnot sung"));
        // Whitespace after "skip" still marks a skip, a hyphen does not.
        assertFalse(SectionDetector.isSkipLabel("Skip-intro"));
    }

    @Test
    public void nothingToApplyGivesNull() {
        Lyrics lyrics = lyrics("a", "b");
        Lyrics labelled = SectionDetector.applySections(lyrics, Arrays.asList("Verse", null));

        assertNull(SectionDetector.applySections(lyrics, null));
        assertNull(SectionDetector.applySections(labelled, Arrays.asList("Verse ", "SKIP")));
        assertNull(SectionDetector.applySections(lyrics, Collections.emptyList()));
    }

    @Test
    public void onlyLyricsWithoutAnySectionNeedDetection() {
        Lyrics lyrics = lyrics("a", "b");

        assertTrue(SectionDetector.needsDetection(lyrics));
        // One labelled line anywhere is enough to skip detection.
        assertFalse(SectionDetector.needsDetection(SectionDetector.applySections(lyrics, Arrays.asList(null, "Chorus"))));
        assertFalse(SectionDetector.needsDetection(Lyrics.NOT_FOUND));
        // Lyrics with no lines, the NOT_FOUND marker and null never need detection.
        assertFalse(SectionDetector.needsDetection(lyrics()));
        assertFalse(SectionDetector.needsDetection(null));
    }
}
