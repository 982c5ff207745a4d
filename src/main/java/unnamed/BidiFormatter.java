/*
 * Wraps a string in Unicode direction marks and embeddings so that it keeps its own direction
 * inside a surrounding left-to-right or right-to-left context. Each instance pairs a context
 * direction with a RangeMatcher that judges the text's direction. wrap uses that judgment to
 * choose an embedding and the marks placed before and after the text. Two shared instances cover
 * both contexts with the default matcher.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    public static final RangeMatcher DEFAULT_HEURISTIC = TextDirectionHeuristics2.DEFAULT;
    private static final String LRM;
    private static final String RLM;
    public static final BidiFormatter LTR_INSTANCE;
    public static final BidiFormatter RTL_INSTANCE;
    /**
     * True when the surrounding text runs right-to-left; it decides whether wrap may add LRM or
     * RLM.
     */
    private final boolean rtlContext;
    private final RangeMatcher heuristic;

    static {
        // U+200E left-to-right mark and U+200F right-to-left mark
        LRM = new String(Character.toChars(8206));
        RLM = new String(Character.toChars(8207));
        LTR_INSTANCE = new BidiFormatter(false, DEFAULT_HEURISTIC);
        RTL_INSTANCE = new BidiFormatter(true, DEFAULT_HEURISTIC);
    }


    public BidiFormatter(final boolean rtlContext, final RangeMatcher heuristic) {
        this.rtlContext = rtlContext;
        this.heuristic = heuristic;
    }

    public static BidiFormatter forCurrentLocale() {
        // 1 is the right-to-left layout direction
        return BidiFormatterFactory.create(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1, DEFAULT_HEURISTIC);
    }

    /**
     * A null input returns null before any matcher runs.
     */
    public final String wrap(final String text) {
        if (text == null) {
            return null;
        }
        // The instance matcher judges the whole text. The result picks the embedding and which
        // fixed matcher reruns over the text for both marks.
        final boolean isRtl = this.heuristic.matchesRange(text, 0, text.length());
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startsRtl = (isRtl ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR).matchesRange(text, 0, text.length());
        final boolean rtlContext = this.rtlContext;
        String markAfter = "";
        String markBefore;
        markBeforeSelection:
        {
            // In a left-to-right context the mark before is LRM when the fixed matcher reports
            // true or the scanner's entry direction is 1; otherwise it is empty.
            if (!rtlContext) {
                if (startsRtl || new TextDirectionScanner(text).entryDirection() == 1) {
                    markBefore = BidiFormatter.LRM;
                    break markBeforeSelection;
                }
                startsRtl = false;
            }
            // In a right-to-left context RLM goes before unless the fixed matcher reports true and
            // the entry direction is not -1.
            markBefore = rtlContext && (!startsRtl || new TextDirectionScanner(text).entryDirection() == -1) ? BidiFormatter.RLM : "";
        }
        spannableStringBuilder.append(markBefore);
        // The embedding is added only when the text's direction differs from the context. For
        // example, right-to-left text in a left-to-right context gets RLE ahead of the text and
        // PDF after it.
        if (isRtl != rtlContext) {
            // Embed with LRE (U+202A) or RLE (U+202B), closed by PDF (U+202C)
            spannableStringBuilder.append((char) (isRtl ? 8235 : 8234));
            spannableStringBuilder.append(text);
            spannableStringBuilder.append('\u202c');
        }
        else {
            spannableStringBuilder.append(text);
        }
        boolean endsRtl = (isRtl ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR).matchesRange(text, 0, text.length());
        // The mark after follows the same rules using the exit direction. A left-to-right context
        // returns early once LRM is appended.
        if (!rtlContext) {
            if (endsRtl || new TextDirectionScanner(text).exitDirection() == 1) {
                markAfter = BidiFormatter.LRM;
                spannableStringBuilder.append(markAfter);
                return spannableStringBuilder.toString();
            }
            endsRtl = false;
        }
        if (rtlContext && (!endsRtl || new TextDirectionScanner(text).exitDirection() == -1)) {
            markAfter = BidiFormatter.RLM;
        }
        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder.toString();
    }
}
