/*
 * Timeline of subtitle entries held as parallel start, end and text lists, wrapped unmodifiable
 * over the caller's lists. findIndex maps a time to the entry covering it: a binary search over
 * starts, then a walk to neighbors that also cover that time. applyStyles turns a stored text into
 * displayable styled text by parsing its simple HTML markup through the builder's parser. Parsed
 * results are shared through an optional LRU cache keyed by the raw text.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.Spanned;
import android.util.LruCache;
import android.util.Pair;


import java.util.Collections;
import java.util.List;

public final class SubtitleWindowTextTimeline {
    private final boolean cacheable;
    private final LruCache cache;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/subtitles/model/SubtitleWindowTextTimeline");

    public static final Pair EMPTY_PAIR = new Pair<>(null, null);

    final List starts;
    final List ends;
    public final List texts;

    public SubtitleWindowTextTimeline(List starts, List ends, List texts, LruCache cache, boolean cacheable) {
        this.starts = java.util.Collections.unmodifiableList(starts);
        this.ends = java.util.Collections.unmodifiableList(ends);
        this.texts = java.util.Collections.unmodifiableList(texts);
        this.cache = cache;
        this.cacheable = cacheable;
    }

    /**
     * Compares characters one by one from the start; an empty prefix always matches, and a prefix
     * longer than str never does.
     */
    public static boolean startsWith(CharSequence prefix, CharSequence str) {
        if (prefix.length() > str.length()) {
            return false;
        }

        for (int i = 0; i < prefix.length(); i++) {
            if (prefix.charAt(i) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public final int findIndex(long time, boolean backward) {
        // The binary search assumes starts is sorted ascending; with duplicate starts it may land
        // on any of them, and the neighbor walk below covers the rest.
        int index = Collections.binarySearch(this.starts, Long.valueOf(time));

        // if not exact match, check on which entry this position is
        if (index < 0) {
            // The insertion point minus one gives the last entry starting before time: with starts
            // [0,10,20] and time 15, the search returns -3, giving index 1, which qualifies only
            // if its end is after 15.
            index = -index - 2;
            if (index < 0 || time >= ((Long) ends.get(index))) {
                // time is not covered by the preceding entry
                return -1;
            }
        }

        int returnIndex = index;

        // Moves away from the found entry while neighbors still cover time, ending on the farthest
        // consecutive covering entry in the chosen direction.
        int offset = backward ? index - 1 : index + 1;
        while (offset < starts.size() && offset >= 0) {
            long offsetStart = ((Long) starts.get(offset));

            // if that entry intersects with time, then this one is better
            if (offsetStart <= time && ((Long) ends.get(offset)) > time) {
                returnIndex = offset;
            } else {
                break;
            }

            offset = backward ? offset - 1 : offset + 1;
        }

        return returnIndex;
    }

    public final CharSequence applyStyles(CharSequence text) {
        // In a cacheable timeline, plain text is parsed as markup and memoized by the text itself
        // whenever a cache exists.
        if (cacheable && !(text instanceof Spanned) && !(text instanceof ResolvedCharSequence)) {
            LruCache cache = this.cache;
            CharSequence cached = null;
            if (cache != null) {
                cached = (CharSequence) cache.get(text);
            }
            if (cached == null) {
                cached = SubtitleWindowTextTimelineBuilder.parseSimpleHtml(text.toString());
                if (cache != null) {
                    cache.put(text, cached);
                }
            }
            return cached;
        }
        // Deferred text has its source parsed once per cache entry; with no cache, its own
        // getResolved result is returned.
        if (text instanceof ResolvedCharSequence) {
            ResolvedCharSequence rcs = (ResolvedCharSequence) text;
            LruCache cache = this.cache;
            if (cache != null) {
                CharSequence cached = (CharSequence) cache.get(text);
                if (cached == null) {
                    CharSequence parsed =
                            SubtitleWindowTextTimelineBuilder.parseSimpleHtml(rcs.source);
                    cache.put(text, parsed);
                    return parsed;
                }
                return cached;
            }
            return rcs.getResolved();
        }
        // Spanned text, and plain text in a timeline that is not cacheable, is returned unchanged.
        return text;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < starts.size(); i++) {
            sb.append('[');
            sb.append(starts.get(i));
            sb.append(" - ");
            sb.append(ends.get(i));
            sb.append(": ");
            sb.append((CharSequence) texts.get(i));
            sb.append(']');
        }
        return sb.toString();
    }
}
