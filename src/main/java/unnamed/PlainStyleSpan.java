/*
 * A StyleSpan with style 0, Typeface.NORMAL, giving getSpans a distinct type to filter on.
 */
package unnamed;

import android.text.style.StyleSpan;

public final class PlainStyleSpan extends StyleSpan {
    protected PlainStyleSpan() {
        super((int) 0);
    }
}
