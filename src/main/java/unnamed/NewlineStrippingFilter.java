/*
 * Input filter that drops every newline character. Returning null keeps the typed text as is when
 * it has neither '\n' nor '\r'. Otherwise the whole source string, not just start..end, comes back
 * with every such character removed and without its spans. A null source or dest throws
 * NullPointerException through the getClass() calls.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.text.InputFilter;
import android.text.Spanned;

// Removes newline characters from input to keep the text on a single line.

public final class NewlineStrippingFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        source.getClass();
        dest.getClass();
        String sourceString = source.toString();
        if (!StringsKt.contains(sourceString, '\n', false) &&
                !StringsKt.contains(sourceString, '\r', false)) {
            sourceString = null;
        }

        return sourceString != null ? StringsKt.replace(StringsKt.replace(sourceString, "\n", "", false), "\r", "", false) : null;
    }
}
