/*
 * Holds an AI-written story summary of a song's lyrics and converts it to and from a JSON string
 * for caching. Every instance goes through the explicit constructor, which cleans the text fields
 * with the static limit and normalize helpers, so values read back by fromJson are cleaned again.
 * toJson writes null optional fields as JSON null and fromJson turns them back into null, so these
 * fields survive a round trip. A failed serialization yields "" and fromJson returns null for
 * that, so a bad cache entry reads as a cache miss.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import app.landadex.extension.shared.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Story summary of a song's lyrics, with JSON serialization for caching.
 */
public record StoryAiResult(
        boolean hasVerifiedBg,
        String oneLineHook,
        String background,
        String lyricStory,
        String keyMetaphor,
        List<String> moodTags,
        String sourceLabel)
{
    /**
     * Written by toJson as the serialization time in milliseconds; fromJson does not read it back.
     */
    private static final String KEY_TS = "ts";

    public static final int MAX_STORY_WORDS = 120;
    public static final int MAX_HOOK_CHARS = 30;

    /**
     * Cleans fields before assigning them: the story is cut to 120 words, the hook to 30
     * characters, and blank or "null"/"none" background and metaphor become null; moodTags and
     * sourceLabel are stored as given.
     */
    public StoryAiResult(boolean hasVerifiedBg,
                         String oneLineHook,
                         String background,
                         String lyricStory,
                         String keyMetaphor,
                         List<String> moodTags,
                         String sourceLabel) {
        lyricStory = limitStoryWords(lyricStory);
        background = normalizeOrNull(background);
        keyMetaphor = normalizeOrNull(keyMetaphor);
        oneLineHook = limitHook(oneLineHook);
        this.hasVerifiedBg = hasVerifiedBg;
        this.oneLineHook = oneLineHook;
        this.background = background;
        this.lyricStory = lyricStory;
        this.keyMetaphor = keyMetaphor;
        this.moodTags = moodTags;
        this.sourceLabel = sourceLabel;
    }

    public static String limitHook(String hook) {
        if (hook == null) return "";
        // Collapses runs of whitespace to one space before measuring, so "  a   b " becomes "a b"
        // and counts 3 characters.
        hook = hook.trim().replaceAll("\\s+", " ");
        // A 35-character hook is cut to its first 30 characters, then trimmed again, so a space at
        // the cut leaves 29.
        if (hook.length() <= MAX_HOOK_CHARS) return hook;
        // Truncate to MAX_HOOK_CHARS characters.
        return hook.substring(0, MAX_HOOK_CHARS).trim();
    }

    public static String limitStoryWords(String text) {
        return limitWords(text, MAX_STORY_WORDS);
    }

    /**
     * Returns "" for null or blank text; for max zero or below with non-blank text, the loop
     * appends nothing and the result is also "".
     */
    public static String limitWords(String text, int max) {
        if (text == null) return "";
        text = text.trim();
        if (text.isEmpty()) return "";
        String[] words = text.split("\\s+");
        // Text within the limit keeps its inner spacing; only truncated text is rejoined with
        // single spaces, so "a  b c" with max 2 gives "a b".
        if (words.length <= max) return text;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < max; i++) {
            if (i > 0) sb.append(' ');
            sb.append(words[i]);
        }
        return sb.toString();
    }

    /** Returns the trimmed value, or null when it is blank, "null" or "none". */
    public static String normalizeOrNull(String value) {
        if (value == null) return null;
        String trimmed = value.trim();
        if (trimmed.isEmpty() || "null".equalsIgnoreCase(trimmed)
                || "none".equalsIgnoreCase(trimmed)) {
            return null;
        }
        return trimmed;
    }

    /**
     * Null hook, story and source label become "", while null background and metaphor become JSON
     * null so fromJson can restore them as null.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_TS, System.currentTimeMillis());
            json.put("has_verified_bg", hasVerifiedBg);
            json.put("one_line_hook", oneLineHook != null ? oneLineHook : "");
            json.put("background", background != null ? background : JSONObject.NULL);
            json.put("lyric_story", lyricStory != null ? lyricStory : "");
            json.put("key_metaphor", keyMetaphor != null ? keyMetaphor : JSONObject.NULL);
            JSONArray tags = new JSONArray();
            if (moodTags != null) {
                for (String tag : moodTags) tags.put(tag);
            }
            json.put("mood_tags", tags);
            json.put("source_label", sourceLabel != null ? sourceLabel : "");
            return json.toString();
        } catch (Exception ex) {
            Logger.printException(() -> "Could not serialize story", ex);
            // An empty result is what fromJson treats as no cached value.
            return "";
        }
    }

    public static StoryAiResult fromJson(String json) {
        // Null or empty input, including the "" that toJson returns on failure, gives null without
        // parsing.
        if (json == null || json.isEmpty()) return null;
        try {
            JSONObject obj = new JSONObject(json);
            List<String> tags = new ArrayList<>();
            JSONArray arr = obj.optJSONArray("mood_tags");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    // Non-string entries are converted to strings, and empty entries are dropped.
                    String tag = arr.optString(i, "");
                    if (!tag.isEmpty()) tags.add(tag);
                }
            }
            // JSONObject.isNull is true both for a missing key and for JSON null, so either case
            // restores null. An empty string also becomes null through normalizeOrNull.
            return new StoryAiResult(
                    obj.optBoolean("has_verified_bg", false),
                    obj.optString("one_line_hook", ""),
                    obj.isNull("background") ? null : obj.optString("background", ""),
                    obj.optString("lyric_story", ""),
                    obj.isNull("key_metaphor") ? null : obj.optString("key_metaphor", ""),
                    tags,
                    obj.optString("source_label", ""));
        } catch (Exception ex) {
            // Any parse failure is logged at debug level and reported as null, the same as having
            // no cache entry.
            Logger.printDebug(() -> "Invalid cached story", ex);
            return null;
        }
    }

}
