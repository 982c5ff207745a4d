/*
 * Input filter that, at the first surrogate char in the inserted range, drops it and a low
 * surrogate right after it, returning the rest. It returns null to accept the input unchanged when
 * no surrogate appears or the source is one char long.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

final class SurrogateStripFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            char cp = source.charAt(start);
            // Type 19 is Character.SURROGATE; only the first match is removed per call, and the
            // text kept before it starts at index 0, not at start.
            if (Character.getType(cp) == 19 && source.length() > 1) {
                String out1 = source.subSequence(0, start).toString();
                // The low half of a pair goes too, so no lone surrogate is left behind.
                int next = start + 1;
                if (next < end && Character.isLowSurrogate(source.charAt(next))) {
                    next++;
                }
                String out2 = source.subSequence(next, end).toString();
                return String.valueOf(out1).concat(String.valueOf(out2));
            }
            ++start;
        }
        return null;
    }

    public SurrogateStripFilter() {}
}
