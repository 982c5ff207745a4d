/*
 * Covers StoryAiResult, a song's story summary. The constructor normalises its fields: the hook is
 * whitespace-collapsed and cut to 30 characters, the story to 120 words, and placeholder words
 * such as "none" or "NULL" become empty. toJson and fromJson round-trip the result for caching,
 * and fromJson gives null for empty or malformed text while tolerating missing optional keys.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A song's story summary: its limits on hook and story, empty fields, and the cached JSON round trip. */
@RunWith(RobolectricTestRunner.class)
public class StoryAiResultTest {

    @Test
    public void cachedStoryReadsBackAsWritten() {
        // Arguments in order: verified-background flag, hook, background, story, key metaphor,
        // mood tags, source.
        StoryAiResult story = new StoryAiResult(true, "A hook", "Written in 1999.", "It tells of rain.",
                null, Arrays.asList("calm", "blue"), "Wikipedia");
        StoryAiResult read = StoryAiResult.fromJson(story.toJson());
        // Equality after the round trip covers every field, the tag list included.
        assertEquals(story, read);
        assertNull(read.keyMetaphor());

        assertNull(StoryAiResult.fromJson(""));
        // Bad cache text reads as null rather than throwing.
        assertNull(StoryAiResult.fromJson("{not json"));
        // Older entries without the optional keys, and blank tags, read as empty.
        StoryAiResult old = StoryAiResult.fromJson("{\"lyric_story\":\"x\",\"mood_tags\":[\"\",\"sad\"]}");
        assertFalse(old.hasVerifiedBg());
        assertNull(old.background());
        // The blank tag is dropped, leaving only "sad".
        assertEquals(Collections.singletonList("sad"), old.moodTags());
    }

    @Test
    public void hookAndStoryAreCutToTheirLimits() {
        StringBuilder longStory = new StringBuilder();
        // 121 words, each followed by two spaces, so both the word cut and the spacing are
        // exercised.
        for (int i = 0; i < 121; i++) longStory.append("w").append(i).append("  ");
        StoryAiResult story = new StoryAiResult(false,
                "  a   very long hook that runs past thirty chars ", null, longStory.toString(),
                " none ", null, null);
        // Runs of spaces collapse to one, then the hook is cut to its first 30 characters, ending
        // mid-word at "pas".
        assertEquals("a very long hook that runs pas", story.oneLineHook());
        String[] words = story.lyricStory().split(" ");
        // The story is collapsed to single spaces and keeps words w0 to w119; w120 is cut.
        assertEquals(120, words.length);
        assertEquals("w119", words[119]);
        // " none " counts as no metaphor.
        assertNull(story.keyMetaphor());
        // A null hook becomes an empty string, while the " NULL " background becomes null.
        assertEquals("", new StoryAiResult(false, null, " NULL ", null, "x", null, null).oneLineHook());
        assertNull(new StoryAiResult(false, null, " NULL ", null, "x", null, null).background());
        // Within the limit the story keeps its own spacing.
        assertEquals("one  two", StoryAiResult.limitWords(" one  two ", 2));
        // Whitespace alone gives an empty string.
        assertTrue(StoryAiResult.limitWords("  ", 2).isEmpty());
    }
}
