/*
 * Builds lines of styled text on demand from packed int tables that share one backing string. A
 * line is first looked up in the given map of prebuilt sequences, then in a five-entry LRU cache.
 * Otherwise it is rebuilt by concatenating the line's segments and attaching bold, italic,
 * underline or color spans, and the result is stored in that cache. The list's size is the number
 * of line starts.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.LruCache;

import java.util.AbstractList;
import java.util.Map;
import java.util.RandomAccess;

final class SpannedLineList extends AbstractList
        implements RandomAccess {
    private final String text;
    /**
     * Style groups: at each group's offset sits a count n, followed by n (type, param) pairs; type
     * 1 is bold, 2 italic, 3 underline, and 4 foreground color with param as the color.
     */
    private final int[] spanStyles;
    /**
     * Flat triples of (text start, text end, style group offset or -1) pointing into text and
     * spanStyles.
     */
    private final int[] segmentRanges;
    /**
     * Triple number for each segment; line i owns positions lineStart[i] up to, but not including,
     * lineEnd[i].
     */
    private final int[] segmentSpanIndex;
    private final int[] lineStart;
    private final int[] lineEnd;
    /**
     * Prebuilt lines keyed by line index, returned as they are before any table lookup.
     */
    private final Map spanCache;
    /**
     * Holds the five most recently rebuilt lines, so repeated get calls on them skip the rebuild.
     */
    private final LruCache cache = new LruCache<>(5);

    public SpannedLineList(
            String text,
            int[] spanStyles,
            int[] segmentRanges,
            int[] segmentSpanIndex,
            int[] lineStart,
            int[] lineEnd,
            Map spanCache) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.segmentRanges = segmentRanges;
        this.segmentSpanIndex = segmentSpanIndex;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.spanCache = spanCache;
    }

    @Override
    public final Object get(int index) {
        CharSequence result = (CharSequence) spanCache.get(Integer.valueOf(index));
        if (result != null) {
            return result;
        }
        result = (CharSequence) cache.get(Integer.valueOf(index));
        if (result != null) {
            return result;
        }

        int start = lineStart[index];
        int end = lineEnd[index];
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int s = start; s < end; ++s) {
            // A triple number times three gives its offset, so triple 2 starts at
            // segmentRanges[6].
            int rangeBase = segmentSpanIndex[s] * 3;
            int textStart = segmentRanges[rangeBase];
            int textEnd = segmentRanges[rangeBase + 1];
            int spanIdx = segmentRanges[rangeBase + 2];
            String segmentText = text.substring(textStart, textEnd);

            int spanStart = builder.length();
            builder.append(segmentText);

            if (spanIdx != -1) {
                // Skips the count slot; a group at offset 4 with count 2 reads its pairs at 5-6
                // and 7-8.
                int idx = spanIdx + 1;
                int count = spanStyles[spanIdx];
                for (int j = 0; j < count; ++j) {
                    int type = spanStyles[idx++];
                    int param = spanStyles[idx++];
                    CharacterStyle span;
                    switch (type) {
                        case 1:
                            span = new StyleSpan(Typeface.BOLD);
                            break;
                        case 2:
                            span = new StyleSpan(Typeface.ITALIC);
                            break;
                        case 3:
                            span = new UnderlineSpan();
                            break;
                        case 4:
                            span = new ForegroundColorSpan(param);
                            break;
                        // An unknown type adds no span, but its pair was still consumed, so idx
                        // stays aligned for the next pair.
                        default:
                            span = null;
                            break;
                    }
                    if (span != null) {
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly this
                        // segment's characters.
                        builder.setSpan(span, spanStart, builder.length(), 33);
                    }
                }
            }
        }

        // Copying into a SpannableString caches a fixed snapshot rather than the mutable builder.
        result = new SpannableString(builder);
        cache.put(Integer.valueOf(index), result);
        return result;
    }

    @Override
    public final int size() {
        // lineEnd must be at least as long as lineStart, since get indexes both with the same line
        // number.
        return lineStart.length;
    }
}
